// Stand-in for a Flutter plugin's PermissionRequest: a request with its result code.
package permissions;

public class PermissionRequest {
    public final int requestCode;

    public PermissionRequest(int requestCode) {
        this.requestCode = requestCode;
    }
}
