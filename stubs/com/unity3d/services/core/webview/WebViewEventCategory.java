// Stand-in for the Unity Ads SDK's WebViewEventCategory: the categories of web view events.
package com.unity3d.services.core.webview;

public enum WebViewEventCategory {
    LIFECYCLE, STORAGE, VIDEOPLAYER, CONNECTIVITY, CACHE, BROADCAST, REQUEST, RESOLVE, ADUNIT
}
