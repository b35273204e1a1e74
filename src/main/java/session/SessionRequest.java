/*
 * Holds a source object, set and read directly.
 */
package session;

public class SessionRequest {
    public Object source;
}
