// Stand-in for flutter_contacts's ActivityRequest: a request with its result code.
package launch;

public class ActivityRequest {
    public final int requestCode;

    public ActivityRequest(int requestCode) {
        this.requestCode = requestCode;
    }
}
