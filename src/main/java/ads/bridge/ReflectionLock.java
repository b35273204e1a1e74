/*
 * Declares no members, so an instance carries nothing but its identity.
 */
package ads.bridge;

public final class ReflectionLock {
}
