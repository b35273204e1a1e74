/*
 * Reads and replaces listeners that Android View and MediaPlayer keep in non-public fields, using
 * reflection. Every field lookup goes through findField, which makes the field accessible, or logs
 * and returns null on failure. For views there are two steps: getListenerInfo reads a holder
 * object from View, then getOnClickListener or getOnTouchListener read the listener from that
 * holder. Those Field objects are cached in static fields and filled under the ReflectionLock
 * class lock. The MediaPlayer methods look their field up on each call and put a wrapper around
 * the current listener unless one is already installed.
 */
package ads.bridge;

import android.media.MediaPlayer;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;

public abstract class ViewListenerReflector {
    public static Class cachedClass = null;
    public static Object cachedObject = null;
    public static Field cachedViewsField = null;
    /**
     * Cached Field handles, null until a lookup succeeds; a failed lookup leaves them null, so the
     * next call tries again.
     */
    public static Field listenerInfoField = null;
    public static Field onClickField = null;
    public static Field onTouchField = null;
    /**
     * Field names used by the lookups below, produced by StringFog.decrypt when the class loads.
     */
    public static final String LOG_TAG = StringFog.decrypt("", "");
    public static final String ON_CLICK_FIELD_NAME = StringFog.decrypt("", "");
    public static final String ON_TOUCH_FIELD_NAME = StringFog.decrypt("", "");
    public static final String INSTANCE_METHOD_NAME = StringFog.decrypt("", "");
    public static final String LISTENER_INFO_FIELD_NAME = StringFog.decrypt("", "");
    public static final String VIEWS_FIELD_NAME = StringFog.decrypt("", "");
    public static final String INFO_FIELD_NAME;
    public static final String COMPLETION_FIELD_NAME;
    public static final String PREPARED_FIELD_NAME;
    public static final String SEEK_FIELD_NAME;
    public static final String SPARE_KEY;

    static {
        StringFog.decrypt("", "");
        INFO_FIELD_NAME = StringFog.decrypt("", "");
        COMPLETION_FIELD_NAME = StringFog.decrypt("", "");
        PREPARED_FIELD_NAME = StringFog.decrypt("", "");
        SEEK_FIELD_NAME = StringFog.decrypt("", "");
        SPARE_KEY = StringFog.decrypt("", "");
    }

