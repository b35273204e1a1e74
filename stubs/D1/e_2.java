// Stand-in for media3's MediaSourceEventListener.EventDispatcher: window index and media period id.
package D1;

public class e_2 {
    public int a;
    public Object b;
}
