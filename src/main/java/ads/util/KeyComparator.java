package ads.util;

import ads.bridge.BaseEventHandler;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return BaseEventHandler.compareVersions((String) a, (String) b);
    }
}
