// Stand-in for the Unity Ads SDK's WebViewApp: holds the current web view app.
package com.unity3d.services.core.webview;

public class WebViewApp {
    public static WebViewApp currentApp;

    public static void setCurrentApp(WebViewApp app) { currentApp = app; }
}
