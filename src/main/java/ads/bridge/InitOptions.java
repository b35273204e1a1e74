/*
 * Carries one option, reportFlag, which is false until set.
 */
package ads.bridge;

public final class InitOptions {
    public boolean reportFlag;
}
