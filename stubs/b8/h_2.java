// Stand-in for google_maps_flutter's h_2: the pigeon FlutterError (code, message, details).
package b8;

public class h_2 extends RuntimeException {
    public final String a;
    public final String b;
    public final Object c;

    public h_2(String code, String message, Object details) {
        super(message);
        this.a = code;
        this.b = message;
        this.c = details;
    }
}
