/*
 * Routes many unrelated callback and helper interfaces through one class whose behavior is chosen
 * by the kind code and by the object held in the value field. Most methods cast value to the one
 * type they work with, so an instance answers only the calls that match how it was built, and a
 * mismatched call fails with a ClassCastException. The integer constructor creates value from kind
 * alone: a tracker, a state flow, a buffer cache or an XML parser factory. The companion factories
 * build instances that carry a parsed codec string or a set of engine switches. The failure and
 * success callbacks switch on kind to decide how the stored object learns the outcome.
 */
package app.adapter

import ads.bridge.FieldPathAccessor
import ads.bridge.ImpressionTracker
import ads.bridge.Interpreter
import ads.bridge.ListEvaluator
import ads.bridge.NamedFieldAccessor
import ads.bridge.SearchOptions
import ads.bridge.ValueMatcher

import android.content.Intent
import android.content.res.Configuration
import android.media.MediaCodec
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Window

import cache.CacheState
import cache.EmptyState
import cache.ErrorState
import cache.FinalState
import cache.ValueState
import callbacks.FutureListener
import checks.Checks
import codec.CodecErrorListener
import compat.CompatDelegate
import compat.PanelState
import datasource.SourceInputStream
import delivery.ResultDelivery
import dispatch.MessageDispatcher
import embedding.RendererBinding
import embedding.RendererSlot
import atomic.StateCell
import flow.StateFlows
import listeners.SuccessListener
import loading.ResponseParser
import localization.LocaleResources
import manifests.SegmentUri
import menus.MenuCallback
import menus.MenuModel
import messaging.MessageHandler
import messaging.MessageReply
import messaging.Messenger
import messaging.MethodResult
import messaging.QueueOptions
import parseerrors.ContentParseException
import parsing.ParsableBytes
import pending.PendingResult
import positioning.PositionUpdateHandler
import positioning.TaskQueueHandle
import session.Session
import streaming.SegmentIndex
import totp.TotpEnrollmentSecret
import xmlmanifest.XmlManifestParser

import com.google.android.gms.internal.firebase_auth_api.E0_2
import com.google.android.gms.internal.firebase_auth_api.y0_2
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.ironsource.adqualitysdk.sdk.StringFog

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.ShortBuffer
import java.nio.channels.FileChannel

import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Which of these interfaces a given instance can serve depends on the constructor and kind it was
 * created with, since the shared value field holds a different object in each case.
 */
