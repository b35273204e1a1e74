// Stand-in for CameraX's K1_2: an owner of an event channel.
package F;

public class K1_2 {
    public final Events e = new Events();

    public static class Events {
        public Object e;
    }
}
