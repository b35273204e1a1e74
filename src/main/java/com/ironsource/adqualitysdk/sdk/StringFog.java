/*
 * The key argument is never read, so calls that differ only in their key return the same string,
 * and null data gives null.
 */
package com.ironsource.adqualitysdk.sdk;

/** Holds the SDK's hidden strings; decodes nothing: the text given is the text used. */
public final class StringFog {
    private StringFog() {
    }

    public static String decrypt(String data, String key) {
        return data;
    }
}
