/*
 * Logging levels NONE, INSTANCE and ERROR, in that ordinal order.
 */
package ads.bridge;

public enum LogLevel {
    NONE, INSTANCE, ERROR
}