class CallbackAdapter : SegmentIndex, RendererBinding, Messenger, FutureListener<Any?>,
    ResponseParser<Any?>, ListEvaluator, Continuation<Any?, Any?>, SuccessListener,
    com.dexterous.flutterlocalnotifications.g_2, MenuCallback,
    com.google.android.gms.common.api.internal.m_2<Any?>, org.chromium.net.d_2 {

    /**
     * Picks the branch taken in the integer constructor and in onFailure and onSuccess, and is
     * fixed once the instance is built.
     */
    @JvmField
    val kind: Int

    /**
     * The single object this instance works on; the methods cast it without checks, so its runtime
     * type must match the calls made.
     */
    @JvmField
    var value: Any? = null

    /**
     * Stores an already prepared object directly; parseCodec uses it with kind 29.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    /**
     * Leaves value null so the caller can fill it afterwards, as fromIntentFlags does; the flag
     * argument is never read.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {
                value = ImpressionTracker(28)
            }

            17 -> {
                // Starts at EmptyState, so the first setState call always takes effect, because
                // EmptyState yields to any new state.
                value = StateFlows.create(EmptyState)
            }

            18 -> {
                // Keeps buffers in insertion order under their cache key; getShortBuffer fills and
                // reuses it.
                value = LinkedHashMap<String, ShortBuffer>()
            }

            else -> {
                // Every kind other than 10, 17 and 18, including 0, gets the XML pull parser
                // factory that parseXml needs, and a creation failure is rethrown unchecked.
                try {
                    value = XmlPullParserFactory.newInstance()
                } catch (e: XmlPullParserException) {
                    throw RuntimeException("Couldn't create XmlPullParserFactory instance", e)
                }
            }
        }
    }

    companion object {
        /**
         * True only for the digits 0 to 9 and the # and * characters, compared by char code.
         */
        @JvmStatic
        fun isDialChar(c: Int): Boolean {
            return ('0'.code <= c && c <= '9'.code) || c == '#'.code || c == '*'.code
        }

        /** Builds a codec string from the profile and level stored in the next bytes. */
        @JvmStatic
        fun parseCodec(data: ParsableBytes): CallbackAdapter? {
            // Skips two bytes first, so the reader must sit exactly two bytes before the profile
            // byte.
            data.skipBytes(2)
            val firstByte = data.readUnsignedByte()
            // The profile is the upper seven bits of the first byte, and that byte's low bit
            // becomes the top bit of the six-bit level.
            val profile = firstByte shr 1
            val secondByte = data.readUnsignedByte()
            // Example: bytes 0x10 and 0x30 give profile 8 and level (48 shr 3) and 0x1f = 6 with
            // no high bit, which yields dvhe.08.06.
            val level = ((secondByte shr 3) and 0x1f) or ((firstByte and 1) shl 5)
            // Profiles 4, 5, 7 and 8 map to dvhe, 9 to dvav and 10 to dav1; any other profile
            // returns null and builds no adapter.
            val codecs = when (profile) {
                4, 5, 7, 8 -> "dvhe"
                else -> if (profile != 9) {
                    if (profile != 10) return null
                    "dav1"
                } else "dvav"
            }
            // Fields below 10 get a leading zero, so profile 10 with level 3 yields dav1.10.03.
            val codec = StringBuilder(codecs)
                .append(if (profile < 10) ".0" else ".")
                .append(profile)
                .append(if (level < 10) ".0" else ".")
                .append(level)
                .toString()
            return CallbackAdapter(codec, 29)
        }

        /**
         * Turns intent extras into engine command-line switches. Most boolean extras add their
         * switch only when true. The trace-to-file, profile-microtasks and dart-flags switches
         * depend on whether the extra is present. enable-impeller is written with an explicit true
         * or false whenever it is present.
         */
        @JvmStatic
        fun fromIntentFlags(intent: Intent): CallbackAdapter {
            val flags = ArrayList<String>()
            if (intent.getBooleanExtra("trace-startup", false)) {
                flags.add("--trace-startup")
            }
            if (intent.getBooleanExtra("start-paused", false)) {
                flags.add("--start-paused")
            }
            // Only a positive port adds a switch; 0 is the default when the extra is missing, and
            // 0 or a negative value is dropped.
            val vmServicePort = intent.getIntExtra("vm-service-port", 0)
            if (vmServicePort > 0) {
                flags.add("--vm-service-port=$vmServicePort")
            }
            if (intent.getBooleanExtra("disable-service-auth-codes", false)) {
                flags.add("--disable-service-auth-codes")
            }
            if (intent.getBooleanExtra("endless-trace-buffer", false)) {
                flags.add("--endless-trace-buffer")
            }
            if (intent.getBooleanExtra("use-test-fonts", false)) {
                flags.add("--use-test-fonts")
            }
            if (intent.getBooleanExtra("enable-dart-profiling", false)) {
                flags.add("--enable-dart-profiling")
            }
            if (intent.getBooleanExtra("profile-startup", false)) {
                flags.add("--profile-startup")
            }
            if (intent.getBooleanExtra("enable-software-rendering", false)) {
                flags.add("--enable-software-rendering")
            }
            if (intent.getBooleanExtra("skia-deterministic-rendering", false)) {
                flags.add("--skia-deterministic-rendering")
            }
            if (intent.getBooleanExtra("trace-skia", false)) {
                flags.add("--trace-skia")
            }
            // Added only when the string extra is non-null.
            intent.getStringExtra("trace-skia-allowlist")?.let {
                flags.add("--trace-skia-allowlist=$it")
            }
            if (intent.getBooleanExtra("trace-systrace", false)) {
                flags.add("--trace-systrace")
            }
            if (intent.hasExtra("trace-to-file")) {
                flags.add("--trace-to-file=${intent.getStringExtra("trace-to-file")}")
            }
            // Presence alone turns this on; the extra's value is never read.
            if (intent.hasExtra("profile-microtasks")) {
                flags.add("--profile-microtasks")
            }
            if (intent.hasExtra("enable-impeller")) {
                val enableImpeller = intent.getBooleanExtra("enable-impeller", false)
                flags.add("--enable-impeller=${if (enableImpeller) "true" else "false"}")
            }
            if (intent.getBooleanExtra("enable-vulkan-validation", false)) {
                flags.add("--enable-vulkan-validation")
            }
            if (intent.getBooleanExtra("dump-skp-on-shader-compilation", false)) {
                flags.add("--dump-skp-on-shader-compilation")
            }
            if (intent.getBooleanExtra("cache-sksl", false)) {
                flags.add("--cache-sksl")
            }
            if (intent.getBooleanExtra("purge-persistent-cache", false)) {
                flags.add("--purge-persistent-cache")
            }
            if (intent.getBooleanExtra("verbose-logging", false)) {
                flags.add("--verbose-logging")
            }
            if (intent.hasExtra("dart-flags")) {
                flags.add("--dart-flags=${intent.getStringExtra("dart-flags")}")
            }
            // Uses the constructor that leaves value unset, then stores the switches as a HashSet,
            // which loses their order.
            val adapter = CallbackAdapter(5, false)
            adapter.value = HashSet(flags)
            return adapter
        }
    }

    /**
     * Needs value to be the StateCell set up for kind 17, and reads the current state without
     * changing it.
     */
    fun getState(): CacheState {
        val value = this.value as StateCell
        return value.value as CacheState
    }

    /** Replaces the stored state unless it is final or holds a newer version. */
    fun setState(newState: CacheState) {
        val value = this.value as StateCell
        // A compare-and-set loop: each pass rereads the cell, recomputes the next state and
        // retries if another thread wrote in between.
        while (true) {
            val current = value.value as CacheState
            // ErrorState and EmptyState always yield. A ValueState at version 3 stays when another
            // version 3 arrives and is replaced by version 4. A FinalState never changes.
            val next = when (current) {
                is ErrorState, EmptyState -> newState
                is ValueState -> if (newState.version > current.version) newState else current
                is FinalState -> current
                else -> throw NoWhenBranchMatchedException()
            }
            // Succeeds even when next is current, which ends the loop with the state left as it
            // was.
            if (value.compareAndSet(current, next)) {
                return
            }
        }
    }

    /**
     * Reuses the one ImpressionTracker from kind 10, overwriting its target and search settings
     * and nulling third and the filter. A tracker returned by an earlier call therefore changes
     * too.
     */
    fun prepareRequest(target: ValueMatcher, list: List<*>, flags: Int): ImpressionTracker {
        val tracker = value as ImpressionTracker
        tracker.second = target
        tracker.third = null
        val spec = tracker.first as SearchOptions
        spec.keys = list
        spec.depth = flags
        spec.matcherType = target.javaClass
        spec.filter = null
        return tracker
    }

    /**
     * Looks up a string resource by name, in the given language when one is passed and otherwise
     * under the context's current configuration.
     */
    fun getStringResource(name: String, language: String?): String? {
        val value = this.value as LocaleResources
        var resources = value.context
        language?.let {
            // Copies the configuration so the app's own stays untouched; only the derived context
            // carries the requested locale.
            val config = Configuration(value.context.resources.configuration)
            config.setLocale(LocaleResources.localeOf(language))
            resources = value.context.createConfigurationContext(config)
        }
        // The package name comes from the original context, so the lookup stays within the app's
        // own resources.
        val packageName = value.context.packageName
        val resId = resources.resources.getIdentifier(name, "string", packageName)
        // getIdentifier returns 0 for an unknown name, and that case yields null rather than an
        // exception.
        return if (resId != 0) {
            resources.resources.getString(resId)
        } else {
            null
        }
    }

    /**
     * The messaging methods forward to the MessageDispatcher in value; sendData passes no reply
     * and sendStatus passes no task queue.
     */
    override fun sendData(channel: String, buffer: ByteBuffer?) {
        (value as MessageDispatcher).sendBuffer(channel, buffer, null)
    }

    override fun sendMessage(channel: String, handler: MessageHandler?, queue: TaskQueueHandle?) {
        (value as MessageDispatcher).sendMessage(channel, handler, queue)
    }

    override fun sendStatus(channel: String, handler: MessageHandler?) {
        (value as MessageDispatcher).sendMessage(channel, handler, null)
    }

    /**
     * A failed task is passed on as a failed task carrying the same exception. A successful result
     * must be of the type checked below, or an IllegalArgumentException is thrown.
     */
    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful) {
            val e = task.exception
            Checks.requireNonNull(e)
            return Tasks.forException<Any?>(e!!)
        }
        val response = task.result as y0_2
        if (response !is E0_2) {
            throw IllegalArgumentException(
                "Response should be an instance of StartTotpMfaEnrollmentResponse " +
                        "but was ${response.javaClass.name}."
            )
        }
        val startTotpMfaEnrollmentResponse = response
        // Secret key, hash algorithm and session info go through requireNonEmpty, while
        // verification code, code length and interval are copied as they are.
        val secretKey = startTotpMfaEnrollmentResponse.b
        Checks.requireNonEmpty(secretKey)
        val hashAlgorithm = startTotpMfaEnrollmentResponse.d
        Checks.requireNonEmpty(hashAlgorithm)
        val verificationCode = startTotpMfaEnrollmentResponse.c
        val codeLength = startTotpMfaEnrollmentResponse.e
        val codeIntervalSeconds = startTotpMfaEnrollmentResponse.f
        val sessionInfo = startTotpMfaEnrollmentResponse.a
        Checks.requireNonEmpty(sessionInfo)
        // value must hold the FirebaseAuth instance, which is stored in the returned secret next
        // to the response fields.
        val auth = value as FirebaseAuth
        return Tasks.forResult(
            TotpEnrollmentSecret(
                secretKey,
                hashAlgorithm,
                verificationCode,
                codeLength,
                codeIntervalSeconds,
                sessionInfo,
                auth
            )
        )
    }

    /**
     * Opens a new input stream on the File in value at every call, and the caller owns the
     * returned channel.
     */
    @Throws(FileNotFoundException::class)
    override fun getChannel(): FileChannel = FileInputStream(value as File).channel

    /**
     * Each call takes a fresh pull parser from the factory in value; the null encoding lets the
     * parser detect it from the stream.
     */
    @Throws(IOException::class)
    override fun parseXml(uri: Uri, inputStream: SourceInputStream): Any? {
        try {
            val parser = (value as XmlPullParserFactory).newPullParser()
            parser.setInput(inputStream, null)
            return XmlManifestParser(uri.toString()).parse(parser)
        } catch (e: XmlPullParserException) {
            // An I/O error wrapped in the parser exception is rethrown as itself; any other parse
            // failure becomes a malformed-content exception.
            if (e.detail is IOException) {
                throw e.detail as IOException
            }
            throw ContentParseException.malformed(null, e)
        }
    }

    // The segment index answers below describe a single segment.
    override fun isEnabled(): Boolean {
        return true
    }

    override fun getMark(index: Long): Long {
        return 0
    }

    override fun getLength(periodDuration: Long, now: Long): Long {
        return 1
    }

    override fun getOffset(periodDuration: Long): Long {
        return 1
    }

    /**
     * The one segment lasts the full periodDuration passed in.
     */
    override fun getTimeSpan(index: Long, periodDuration: Long): Long {
        return periodDuration
    }

    override fun createRequest(options: QueueOptions?): TaskQueueHandle {
        return (value as MessageDispatcher).createRequest(options)
    }

    /**
     * Evaluates the list with the Interpreter in value and accepts only a field-path or
     * named-field accessor. Any other result is passed to interpreter.fail with the result
     * appended, and it is returned if fail returns.
     */
    override fun evaluate(list: ArrayList<*>): Any {
        val interpreter = value as Interpreter
        val result = interpreter.evaluate(list)
        if (result !is FieldPathAccessor && result !is NamedFieldAccessor) {
            interpreter.fail(StringFog.decrypt("", "") + result)
        }
        return result
    }

    /**
     * Passes the slot's ui listener to g on the previous renderer, if there is one, before storing
     * the new renderer.
     */
    override fun setSurface(renderer: io.flutter.embedding.engine.renderer.j_2) {
        val slot = value as RendererSlot
        slot.renderer?.g(slot.uiListener)
        slot.renderer = renderer
    }

    /**
     * Passes the listener to a on the current renderer, and does nothing when no renderer is set.
     */
    override fun onResume() {
        val slot = value as RendererSlot
        slot.renderer?.a(slot.uiListener)
    }

    override fun getPosition(): Long {
        return 0
    }

    override fun sendBuffer(channel: String, buffer: ByteBuffer?, reply: MessageReply?) {
        (value as MessageDispatcher).sendBuffer(channel, buffer, reply)
    }

    /**
     * Returns the cached buffer for the key, or allocates a direct native-order one when none
     * exists or the cached one is too small. Example: size 480 needs 960 bytes; a cached capacity
     * of 1024 shorts is reused with limit 480, while a capacity of 256 is replaced.
     */
    fun getShortBuffer(size: Int, cacheKey: String): ShortBuffer {
        @Suppress("UNCHECKED_CAST")
        val value = this.value as LinkedHashMap<String, ShortBuffer>
        var buffer = value[cacheKey]
        if (buffer == null || buffer.capacity() < size) {
            buffer = ByteBuffer.allocateDirect(size * 2)
                .order(ByteOrder.nativeOrder()).asShortBuffer()
        }
        // clear resets only position and limit, and earlier contents stay until the caller
        // overwrites them.
        buffer.clear()
        buffer.limit(size)
        // A new buffer replaces the old entry, and its larger capacity then serves later, smaller
        // requests.
        value[cacheKey] = buffer
        return buffer
    }

    /**
     * Kind 7 closes the Session, 14 passes the exception to c on the value, and 16 delivers it as
     * an error result. Every other kind reports it to the CodecErrorListener reached through
     * callback.a.
     */
    override fun onFailure(exception: Throwable) {
        when (kind) {
            7 -> {
                (value as Session).close()
            }

            14 -> {
                val completer = value as v0.h_2
                completer.c(exception)
            }

            16 -> {
                val deferred = value as PendingResult
                ResultDelivery.deliverError(exception, deferred)
            }

            else -> {
                val callback = value as org.chromium.net.b_2
                // A MediaCodec.CodecException is reported with code 1 and any other throwable with
                // code 0, each with its message.
                if (exception is MediaCodec.CodecException) {
                    val engine = callback.a as CodecErrorListener
                    engine.onError(1, exception.message, exception)
                } else {
                    val engine = callback.a as CodecErrorListener
                    engine.onError(0, exception.message, exception)
                }
            }
        }
    }

    /**
     * Kind 7 and unlisted kinds ignore success. Kind 14 passes v to a and sends any throwable from
     * that call to c. Kind 16 delivers a null result and drops v.
     */
    override fun onSuccess(v: Any?) {
        when (kind) {
            7 -> {
            }

            14 -> {
                val completer = value as v0.h_2
                try {
                    completer.a(v)
                } catch (e: Throwable) {
                    completer.c(e)
                }
            }

            16 -> {
                val deferred = value as PendingResult
                ResultDelivery.deliverResult(null, deferred)
            }

            else -> {
            }
        }
    }

    override fun getDuration(periodDuration: Long, now: Long): Long {
        return -9223372036854775807L
    }

    /**
     * Every index gets the same SegmentUri held in value.
     */
    override fun getStream(index: Long): SegmentUri {
        return value as SegmentUri
    }

    override fun getStartTime(time: Long, periodDuration: Long): Long {
        return 0
    }

    /**
     * Sets the view's alpha to 0, passes the listener to g on the current renderer, then clears
     * the renderer so later onResume calls do nothing.
     */
    override fun clearView() {
        val slot = value as RendererSlot
        slot.view.setAlpha(0f)
        slot.renderer?.g(slot.uiListener)
        slot.renderer = null
    }

    override fun getEndTime(periodDuration: Long, now: Long): Long {
        return 0
    }

    /**
     * Answers the pending MethodResult with an error saying another permission request is already
     * running.
     */
    override fun n() {
        (value as MethodResult).error(
            "permissionRequestInProgress",
            "Another permission request is already in progress",
            null
        )
    }

    /**
     * Closes the panel that holds the root menu, and does nothing if no panel matches. For a
     * submenu, callOnPanelClosed runs first with the root menu and closePanel always gets true.
     * For a root menu, the focused flag is passed through.
     */
    override fun onMenuChanged(menu: MenuModel, focused: Boolean) {
        var menu: MenuModel = menu
        val parentMenu = menu.rootMenu
        var menuIsUpdated = false
        if (parentMenu !== menu) {
            menu = parentMenu
            menuIsUpdated = true
        }
        val delegate = value as CompatDelegate
        val panels = delegate.panels
        // A null panel array counts as zero panels.
        val panelCount = panels?.size ?: 0

        var panel: PanelState? = null
        for (i in 0 until panelCount) {
            val candidate = panels!![i]
            // Null entries are skipped and menus are matched by identity, not equality.
            if (candidate != null && candidate.menu === menu) {
                panel = candidate
                break
            }
        }

        if (panel != null) {
            if (menuIsUpdated) {
                delegate.callOnPanelClosed(panel.featureId, panel, parentMenu)
                delegate.closePanel(panel, true)
            } else {
                delegate.closePanel(panel, focused)
            }
        }
    }

    /**
     * Completes the MethodResult with the granted flag.
     */
    override fun x(granted: Boolean) {
        (value as MethodResult).success(granted)
    }

    /**
     * Runs under the handler's lock. When a position callback is registered, the last location
     * goes to both the location observer and the callback, and nothing is sent for an empty list.
     * Without a callback it logs, stops location updates and calls onError(2) on the error
     * callback if one exists.
     */
    override fun l(listener: Any?) {
        val flutterPositionStreamHandler = listener as PositionUpdateHandler
        val locationResult = value as LocationResult
        synchronized(flutterPositionStreamHandler) {
            if (flutterPositionStreamHandler.client.positionChangedCallback != null) {
                val locations = locationResult.a
                val location = if (locations.isEmpty()) null else locations[locations.size - 1]
                if (location == null) {
                    return
                }
                if (location.extras == null) {
                    location.extras = Bundle.EMPTY
                }
                // The altitude flag is written only when options are set.
                flutterPositionStreamHandler.options?.let {
                    location.extras!!.putBoolean("geolocator_use_mslAltitude", it.useMslAltitude)
                }
                flutterPositionStreamHandler.client.locationObserver.onLocation(location)
                flutterPositionStreamHandler.client.positionChangedCallback.onPositionChanged(location)
                return
            }
            Log.e(
                "FlutterGeolocator",
                "LocationCallback was called with empty locationResult or no positionChangedCallback was registered."
            )
            // Removes this client's location callback, so it receives no further results.
            val client = flutterPositionStreamHandler.client
            client.locationClient.removeLocationUpdates(client.locationCallback)
            flutterPositionStreamHandler.client.errorCallback?.onError(2)
        }
    }

    /**
     * Forwards to the window callback's onMenuOpened only for a root menu, with an action bar
     * present and a delegate that is not destroyed. It returns true in every case.
     */
    override fun onMenuItemOpened(menu: MenuModel): Boolean {
        if (menu === menu.rootMenu) {
            val delegate = value as CompatDelegate
            if (delegate.hasActionBar) {
                val callback: Window.Callback? = delegate.window.callback
                if (null != callback && !delegate.destroyed) {
                    callback.onMenuOpened(0x6c, menu)
                }
            }
        }
        return true
    }
}
