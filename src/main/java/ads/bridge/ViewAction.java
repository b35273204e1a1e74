/*
 * Empty type passed along with view events to their callbacks.
 */
package ads.bridge;

public final class ViewAction {
}
