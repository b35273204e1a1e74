// Stand-in for the legacy Vungle SDK's Advertisement: holds the ad's downloadable URLs.
package com.vungle.warren.model;

import java.util.HashMap;
import java.util.Map;

public class Advertisement {
    public final Map<String, String> downloadableUrls = new HashMap<>();

    public Map<String, String> getDownloadableUrls() { return downloadableUrls; }
}
