/*
 * Holds a small mutable session configuration and exposes it through one string-keyed command
 * entry point. call maps each action name to a getter or setter of a single field, or to describe
 * or buildConfigJson. Those two read whatever the setters stored earlier, so the order of calls
 * decides what the built JSON contains. Unknown actions are logged through AdLoadTask, and any
 * exception during a command is reported through ErrorReporter. In both cases call returns null.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionConfigCommand extends BaseEventHandler implements NativeFunction {
    public static final String ACTION_BUILD_JSON = StringFog.decrypt("", "");
    public static final String ACTION_DESCRIBE = StringFog.decrypt("", "");
    public static final String ACTION_GET_ENABLED = StringFog.decrypt("", "");
    public static final String ACTION_GET_EXTRAS = StringFog.decrypt("", "");
    public static final String ACTION_GET_FLAGGED = StringFog.decrypt("", "");
    public static final String ACTION_GET_REGION = StringFog.decrypt("", "");
    public static final String ACTION_GET_SAMPLE_RATE = StringFog.decrypt("", "");
    public static final String ACTION_GET_SESSION_ID = StringFog.decrypt("", "");
    public static final String ACTION_GET_USER_ID = StringFog.decrypt("", "");
    public static final String ACTION_SET_ENABLED = StringFog.decrypt("", "");
    public static final String ACTION_SET_EXTRAS = StringFog.decrypt("", "");
    public static final String ACTION_SET_FLAGGED = StringFog.decrypt("", "");
    public static final String ACTION_SET_REGION = StringFog.decrypt("", "");
    public static final String ACTION_SET_SAMPLE_RATE = StringFog.decrypt("", "");
    public static final String ACTION_SET_SESSION_ID = StringFog.decrypt("", "");
    public static final String ACTION_SET_USER_ID = StringFog.decrypt("", "");
    public static final String TAG = StringFog.decrypt("", "");
    public boolean enabled;
    public boolean flagged;
    /**
     * Stays null until the set-extras action runs; while null, it is left out of the built config.
     */
    public JSONObject extras;
    /**
     * Negative one means unset, because buildConfigJson includes the rate only when it is strictly
     * greater than -1.
     */
    public double sampleRate;
    public String region;
    public String sessionId;
    public String userId;

    /**
     * super(17) passes a fixed value to BaseEventHandler. enabled starts false, and extras, region
     * and userId start null.
     */
    public SessionConfigCommand() {
        super(17);
        // sessionId starts empty rather than null, so the session-id getter and describe see a
        // non-null value until a setter stores something else.
        this.sessionId = "";
        this.sampleRate = -1.0d;
        this.flagged = false;
    }

    /**
     * Builds a root object with a CONFIG entry from the current fields, or an empty root if no
     * field contributes. Example: userId "u", sampleRate -1, and region and extras null give a
     * config holding only the user id, plus the flagged key when flagged is true.
     */
    public final JSONObject buildConfigJson() {
        JSONObject resultRoot = new JSONObject();
        JSONObject configBlock = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so a null userId or region is
            // simply left out.
            configBlock.put(JsonKeys.USER_ID, this.userId);
            double rate = this.sampleRate;
            if (rate > -1.0d) {
                // put rejects an infinite double with JSONException, which ends this try block and
                // skips region and extras. NaN never gets here because NaN > -1 is false.
                configBlock.put(JsonKeys.SAMPLE_RATE, rate);
            }
            configBlock.put(JsonKeys.REGION, this.region);
            JSONObject extras = this.extras;
            if (extras != null) {
                configBlock.put(JsonKeys.EXTRAS, extras);
            }
        } catch (JSONException ignored) {
        }
        try {
            // An empty config block is not attached. flagged alone can never make it non-empty,
            // because it is added only after this check.
            if (configBlock.length() > 0) {
                if (this.flagged) {
                    configBlock.put(JsonKeys.FLAGGED, true);
                }
                resultRoot.put(JsonKeys.CONFIG, configBlock);
            }
        } catch (JSONException ignored) {
        }
        return resultRoot;
    }

    public final String describe() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.sessionId);
        // Chooses one of two fixed strings based on enabled and combines it with the session id
        // text through buildWith.
        return buildWith("", "", this.enabled ? StringFog.decrypt("", "") : StringFog.decrypt("", ""), sb);
    }

    @Override // ads.bridge.NativeFunction
    public final Object call(AdQualityBridge adQualityBridge, String action, ArrayList args, CallContext callContext, AdContext adContext) {
        try {
            // 65535 marks an unmatched action and sends it to the default branch.
            char c = 65535;
            // The first switch narrows by String.hashCode, then equals confirms the exact name,
            // which guards against colliding hashes. Each case label must equal the hashCode of
            // its constant, or that action is never matched and falls to the default branch. A
            // null action throws here and is reported by the catch.
            switch (action.hashCode()) {
                case -2010356102:
                    if (action.equals(ACTION_DESCRIBE)) {
                        c = 14;
                        break;
                    }
                    break;
                case -1879931215:
                    if (action.equals(ACTION_GET_EXTRAS)) {
                        c = 13;
                        break;
                    }
                    break;
                case -1679773410:
                    if (action.equals(ACTION_SET_REGION)) {
                        c = 8;
                        break;
                    }
                    break;
                case -1457409854:
                    if (action.equals(ACTION_GET_USER_ID)) {
                        c = 1;
                        break;
                    }
                    break;
                case -1105800003:
                    if (action.equals(ACTION_SET_EXTRAS)) {
                        c = 12;
                        break;
                    }
                    break;
                case -1033133001:
                    if (action.equals(ACTION_SET_SAMPLE_RATE)) {
                        c = 4;
                        break;
                    }
                    break;
                case -869156349:
                    if (action.equals(ACTION_BUILD_JSON)) {
                        c = 15;
                        break;
                    }
                    break;
                case -303276684:
                    if (action.equals(ACTION_GET_SESSION_ID)) {
                        c = 3;
                        break;
                    }
                    break;
                case 91962794:
                    if (action.equals(ACTION_GET_REGION)) {
                        c = 9;
                        break;
                    }
                    break;
                case 701278346:
                    if (action.equals(ACTION_SET_ENABLED)) {
                        c = 6;
                        break;
                    }
                    break;
                case 1006114614:
                    if (action.equals(ACTION_SET_USER_ID)) {
                        c = 0;
                        break;
                    }
                    break;
                case 1009851624:
                    if (action.equals(ACTION_SET_SESSION_ID)) {
                        c = 2;
                        break;
                    }
                    break;
                case 1314266045:
                    if (action.equals(ACTION_SET_FLAGGED)) {
                        c = 10;
                        break;
                    }
                    break;
                case 1402845873:
                    if (action.equals(ACTION_GET_FLAGGED)) {
                        c = 11;
                        break;
                    }
                    break;
                case 1641431166:
                    if (action.equals(ACTION_GET_ENABLED)) {
                        c = 7;
                        break;
                    }
                    break;
                case 1712841667:
                    if (action.equals(ACTION_GET_SAMPLE_RATE)) {
                        c = 5;
                        break;
                    }
                    break;
            }
            // Setters read argument 0 through argument() with the expected type and return null;
            // getters return the field, boxing primitives.
            switch (c) {
                case 0:
                    this.userId = (String) argument(args, 0, String.class);
                    return null;
                case 1:
                    return this.userId;
                case 2:
                    this.sessionId = (String) argument(args, 0, String.class);
                    return null;
                case 3:
                    return this.sessionId;
                case 4:
                    // If argument() yields null, unboxing throws NullPointerException, which the
                    // outer catch reports.
                    this.sampleRate = ((Double) argument(args, 0, Double.class)).doubleValue();
                    return null;
                case 5:
                    return Double.valueOf(this.sampleRate);
                case 6:
                    this.enabled = ((Boolean) argument(args, 0, Boolean.class)).booleanValue();
                    return null;
                case 7:
                    return Boolean.valueOf(this.enabled);
                case 8:
                    this.region = (String) argument(args, 0, String.class);
                    return null;
                case 9:
                    return this.region;
                case 10:
                    this.flagged = ((Boolean) argument(args, 0, Boolean.class)).booleanValue();
                    return null;
                case 11:
                    return Boolean.valueOf(this.flagged);
                case 12:
                    // A null value stored here makes buildConfigJson omit extras.
                    this.extras = (JSONObject) argument(args, 0, JSONObject.class);
                    return null;
                case 13:
                    return this.extras;
                case 14:
                    return describe();
                case 15:
                    return buildConfigJson();
                // For an unknown action, this logs it with the bridge's version tag through
                // AdLoadTask and returns null without changing any state.
                default:
                    new ads.bridge.AdLoadTask(adQualityBridge, adContext, TAG, action, 0).log(adQualityBridge.getSdkVersionTag());
                    return null;
            }
        } catch (Exception e) {
            String sdkVersionTag = adQualityBridge.getSdkVersionTag();
            StringBuilder builder = new StringBuilder();
            appendTo("", "", action, builder);
            ErrorReporter.reportError(sdkVersionTag, buildString("", "", builder), e, null);
            return null;
        }
    }
}
