/*
 * Decorates web and view ad events before passing them on. Every dispatch method first fills in a
 * payload and a timestamp if they are absent, then writes a debug log entry, and finally forwards
 * the same JSONObject, mutated in place, to the delegate. When the delegate is null, the event
 * goes to defaultHandler instead. Subclasses supply only the payload through buildPayload. The
 * delegate field is read once per dispatch, so the target is fixed for that call.
 */
package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import common.FallbackSink;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An abstract {@link WebEventSink} that adds default fields to each event,
 * logs it and forwards it to a delegate, or to a fallback sink when no
 * delegate is set.
 */
public abstract class BaseWebEventHandler
        implements WebEventSink {

    public static final String TAG
            = StringFog.decrypt("",
                                "");

    /**
     * Receives events whenever delegate is null; one instance is created per handler object.
     */
    public final FallbackSink defaultHandler = new FallbackSink(11);
    /**
     * Optional downstream sink that may be assigned or cleared at any time; null routes events to
     * defaultHandler.
     */
    public WebEventSink delegate;

    /**
     * Builds the message from the event name and the runtime class name of the concrete handler,
     * then logs it together with the event object under TAG.
     */
    public final void logEvent(String eventName,
                               JSONObject eventObj) {
        String message = BaseEventHandler.buildWith("", "", eventName,
                new StringBuilder().append(getClass().getName()));
        String tag = TAG;
        AdQualityLogger.debug(tag, tag, message, eventObj, false);
    }

    /**
     * Mutates eventObj in place and keeps any payload or timestamp already present, so callers can
     * preset either one.
     */
    public final void addDefaults(JSONObject eventObj,
                                  Object context) {
        try {
            String payloadKey = JsonKeys.PAYLOAD;
            if (!eventObj.has(payloadKey)) {
                // buildPayload runs only when the payload key is missing, so it is never called
                // for events that already carry one.
                eventObj.put(payloadKey, buildPayload(context));
            }
            String timestampKey = JsonKeys.TIMESTAMP;
            if (!eventObj.has(timestampKey)) {
                // The timestamp is the current time in epoch milliseconds.
                eventObj.put(timestampKey, Calendar.getInstance().getTimeInMillis());
            }
        } catch (JSONException e) {
            String message = StringFog.decrypt("", "");
            AdQualityLogger.logError(TAG, TAG, message, e, null, false);
        }
    }

    /**
     * Supplies the payload for events that lack one; it receives the same context object that was
     * passed to the dispatch method.
     */
    public abstract String buildPayload(Object context);

    @Override // ads.bridge.WebEventSink
    public final void dispatchWebLoad(JSONObject eventObj, WebView webView,
                                      Object context) {
        // Defaults are added before logging, so the logged event already shows the payload and
        // timestamp that the target will receive.
        addDefaults(eventObj,
                    context);
        logEvent(StringFog.decrypt("",
                                   ""),
                 eventObj);
        // A single read of delegate into a local decides the target for this call, so the null
        // check and the forwarding see the same value.
        WebEventSink forwardTo = this.delegate;
        (forwardTo == null ? defaultHandler : forwardTo).dispatchWebLoad(eventObj,
                                  webView,
                                  context);
    }

    @Override // ads.bridge.WebEventSink
    public final void dispatchWebSession(JSONObject eventObj, WebView webView,
                                         WebAction action, Object context) {
        addDefaults(eventObj,
                    context);
        logEvent(StringFog.decrypt("",
                                   ""),
                 eventObj);
        WebEventSink forwardTo = this.delegate;
        (forwardTo == null ? defaultHandler : forwardTo).dispatchWebSession(eventObj,
                                     webView,
                                     action,
                                     context);
    }

    @Override // ads.bridge.WebEventSink
    public final void dispatchWebTemplate(JSONObject eventObj, WebView webView,
                                          ViewAction action, Object context) {
        addDefaults(eventObj,
                    context);
        logEvent(StringFog.decrypt("",
                                   ""),
                 eventObj);
        WebEventSink forwardTo = this.delegate;
        (forwardTo == null ? defaultHandler : forwardTo).dispatchWebTemplate(eventObj,
                                      webView,
                                      action,
                                      context);
    }

    @Override // ads.bridge.WebEventSink
    public final void dispatchWebMessage(JSONObject eventObj, WebView webView,
                                         Object context) {
        addDefaults(eventObj,
                    context);
        logEvent(StringFog.decrypt("",
                                   ""),
                 eventObj);
        WebEventSink forwardTo = this.delegate;
        (forwardTo == null ? defaultHandler : forwardTo).dispatchWebMessage(eventObj,
                                     webView,
                                     context);
    }

    @Override // ads.bridge.WebEventSink
    public final void dispatchWebError(JSONObject eventObj, WebView webView,
                                       Object context) {
        addDefaults(eventObj,
                    context);
        logEvent(StringFog.decrypt("",
                                   ""),
                 eventObj);
        WebEventSink forwardTo = this.delegate;
        (forwardTo == null ? defaultHandler : forwardTo).dispatchWebError(eventObj,
                                   webView,
                                   context);
    }

    /**
     * Unlike most dispatch methods, this one and dispatchViewError are not final, so a subclass
     * can override them and skip the default-filling and forwarding.
     */
    @Override // ads.bridge.WebEventSink
    public void dispatchViewMessage(JSONObject eventObj, View view, Object context) {
        addDefaults(eventObj,
                    context);
        logEvent(StringFog.decrypt("",
                                   ""),
                 eventObj);
        WebEventSink forwardTo = this.delegate;
        (forwardTo == null ? defaultHandler : forwardTo).dispatchViewMessage(eventObj,
                                      view,
                                      context);
    }

    @Override // ads.bridge.WebEventSink
    public void dispatchViewError(JSONObject eventObj, View view, Object context) {
        addDefaults(eventObj,
                    context);
        logEvent(StringFog.decrypt("",
                                   ""),
                 eventObj);
        WebEventSink forwardTo = this.delegate;
        (forwardTo == null ? defaultHandler : forwardTo).dispatchViewError(eventObj,
                                    view,
                                    context);
    }

    @Override // ads.bridge.WebEventSink
    public final void dispatchViewTemplate(JSONObject eventObj, View view,
                                           ViewAction action, Object context) {
        addDefaults(eventObj,
                    context);
        logEvent(StringFog.decrypt("",
                                   ""),
                 eventObj);
        WebEventSink forwardTo = this.delegate;
        (forwardTo == null ? defaultHandler : forwardTo).dispatchViewTemplate(eventObj,
                                       view,
                                       action,
                                       context);
    }
}
