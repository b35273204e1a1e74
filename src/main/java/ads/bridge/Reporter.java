/*
 * Declares no members and holds no state of its own.
 */
package ads.bridge;

public final class Reporter {
}
