/*
 * Holds one Guard, created with the object and never replaced.
 */
package ads.bridge;

public final class ResetState {
    public final Guard guard = new Guard();
}
