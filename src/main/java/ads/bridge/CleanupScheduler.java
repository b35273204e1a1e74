/*
 * Holds a single untyped, mutable dataCleaner reference and nothing else.
 */
package ads.bridge;

public final class CleanupScheduler {
    public Object dataCleaner;
}
