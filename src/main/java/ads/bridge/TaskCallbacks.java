/*
 * Empty final class with no members.
 */
package ads.bridge;

public final class TaskCallbacks {
}
