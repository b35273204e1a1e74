/*
 * Builds a script from the parsed config's primary value by replacing placeholder tokens. They are
 * filled with cached config data, the secondary value, the tertiary value when the entry is
 * enabled, and the entry's name. The script's bytes are then encoded and a WebViewLoadUrlTask is
 * posted on the main thread.
 */
package ads.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class ScriptInjectionTask extends Task {
    public final ConfigEntry owner;
    public final WebView webView;

    public ScriptInjectionTask(ConfigEntry owner, WebView webView) {
        this.owner = owner;
        this.webView = webView;
    }

    @Override
    public final void run() {
        ConfigEntry config = owner;
        config.getClass();

        String script = ConfigEntry.parsedConfig.primaryValue;
        try {
            String placeholder = StringFog.decrypt("", "");
            CacheConfig cacheConfig = AdConfigHolder.getInstance().cacheConfig;
            JSONObject data;
            // Only the read of cacheConfig.json is locked; fallback is read outside the lock.
            synchronized (cacheConfig) {
                data = (JSONObject) cacheConfig.json;
            }
            script = script.replace(placeholder, data.optString(StringFog.decrypt("", ""), cacheConfig.fallback));

            script = script.replace(StringFog.decrypt("", ""), ConfigEntry.parsedConfig.secondaryValue);
            if (config.enabled) {
                script = script.replace(StringFog.decrypt("", ""), ConfigEntry.parsedConfig.tertiaryValue);
            } else {
                script = script.replace(StringFog.decrypt("", ""), "");
            }
            script = script.replace(StringFog.decrypt("", ""), config.name);
        } catch (Throwable throwable) {
            AdQualityLogger.error(ConfigEntry.KEY, StringFog.decrypt("", "") + throwable.getLocalizedMessage());
        }

        // getBytes uses the platform default charset.
        byte[] bytes = script.getBytes();
        String encoded = BaseEventHandler.encode(bytes);

        Dispatcher.runMain(new WebViewLoadUrlTask(this, encoded));
    }
}
