/*
 * Wraps one untyped payload in a single class that does unrelated jobs: window-inset handling,
 * security provider selection, JPEG length trimming, binder calls, reflective listener
 * registration and forwarding results to reply callbacks. Each constructor picks an integer tag
 * and a payload, and each method casts the payload to the kind it expects. An instance is only
 * usable through the methods that match how it was built. Calling any other method fails at the
 * cast. No method changes the tag, and only some reassign the payload. Several constructors also
 * register channel handlers or fill in configuration options as they build.
 */
package ads.bridge

import android.app.Activity
import android.content.ClipDescription
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk
import atomic.StateCell
import callbacks.FutureListener
import callbacks.ReplyCallback
import camera.CaptureKind
import camera.ConfigBuilder
import camera.ImmutableOptions
import camera.MutableOptions
import camera.UseCaseSettings
import capture.IgnoredFailure
import capture.SurfaceSession
import channels.HtmlJob
import codec.EventCodec
import com.dexterous.flutterlocalnotifications.g_2
import com.google.android.gms.common.api.internal.p_2
import com.google.android.gms.common.internal.a_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.ironsource.adqualitysdk.sdk.StringFog
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import common.TaggedValue
import consumers.InfoConsumer
import content.PlatformContentInfo
import crypto.EngineSource
import crypto.InstancePolicy
import engine.DartMessenger
import flow.StateFlows
import graphics.InsetValues
import handlers.TaggedCallHandler
import io.flutter.view.q_2
import java.io.FileNotFoundException
import java.lang.reflect.Proxy
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.Arrays
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import layout.ConsumerHandler
import layout.ListenerRegistration
import lifecycle.ConcurrentSequencer
import lifecycle.CreationState
import messaging.CallChannel
import messaging.CallCodec
import messaging.EventStreamChannel
import messaging.MethodResult
import messaging.Messenger
import org.json.JSONObject
import pdf.PdfDocumentProvider
import quirks.DeviceQuirks
import remote.ApiClient
import remote.TaskCallbackBinder
import replies.ReplyHelper
import requests.Configuration
import results.SessionConfig
import results.WrappedHandle
import service.ServiceClient
import service.ServiceProxy
import session.SessionRequest
import sharing.SharingConfig
import sharing.SharingUseCase
import storage.Handle
import streams.StreamHandlerAdapter
import support.TaggedFactory
import targets.TargetOptions
import tracking.RectJson
import viewinsets.ControllerHolder
import viewinsets.InsetsBuilder
import viewinsets.InsetsBuilder29
import viewinsets.InsetsBuilder30
import viewinsets.InsetsBuilder31
import viewinsets.InsetsBuilder34
import viewinsets.InsetsBuilder35
import viewinsets.InsetsBuilder36
import viewinsets.InsetsBuilderLegacy
import viewinsets.InsetsListener
import viewinsets.RootInsets
import viewinsets.ViewInsets
import viewutil.FitWindowsApi29
import viewutil.FitWindowsCompat
import window.WindowDelegate

/**
 * Implements many callback and builder interfaces at once; which of them work on a given instance
 * depends only on which constructor filled the payload.
 */
