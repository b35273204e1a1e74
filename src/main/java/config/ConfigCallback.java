/*
 * Pairs an InitTask with an int kind, both final and public.
 */
package config;

import ads.bridge.InitTask;

public final class ConfigCallback {
    public final InitTask target;
    public final int kind;

    public ConfigCallback(InitTask target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
