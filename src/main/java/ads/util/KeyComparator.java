/*
 * Orders strings by BaseEventHandler.compareVersions; a negative, zero or positive result puts a
 * before, level with, or after b.
 */
package ads.util;

import ads.bridge.BaseEventHandler;

import java.util.Comparator;

public final class KeyComparator implements Comparator<String> {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(String a, String b) {
        return BaseEventHandler.compareVersions(a, b);
    }
}
