/*
 * Exercises four pieces in isolation under Robolectric: the output of DeviceInfoCollector, the
 * logging gate of AdQualityLogger, EventLogger and ErrorReporter, the length and lead-byte checks
 * of PublicKeyBytes.fromHex, and the version match that TrackingManager.prepareAdUrl makes against
 * the Chartboost SDK version. Each test builds its own objects on the Robolectric application. The
 * logging test changes the shared SdkSettings singleton, and the pick helper writes the static
 * Chartboost.sdkVersion, so both leave state that outlives their test.
 */
package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.robolectric.RuntimeEnvironment;

import com.chartboost.sdk.Chartboost;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Jobs 13, 14 and 18, and the version pick of TrackingManager.prepareAdUrl. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    /**
     * Robolectric application used as the Context for the collector, its SharedPreferences and the
     * TrackingManager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void deviceInfoHoldsCustomValuesStateAndStoredUuid() throws Exception {
        AdConfigState state = new AdConfigState();
        state.advertisingId = "ad-id";
        DeviceInfoCollector collector = new DeviceInfoCollector(app, state, 0);
        // With all three flags false, the result still keeps the entries of the passed-in object
        // (here custom = 1) next to the state's advertising id.
        JSONObject light = collector.collect(new JSONObject().put("custom", 1), false, false, false);
        assertEquals(1, light.getInt("custom"));
        assertEquals("ad-id", light.getString(""));
        // commit() writes synchronously, so collectCached(true) below already finds the stored
        // uuid.
        app.getSharedPreferences(FieldKeys.PREFS_NAME, 0).edit().putString(FieldKeys.KEY_UUID, "uuid-1").commit();
        assertEquals("uuid-1", collector.collectCached(true).getString(""));
    }

    /**
     * True when any line captured by ShadowLog has the given priority and contains the text; the
     * same text logged at another priority does not count.
     */
    private static boolean logged(int type, String text) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.type == type && l.msg.contains(text));
    }

    @Test
    public void logLinesFollowTheLevelAndStatusBlocksAndErrorsAreLogged() {
        SdkSettings settings = SdkSettings.getInstance();
        settings.debugEnabled = false;
        // At WARNING with debug off, the test expects the info line and the plain error to be
        // dropped while forceError still logs.
        settings.logLevel = ISAdQualityLogLevel.WARNING;
        AdQualityLogger.info("t", "t", "info-line", true);
        AdQualityLogger.forceError("t", "error-line");
        AdQualityLogger.error("t", "unforced-line");
        assertTrue(logged(Log.ERROR, "error-line"));
        assertFalse(logged(Log.INFO, "info-line") || logged(Log.ERROR, "unforced-line"));

        // A FAILED status is expected to log a warning that names the logger's network.
        new EventLogger("network-a").setStatus(NullSignal.FAILED);
        assertTrue(logged(Log.WARN, "network-a"));
        EventLogger started = new EventLogger("network-b");
        started.setStatus(NullSignal.STARTED);
        // STARTED sets startedAt to a positive time and leaves resumedAt at 0.
        assertTrue(started.startedAt > 0);
        assertEquals(0, started.resumedAt);

        ErrorReporter.reportError("slot-tag", "boom", new IllegalStateException(), null);
        assertTrue(logged(Log.ERROR, "boom"));
        // Puts the shared settings back to INFO, since the singleton outlives this test.
        settings.logLevel = ISAdQualityLogLevel.INFO;
    }

    @Test
    public void publicKeyIsCheckedFromHex() {
        // The hidden prefix is "", so fromHex always drops the first two characters: the tests give "0x".
        StringBuilder hex = new StringBuilder("0x04");
        // Appends the bytes 0x01 to 0x40 after the 04 lead byte, so 1 + 64 = 65 bytes in 130 hex
        // digits; the last byte is 64 and the whole string is 132 characters.
        for (int i = 1; i < 65; i++) {
            hex.append(String.format("%02x", i));
        }
        PublicKeyBytes key = PublicKeyBytes.fromHex(hex.toString());
        assertEquals(65, key.bytes.length);
        assertEquals(64, key.bytes[64]);
        // Upper-case digits decode to an equal key.
        assertEquals(key, PublicKeyBytes.fromHex("0x" + hex.substring(2).toUpperCase()));
        // Cutting at 130 characters keeps 128 digits, which is 64 bytes, one short; a 05 lead byte
        // is refused; cutting at 131 leaves an odd count of 129 digits.
        assertThrows(IllegalArgumentException.class, () -> PublicKeyBytes.fromHex(hex.substring(0, 130)));
        assertThrows(IllegalArgumentException.class, () -> PublicKeyBytes.fromHex("0x05" + hex.substring(4)));
        assertThrows(IllegalArgumentException.class, () -> PublicKeyBytes.fromHex(hex.substring(0, 131)));
    }

    /**
     * Sets the static Chartboost.sdkVersion, gives the session a version map with "10.0" -> "c"
     * and "1.0" -> "a", and returns whatever prepareAdUrl selects from it.
     */
    private String pick(String sdkVersion) throws Exception {
        Chartboost.sdkVersion = sdkVersion;
        JSONObject versions = new JSONObject().put("10.0", "c").put("1.0", "a");
        ConfigState state = new ConfigState("id", "name", new JSONObject().put(ConfigState.versionMapKey, versions), null);
        AdEventHub hub = new AdEventHub(new Handler(Looper.getMainLooper()), null);
        return new TrackingManager(app, state, hub, new ApiDispatcher(), new ChartboostHolder("id")).prepareAdUrl();
    }

    @Test
    public void prepareAdUrlPicksTheNewestVersionNotAboveTheSdks() throws Exception {
        // "2.5" yields "a", not "c": 10.0 is above 2.5 as a number, although "10.0" sorts before
        // "2.5" as text, so the match is by numeric version.
        assertEquals("a", pick("2.5"));
        assertEquals("c", pick("10.1"));
        assertEquals("a", pick("1.0"));
        // A version below every key, or no version at all, yields null.
        assertNull(pick("0.9"));
        assertNull(pick(null));
    }
}
