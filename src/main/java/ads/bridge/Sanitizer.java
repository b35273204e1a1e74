/*
 * Declares no members, so instances hold no state.
 */
package ads.bridge;

public final class Sanitizer {
}
