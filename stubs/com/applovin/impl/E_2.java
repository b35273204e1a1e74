// Stand-in for the AppLovin SDK's obfuscated class E_2: its s(String) starts a StringBuilder with the given text.
package com.applovin.impl;

public class E_2 {
    public static StringBuilder s(String text) { return new StringBuilder(text); }
}
