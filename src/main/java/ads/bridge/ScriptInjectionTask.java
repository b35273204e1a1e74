package ads.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class ScriptInjectionTask extends Task3 {
    public final ConfigHolder2 owner;
    public final WebView webView;

    public ScriptInjectionTask(ConfigHolder2 owner, WebView webView) {
        this.owner = owner;
        this.webView = webView;
    }

    @Override
    public final void run() {
        ConfigHolder2 config = owner;
        config.getClass();

        String script = ConfigHolder2.sharedInstance.key;
        try {
            String placeholder = StringFog.decrypt("", "");
            CacheConfig cacheConfig = AdConfigHolder.getInstance().cacheConfig;
            JSONObject data;
            synchronized (cacheConfig) {
                data = (JSONObject) cacheConfig.data;
            }
            script = script.replace(placeholder, data.optString(StringFog.decrypt("", ""), cacheConfig.fallback));

            script = script.replace(StringFog.decrypt("", ""), ConfigHolder2.sharedInstance.enabled);
            if (config.enabled) {
                script = script.replace(StringFog.decrypt("", ""), ConfigHolder2.sharedInstance.tag);
            } else {
                script = script.replace(StringFog.decrypt("", ""), "");
            }
            script = script.replace(StringFog.decrypt("", ""), config.key);
        } catch (Throwable throwable) {
            AdQualityLogger.error(ConfigHolder2.tag, StringFog.decrypt("", "") + throwable.getLocalizedMessage());
        }

        byte[] bytes = script.getBytes();
        String encoded = BaseEventHandler.encode(bytes);

        Dispatcher.enqueue(new WebViewLoadUrlTask(this, encoded));
    }
}
