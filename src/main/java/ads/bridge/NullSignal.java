/*
 * Signal states from IDLE through STARTED and INSTANCE to COMPLETED, FAILED or CLOSED.
 */
package ads.bridge;

public enum NullSignal {
    IDLE, STARTED, INSTANCE, COMPLETED, FAILED, CLOSED
}
