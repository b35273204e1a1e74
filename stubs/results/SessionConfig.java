// Stand-in for a camera library's SessionConfig: a session config.
package results;

public class SessionConfig {
    public static final SessionConfig DEFAULT = new SessionConfig();
}
