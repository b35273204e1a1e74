// Stand-in for the Meta Audience Network SDK's DynamicLoaderFactory: holds the SDK's dynamic loader.
package com.facebook.ads.internal.dynamicloading;

public class DynamicLoaderFactory {
    public static Object dynamicLoader;

    public static Object getDynamicLoader() { return dynamicLoader; }
}
