/*
 * Order matters here: shouldPrintLog compares ordinals, so reordering the constants changes which
 * messages are filtered.
 */
package com.ironsource.adqualitysdk.sdk;

/** Log levels from the quietest to the most verbose. */
public enum ISAdQualityLogLevel {
    NONE,
    ERROR,
    WARNING,
    INFO,
    DEBUG,
    VERBOSE;

    /**
     * Called on the configured level with a message's level. With INFO configured, WARNING
     * (ordinal 2, not above 3) prints and DEBUG (4) does not; a NONE message never prints, and a
     * NONE setting prints nothing.
     */
    public boolean shouldPrintLog(ISAdQualityLogLevel level) {
        return level != NONE && level.ordinal() <= ordinal();
    }
}
