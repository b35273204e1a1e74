/*
 * Implementations receive the proxy that got the call, so one implementation can serve several
 * listeners.
 */
package ads.bridge;

/**
 * The script side of a listener object: runs the script handler named by
 * {@code method} with the call's arguments.
 */
public interface HostBridge {
    void onPut(ScriptProxy listener, CallContext context, String method, Object[] args);
}
