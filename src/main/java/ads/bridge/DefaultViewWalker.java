/*
 * A ViewWalker implementation that declares no members of its own.
 */
package ads.bridge;

public final class DefaultViewWalker implements ViewWalker {
}