class PolymorphicWrapper : FutureListener<Any?>, InstancePolicy, PdfDocumentProvider, q_2, g_2, p_2, ConfigBuilder,
    InsetsListener {
    /**
     * Tag fixed by the constructor; within this class only toString reads it, to format tag 13.
     */
    val type: Int
    /**
     * Untyped state shared by every method; each method casts it to the kind it expects, so a
     * mismatched or null payload fails at that cast.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Tags the wrapper 7 and keeps the window view: on API 30 and later inside a ControllerHolder
     * whose view field is set as well, otherwise inside a TaggedValue; both helpers get tag 6.
     */
    constructor(window: View) {
        this.type = 7
        payload = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val holder = ControllerHolder(window, 6)
            holder.view = window
            holder
        } else {
            TaggedValue(window, 6)
        }
    }

    /**
     * The flag argument is ignored and the payload stays null.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
        this.payload = null
    }

    /**
     * The client argument is not kept; only the configuration is stored, and p() later writes it
     * into a binder parcel.
     */
    constructor(client: ApiClient, configuration: Configuration) {
        this.type = 24
        this.payload = configuration
    }

    constructor(payload: Any?, type: Int) {
        this.type = type
        this.payload = payload
    }

    /**
     * Picks the payload from the tag: 5 gives the two-slot location buffer used by viewRectToJson,
     * 12 the map read by getCopiedBytes, and 21 the registered quirk, which may be null.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            5 -> this.payload = IntArray(2)
            12 -> this.payload = ConcurrentHashMap<Any, Any>()
            21 -> this.payload = DeviceQuirks.QUIRKS.get(LargeJpegImageQuirk::class.java) as LargeJpegImageQuirk?
            else -> this.payload = Any()
        }
    }

    /**
     * Tags the wrapper 25, keeps the options for mutableConfig and buildUseCaseConfig, and forces
     * them to describe a stream-sharing use case.
     */
    constructor(config: MutableOptions) {
        this.type = 25
        this.payload = config
        val targetClassOption = TargetOptions.TARGET_CLASS
        // A preset target class must be absent or exactly SharingUseCase; any other class makes
        // the constructor throw before any option is written.
        val targetClass = config.retrieveOption(targetClassOption, null) as Class<*>?
        if (targetClass != null && targetClass != SharingUseCase::class.java) {
            throw IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass)
        }
        config.insertOption(UseCaseSettings.CAPTURE_TYPE, CaptureKind.STREAM_SHARING)
        config.insertOption(targetClassOption, SharingUseCase::class.java)
        val targetNameOption = TargetOptions.TARGET_NAME
        // A caller-supplied target name is kept; only a missing one is replaced with the class
        // name, a dash and a random UUID, so unnamed configurations get distinct names.
        if (config.retrieveOption(targetNameOption, null) == null) {
            config.insertOption(targetNameOption, SharingUseCase::class.java.canonicalName + "-" + UUID.randomUUID())
        }
    }

    /**
     * The sequencer argument is unused; the payload is a state flow starting at PENDING, which
     * markCreated and awaitPending cast to StateCell.
     */
    constructor(concurrentSequencer: ConcurrentSequencer) {
        this.type = 4
        this.payload = StateFlows.create(CreationState.PENDING)
    }

    /**
     * Leaves the payload null and registers, on the "flutter/scribe" channel, a handler tagged 8
     * that wraps this instance.
     */
    constructor(messenger: DartMessenger) {
        this.type = 14
        val handler = TaggedCallHandler(this, 8)
        CallChannel(messenger, "flutter/scribe", CallCodec.INSTANCE, null).setCallHandler(handler)
    }

    /**
     * On API 25 and later the content is held as PlatformContentInfo; older levels use an
     * ImpressionTracker tagged 20 built from the same three arguments.
     */
    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri) {
        this.type = 9
        this.payload =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) PlatformContentInfo(contentUri, description, linkUri) else ImpressionTracker(contentUri, description, linkUri, 20)
    }

    /**
     * Releases the session before completing its completer, so anything waiting on the completer
     * resumes only after the release has run.
     */
    override fun a() {
        val session = payload as SurfaceSession
        session.release()
        session.completer.complete(null)
    }

    override fun b() {
    }

    /**
     * Builds the sharing configuration from an immutable form of the stored options made by
     * ImmutableOptions.copyOf.
     */
    override fun buildUseCaseConfig(): UseCaseSettings {
        return SharingConfig(ImmutableOptions.copyOf(payload as MutableOptions))
    }

    /**
     * Tries providers in a fixed preference order, skipping any not installed, and returns the
     * first instance the payload's engine source creates. When every attempt fails, or no provider
     * is installed, it throws GeneralSecurityException, with the first failure as the cause or a
     * null cause.
     */
    @Throws(GeneralSecurityException::class)
    override fun createInstance(algorithm: String): Any? {
        val providerNames = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        val availableProviders = mutableListOf<Provider>()

        for (name in providerNames) {
            Security.getProvider(name)?.let { availableProviders.add(it) }
        }

        var lastException: Exception? = null

        for (provider in availableProviders) {
            try {
                return (payload as EngineSource).create(algorithm, provider)
            } catch (e: Exception) {
                // Only the first failure is kept as the cause; later failures are dropped.
                if (lastException == null) lastException = e
            }
        }

        throw GeneralSecurityException("No good Provider found.", lastException)
    }

    /**
     * The cast is nullable, so a null payload returns null rather than throwing.
     */
    override fun mutableConfig(): MutableOptions? {
        return payload as MutableOptions?
    }

    /**
     * When the mode view is shown, its top, left and right margins are fitted to the system
     * insets, and a status-bar guard view sized to the top margin is created or resized. When the
     * delegate is not in overlay mode and a guard exists, the top inset is reported as zero. The
     * insets are rebuilt if the top changed, then passed to the view's own handler.
     */
    override fun onApplyInsets(view: View, g0: ViewInsets): ViewInsets {
        var result = g0
        val impl = g0.impl
        // Original top inset, compared at the end to decide whether the insets must be rebuilt.
        val statusBarHeight = impl.systemWindowInsets().top

        val delegate = payload as WindowDelegate
        // Top inset to report onward; set to zero only when the guard takes up the status-bar
        // area.
        var currentDisplayStatusBarHeight = impl.systemWindowInsets().top

        val showGuard: Boolean
        val modeView = delegate.modeView
        if (modeView != null && modeView.layoutParams is ViewGroup.MarginLayoutParams) {
            val marginLayoutParams = delegate.modeView!!.layoutParams as ViewGroup.MarginLayoutParams
            val changed: Boolean
            if (delegate.modeView!!.isShown) {
                // The two rectangles are allocated on first use and reused by later calls.
                if (delegate.tempRect1 == null) {
                    delegate.tempRect1 = Rect()
                    delegate.tempRect2 = Rect()
                }
                val rect1 = delegate.tempRect1!!
                val rect2 = delegate.tempRect2!!
                // rect1 starts as the raw system window insets; the fitting step below may
                // overwrite it with what the content root actually fits.
                rect1.set(
                    impl.systemWindowInsets().left,
                    impl.systemWindowInsets().top,
                    impl.systemWindowInsets().right,
                    impl.systemWindowInsets().bottom
                )
                val root = delegate.contentRoot
                if (Build.VERSION.SDK_INT >= 29) {
                    FitWindowsApi29.compute(root, rect1, rect2)
                } else {
                    // Older platforms only expose this through a hidden View method
                    if (!FitWindowsCompat.methodLookedUp) {
                        // The flag is set before the lookup, so a failed lookup is never retried
                        // and computeMethod stays null, which skips the invocation on every later
                        // call.
                        FitWindowsCompat.methodLookedUp = true
                        try {
                            val found = View::class.java.getDeclaredMethod(
                                "computeFitSystemWindows",
                                Rect::class.java,
                                Rect::class.java
                            )
                            FitWindowsCompat.computeMethod = found
                            if (!found.isAccessible) {
                                found.isAccessible = true
                            }
                        } catch (e: NoSuchMethodException) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
                        }
                    }
                    val computeMethod = FitWindowsCompat.computeMethod
                    if (computeMethod != null) {
                        try {
                            computeMethod.invoke(root, rect1, rect2)
                        } catch (e: Exception) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                        }
                    }
                }
                val top = rect1.top
                val left = rect1.left
                val right = rect1.right
                val rootInsets = RootInsets.get(delegate.contentRoot)
                // The guard's side margins follow the root's own left and right insets, or 0 when
                // the root has no insets.
                val guardLeft = if (rootInsets == null) 0 else rootInsets.impl.systemWindowInsets().left
                val guardRight = if (rootInsets == null) 0 else rootInsets.impl.systemWindowInsets().right
                // changed records whether the margins differ, so the layout params are reassigned
                // only when something actually moved.
                if (marginLayoutParams.topMargin == top && marginLayoutParams.leftMargin == left &&
                    marginLayoutParams.rightMargin == right
                ) {
                    changed = false
                } else {
                    marginLayoutParams.topMargin = top
                    marginLayoutParams.leftMargin = left
                    marginLayoutParams.rightMargin = right
                    changed = true
                }
                val context: Context = delegate.context
                // A guard is created only once, when the fitted top is positive; it starts hidden,
                // is as tall as the top margin, and is appended as the last child of the content
                // root.
                if (top > 0 && delegate.statusBarGuard == null) {
                    val newGuard = View(context)
                    delegate.statusBarGuard = newGuard
                    newGuard.visibility = View.GONE
                    val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, marginLayoutParams.topMargin, 51)
                    layoutParams.leftMargin = guardLeft
                    layoutParams.rightMargin = guardRight
                    delegate.contentRoot.addView(delegate.statusBarGuard, -1, layoutParams)
                } else {
                    // An existing guard is resized only when its height or side margins no longer
                    // match.
                    val existingGuard = delegate.statusBarGuard
                    if (existingGuard != null) {
                        val guardParams = existingGuard.layoutParams as ViewGroup.MarginLayoutParams
                        val topMargin = marginLayoutParams.topMargin
                        if (guardParams.height != topMargin || guardParams.leftMargin != guardLeft ||
                            guardParams.rightMargin != guardRight
                        ) {
                            guardParams.height = topMargin
                            guardParams.leftMargin = guardLeft
                            guardParams.rightMargin = guardRight
                            delegate.statusBarGuard!!.layoutParams = guardParams
                        }
                    }
                }
                val guard = delegate.statusBarGuard
                showGuard = guard != null
                // The background is picked only while the guard is not yet visible, choosing
                // between two colors by the window's light-status-bar flag.
                if (guard != null && guard.visibility != View.VISIBLE) {
                    val guardView = delegate.statusBarGuard!!
                    guardView.setBackgroundColor(
                        if ((guardView.windowSystemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0) {
                            context.getColor(2131099654)
                        } else {
                            context.getColor(2131099653)
                        }
                    )
                }
                // Example: a top inset of 63 with overlay mode off and a guard present sets this
                // to 0, so the check against statusBarHeight rebuilds the insets with a top of 0.
                if (!delegate.overlayMode && showGuard) {
                    currentDisplayStatusBarHeight = 0
                }
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0
                showGuard = false
                changed = true
            } else {
                showGuard = false
                changed = false
            }
            if (changed) {
                delegate.modeView!!.layoutParams = marginLayoutParams
            }
        } else {
            // Without a mode view that has margin params, the guard is always hidden.
            showGuard = false
        }
        val statusGuard = delegate.statusBarGuard
        // Guard visibility is applied once, after every branch has decided showGuard.
        statusGuard?.visibility = if (showGuard) View.VISIBLE else View.GONE

        // The insets are rebuilt only when the reported top differs from the original; left, right
        // and bottom are kept as they were.
        if (statusBarHeight != currentDisplayStatusBarHeight) {
            val left = impl.systemWindowInsets().left
            val right = impl.systemWindowInsets().right
            val bottom = impl.systemWindowInsets().bottom
            val sdk = Build.VERSION.SDK_INT
            // Chooses the builder for the running API level, checking the highest level first.
            val builder: InsetsBuilder = if (sdk >= 36) {
                InsetsBuilder36(g0)
            } else if (sdk >= 35) {
                InsetsBuilder35(g0)
            } else if (sdk >= 34) {
                InsetsBuilder34(g0)
            } else if (sdk >= 31) {
                InsetsBuilder31(g0)
            } else if (sdk >= 30) {
                InsetsBuilder30(g0)
            } else if (sdk >= 29) {
                InsetsBuilder29(g0)
            } else {
                InsetsBuilderLegacy(g0)
            }
            builder.setSystemWindowInsets(InsetValues.of(left, currentDisplayStatusBarHeight, right, bottom))
            result = builder.build()
        }
        // When no platform insets can be produced, the view's handler is skipped and the computed
        // insets are returned as they are.
        val platformInsets = result.toWindowInsets()
        if (platformInsets != null) {
            val wrapped = view.onApplyWindowInsets(platformInsets)
            // The view's result replaces ours only when it is not equal to what was passed in.
            if (wrapped != platformInsets) {
                result = ViewInsets.fromWindowInsets(view, wrapped)
            }
        }
        return result
    }

    /**
     * Returns an empty rectangle for a null view. Otherwise it returns the view's on-screen x and
     * y with its width and height, written through the shared two-slot buffer that is overwritten
     * on every call.
     */
    fun viewRectToJson(view: View?): JSONObject {
        if (view == null) {
            return RectJson.create(0, 0, 0, 0)
        }
        val width = view.width
        val height = view.height
        val location = payload as IntArray
        view.getLocationOnScreen(location)
        return RectJson.create(location[0], location[1], width, height)
    }

    /**
     * Opens the stored Uri read-only through the content resolver and hands the descriptor and
     * password to Pdfium.
     */
    @Throws(FileNotFoundException::class)
    override fun createDocument(
        context: Context,
        pdfiumCore: PdfiumCore,
        password: String
    ): PdfDocument =
        pdfiumCore.newDocument(
            context.contentResolver.openFileDescriptor((payload as Uri), "r"),
            password,
        )

    companion object {

        // Registers a stream handler on the video-events channel and returns a wrapper tagged 26
        // around the same channel holder the sink wraps. For example, suffix "3" gives the base
        // name followed by ".3", while an empty suffix uses the base name alone.
        @JvmStatic
        fun createVideoEvents(
            binding: Messenger,
            suffix: String,
        ): PolymorphicWrapper {
            val channel = channels.ChannelHolder()
            val wrappedSink = TaggedValue(channel, 24)
            val channelName =
                if (suffix.isNotEmpty()) {
                    "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents.$suffix"
                } else {
                    "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents"
                }

            val wrappedHandler = StreamHandlerAdapter(wrappedSink, 1)
            EventStreamChannel(
                binding,
                channelName,
                EventCodec.INSTANCE,
            ).setHandler(wrappedHandler)

            return PolymorphicWrapper(channel, 26)
        }

        @JvmStatic
        fun wrapHandle(handle: Handle): WrappedHandle {
            TaggedFactory(13)
            HashMap<Any?, Any?>()
            throw NullPointerException()
        }
    }

    /**
     * Builds a proxy that implements the Consumer interface loaded by the payload class loader and
     * forwards calls to the consumer through ConsumerHandler. The proxy is registered on the
     * component by reflection, and the returned registration holds the matching remove method, the
     * component and the proxy.
     */
    fun addLayoutListener(
        component: Any,
        consumerType: kotlin.jvm.internal.ClassReference,
        activity: Activity,
        consumer: InfoConsumer
    ): ListenerRegistration {
        val args = arrayOfNulls<Any>(2)
        args[0] = activity
        val handler = ConsumerHandler(consumerType, consumer)
        val interfaces = arrayOf<Class<*>>(getConsumerClass())
        // The nullable cast lets a null loader reach Proxy here, though getConsumerClass on the
        // same payload requires a non-null loader.
        val proxyInstance = Proxy.newProxyInstance(payload as ClassLoader?, interfaces, handler)
        args[1] = proxyInstance
        component.javaClass.getMethod("addWindowLayoutInfoListener", Activity::class.java, getConsumerClass())
            .invoke(component, *args)
        val removeMethod = component.javaClass.getMethod("removeWindowLayoutInfoListener", getConsumerClass())
        return ListenerRegistration(removeMethod, component, proxyInstance)
    }

    /**
     * Throws NullPointerException when the request has no source; otherwise always returns the
     * default session configuration.
     */
    fun getSessionConfig(request: SessionRequest): SessionConfig {
        request.source!!
        request.source!!
        return SessionConfig.DEFAULT
    }

    /**
     * An IgnoredFailure is reported to the reply as a success with a null value; any other failure
     * is sent as an error.
     */
    override fun onFailure(exception: Throwable) {
        val reply = payload as ReplyCallback
        if (exception is IgnoredFailure) {
            ReplyHelper.sendSuccess(null, reply)
        } else {
            ReplyHelper.sendError(exception, reply)
        }
    }

    override fun onSuccess(result: Any?) {
        // The result must be an Int; it is widened to Long before being sent.
        ReplyHelper.sendSuccess((result as Int).toLong(), payload as ReplyCallback)
    }

    /**
     * Reports the fixed "permissionRequestInProgress" error code to the stored result.
     */
    override fun n() {
        (payload as MethodResult).error(
                "permissionRequestInProgress",
                "Another permission request is already in progress",
                null
        )
    }

    override fun x(granted: Boolean) {
        (payload as MethodResult).success(granted)
    }

    @Suppress("UNCHECKED_CAST")
    fun getCopiedBytes(): ByteArray {
        // Reads the entry stored under key 1; a missing entry throws IllegalArgumentException
        // whose message ends in "1".
        val entry = (payload as ConcurrentHashMap<Int, PublicKeyBytes>).get(1)
                ?: throw IllegalArgumentException(StringFog.decrypt("", "") + "1")
        // Returns a new array, so callers can change it without touching the stored bytes.
        return Arrays.copyOf(entry.bytes, entry.bytes.size).copyOf()
    }

    /**
     * Makes a synchronous binder call with code 1, sending the interface token, a callback binder
     * wrapping the task source, the value 1 and then the stored configuration.
     */
    override fun p(client: Any?, source: Any?) {
        val connection: a_2 = client as ServiceClient
        val callback = source as TaskCompletionSource<*>
        val connectionCallback = TaskCallbackBinder(0, callback)
        val interceptor = connection.q() as ServiceProxy
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(interceptor.descriptor)
        parcel.writeStrongBinder(connectionCallback)
        val configuration = payload as Configuration
        parcel.writeInt(1)
        configuration.writeToParcel(parcel, 0)

        val reply = Parcel.obtain()
        try {
            interceptor.remote.transact(1, parcel, reply, 0)
            // Rethrows any exception the remote side wrote into the reply.
            reply.readException()
        } finally {
            // Both parcels are recycled even when the transaction or readException throws.
            parcel.recycle()
            reply.recycle()
        }
    }

    override fun toString(): String {
        return when (type) {
            // Tag 13 prints the string payload in angle brackets, for example "abc" as "<abc>";
            // every other tag uses the default form.
            13 -> "<${payload as String}>"
            else -> super.toString()
        }
    }

    /**
     * Sends the error text together with the job's own job value, with no result callback.
     */
    fun sendHtmlError(error: String) {
        val state = (payload as HtmlJob).state
        val holder = state.holder

        val map = HashMap<String, Any?>()
        map["error"] = error
        map["job"] = state.job
        // Send the onHtmlError message to flutter
        (holder.channel as CallChannel).invoke("onHtmlError", map, null)
    }

    fun markCreated() {
        payload.apply {
            val nextState = CreationState.CREATED
            val setState = (payload as StateCell)
            // The state is set to CREATED before the check, so even when the previous state was
            // not CREATING and this throws, the cell already holds CREATED.
            if (StateCell.UPDATER.getAndSet(setState, nextState) != CreationState.CREATING) {
                throw NullPointerException()
            }
        }
    }

    @Suppress("UNREACHABLE_CODE")
    suspend fun awaitPending() {
        // The first step always fails, so the transition below is never reached.
        throw NullPointerException()
        payload.apply {

            val currentState = CreationState.PENDING
            val nextState = CreationState.CREATING
            val setState = (payload as StateCell)

            // The move from PENDING to CREATING succeeds only if the cell still holds PENDING; any
            // other state throws.
            if (!setState.compareAndSet(currentState, nextState)) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Returns the size of the JPEG data up to its end-of-image marker when the
     * large-JPEG quirk applies, otherwise the full array length.
     */
    fun findJpegEndOffset(jpeg: ByteArray): Int {
        // A null payload means the quirk is not registered, so the whole array counts.
        if ((payload as LargeJpegImageQuirk?) == null) {
            return jpeg.size
        }
        // Trimming applies for a listed model under a matching brand, when LargeJpegImageQuirk.e()
        // returns true, or for any array over 10,000,000 bytes.
        val isLargeJpegDetected: Boolean =
            ("Samsung".equals(Build.BRAND, ignoreCase = true) &&
                LargeJpegImageQuirk.a.contains(Build.MODEL.uppercase(Locale.US))) ||
            LargeJpegImageQuirk.e() ||
            jpeg.size > 10_000_000
        if (!isLargeJpegDetected) {
            return jpeg.size
        }
        // Starts past the two-byte start-of-image marker at the front of the data.
        var offset = 2

        // Each segment header needs four bytes, a two-byte marker and a two-byte length, so a
        // shorter tail ends the scan with the full length.
        while (offset + 4 <= jpeg.size) {
            // A byte that does not start a marker stops the scan and keeps the full length.
            if (jpeg[offset] != 0xFF.toByte()) break
            // The big-endian length counts itself but not the marker, hence the added 2; for
            // example, FF E0 00 10 makes a segment of 16 + 2 = 18 bytes.
            val segmentLength = 2 + (
                ((jpeg[offset + 2].toInt() and 0xFF) shl 8) or
                (jpeg[offset + 3].toInt() and 0xFF)
            )

            // Check for SOS segment (0xFFDA) and stop processing
            if (jpeg[offset] == 0xFF.toByte() && jpeg[offset + 1] == 0xDA.toByte()) {
                // Find the EOI marker.
                var searchOffset = offset + 2
                // After the start-of-scan marker the data is searched one byte at a time for the
                // end-of-image marker.
                while (searchOffset + 2 <= jpeg.size) {
                    if (jpeg[searchOffset] == 0xFF.toByte() && jpeg[searchOffset + 1] == 0xD9.toByte()) {
                        // The size includes the marker itself; an end marker found at index 1000
                        // gives 1002.
                        return searchOffset + 2 // Return exact size
                    }
                    searchOffset++
                }
                // Could not find EOI, so keep the full length.
                return jpeg.size
            }

            // Jumps to the next segment header using the length just read.
            offset += segmentLength
        }
        return jpeg.size
    }

    @Throws(ClassNotFoundException::class)
    fun getConsumerClass(): Class<*> {
        return (payload as ClassLoader).loadClass("java.util.function.Consumer")
    }
}
