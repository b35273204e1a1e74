/*
 * Ad formats, each tied to an int code that fromInt maps back to its constant.
 */
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityAdType {
    UNKNOWN(-1),
    INTERSTITIAL(0),
    REWARDED_VIDEO(1),
    BANNER(2),
    NATIVE(3),
    APP_OPEN(4);

    private final int value;

    ISAdQualityAdType(int value) {
        this.value = value;
    }

    /**
     * Searches values() in order; a code that no constant has gives UNKNOWN. For example,
     * fromInt(2) is BANNER, fromInt(7) is UNKNOWN, and so is fromInt(-1).
     */
    public static ISAdQualityAdType fromInt(int value) {
        for (ISAdQualityAdType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