    /**
     * Returns null when the view has no listener info object, when the field cannot be found or
     * read, or when no touch listener is set, because every exception is caught.
     */
    public static View.OnTouchListener getOnTouchListener(View view) {
        View.OnTouchListener onTouchListener = null;
        try {
            Object listenerInfo = getListenerInfo(view);
            if (listenerInfo != null) {
                Class cls = listenerInfo.getClass();
                // The lock covers only the lazy lookup; the read after it runs unlocked on a Field
                // that is not reassigned once it is non-null.
                synchronized (ReflectionLock.class) {
                    if (onTouchField == null) {
                        onTouchField = findField(cls, ON_TOUCH_FIELD_NAME);
                    }
                }
                // If findField failed, onTouchField is still null and this throws
                // NullPointerException, which the catch turns into a null result.
                onTouchListener = (View.OnTouchListener) onTouchField.get(listenerInfo);
            }
            return onTouchListener;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same path as getOnTouchListener but for the click listener, with its own cached field.
     */
    public static View.OnClickListener getOnClickListener(View view) {
        View.OnClickListener onClickListener = null;
        try {
            Object listenerInfo = getListenerInfo(view);
            if (listenerInfo != null) {
                Class cls = listenerInfo.getClass();
                synchronized (ReflectionLock.class) {
                    if (onClickField == null) {
                        onClickField = findField(cls, ON_CLICK_FIELD_NAME);
                    }
                }
                onClickListener = (View.OnClickListener) onClickField.get(listenerInfo);
            }
            return onClickListener;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The lookup uses View.class rather than view.getClass(), because getDeclaredField on a
     * subclass would not see a field declared on View itself.
     */
    public static Object getListenerInfo(View view) {
        try {
            synchronized (ReflectionLock.class) {
                if (listenerInfoField == null) {
                    listenerInfoField = findField(View.class, LISTENER_INFO_FIELD_NAME);
                }
            }
            return listenerInfoField.get(view);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Searches only fields declared directly on cls, not inherited ones. setAccessible allows
     * private fields to be read and written, and any failure, including a missing field, is logged
     * under LOG_TAG and returned as null.
     */
    public static Field findField(Class cls, String str) {
        try {
            Field declaredField = cls.getDeclaredField(str);
            declaredField.setAccessible(true);
            return declaredField;
        } catch (Exception e) {
            String message = StringFog.decrypt("", "");
            BaseEventHandler.logError(LOG_TAG, message, e, false);
            return null;
        }
    }

    /**
     * Installs a SeekCompleteListenerWrapper that holds the player's current seek-complete
     * listener, possibly null, together with the given callback. The instanceof test stops
     * repeated calls from nesting wrappers. If the lookup fails, findField returns null and the
     * resulting exception is logged.
     */
    public static void wrapSeekCompleteListener(MediaPlayer mediaPlayer, VideoPreparedListener videoPreparedListener) {
        try {
            Field findField = findField(MediaPlayer.class, SEEK_FIELD_NAME);
            MediaPlayer.OnSeekCompleteListener onSeekCompleteListener = (MediaPlayer.OnSeekCompleteListener) findField.get(mediaPlayer);
            if (!(onSeekCompleteListener instanceof SeekCompleteListenerWrapper)) {
                findField.set(mediaPlayer, new SeekCompleteListenerWrapper(onSeekCompleteListener, videoPreparedListener));
            }
        } catch (Exception e) {
            String message = StringFog.decrypt("", "");
            BaseEventHandler.logError(LOG_TAG, message, e, false);
        }
    }

    /**
     * Same pattern for the prepared listener, which is wrapped in a PlayerListener unless it
     * already is one.
     */
    public static void wrapPreparedListener(MediaPlayer mediaPlayer, MediaPlayerCallback mediaPlayerCallback) {
        try {
            Field findField = findField(MediaPlayer.class, PREPARED_FIELD_NAME);
            MediaPlayer.OnPreparedListener onPreparedListener = (MediaPlayer.OnPreparedListener) findField.get(mediaPlayer);
            if (!(onPreparedListener instanceof PlayerListener)) {
                findField.set(mediaPlayer, new PlayerListener(onPreparedListener, mediaPlayerCallback));
            }
        } catch (Exception e) {
            String message = StringFog.decrypt("", "");
            BaseEventHandler.logError(LOG_TAG, message, e, false);
        }
    }

    /**
     * Same pattern for the info listener, which is wrapped in an InfoDelegate.
     */
    public static void wrapInfoListener(MediaPlayer mediaPlayer, PlayerInfoCallback playerInfoCallback) {
        try {
            Field findField = findField(MediaPlayer.class, INFO_FIELD_NAME);
            MediaPlayer.OnInfoListener onInfoListener = (MediaPlayer.OnInfoListener) findField.get(mediaPlayer);
            if (!(onInfoListener instanceof InfoDelegate)) {
                findField.set(mediaPlayer, new InfoDelegate(onInfoListener, playerInfoCallback));
            }
        } catch (Exception e) {
            String message = StringFog.decrypt("", "");
            BaseEventHandler.logError(LOG_TAG, message, e, false);
        }
    }

    /**
     * Same pattern for the completion listener, which is wrapped in a CompletionDelegate with the
     * given handler.
     */
    public static void wrapCompletionListener(MediaPlayer mediaPlayer, PlayerEventHandler seekHandler) {
        try {
            Field findField = findField(MediaPlayer.class, COMPLETION_FIELD_NAME);
            MediaPlayer.OnCompletionListener onCompletionListener = (MediaPlayer.OnCompletionListener) findField.get(mediaPlayer);
            if (!(onCompletionListener instanceof CompletionDelegate)) {
                findField.set(mediaPlayer, new CompletionDelegate(onCompletionListener, seekHandler));
            }
        } catch (Exception e) {
            String message = StringFog.decrypt("", "");
            BaseEventHandler.logError(LOG_TAG, message, e, false);
        }
    }
}
