package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public interface WebEventSink {

    void dispatchWebLoad(JSONObject eventObj, WebView webView, Object context);

    void dispatchWebSession(JSONObject eventObj, WebView webView, WebAction action, Object context);

    void dispatchWebTemplate(JSONObject eventObj, WebView webView, ViewAction action, Object context);

    void dispatchWebMessage(JSONObject eventObj, WebView webView, Object context);

    void dispatchWebError(JSONObject eventObj, WebView webView, Object context);

    void dispatchViewMessage(JSONObject eventObj, View view, Object context);

    void dispatchViewError(JSONObject eventObj, View view, Object context);

    void dispatchViewTemplate(JSONObject eventObj, View view, ViewAction action, Object context);
}
