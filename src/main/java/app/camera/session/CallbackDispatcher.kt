/*
 * Picks one action by kind each time the dispatcher is called with one argument. It casts target
 * and input to whatever that action needs, so a kind paired with the wrong target or input fails
 * only when invoke runs, with ClassCastException. Most branches act for their effect and return
 * Unit. Kind 10 returns a Boolean, kind 24 a String, and the delegating kinds return whatever
 * their helper returns. Any kind outside 0 to 25 appends the input string to a target ArrayList.
 * Kind 14 wraps its input and passes it on to another dispatcher held as target.
 */
package app.camera.session

import android.app.PendingIntent
import android.hardware.camera2.CaptureResult
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log

import com.google.android.gms.appset.AppSetIdInfo
import com.google.firebase.auth.FirebaseAuth
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource
import com.unity3d.ads.core.data.datasource.CachedFIdDataSource
import com.unity3d.ads.core.data.datasource.MaxAdRevenueListener
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.events.AdRevenueObserver
import com.unity3d.ads.core.domain.events.LifecycleEventObserver
import com.unity3d.services.core.di.UnityAdsModule

import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch

import org.json.JSONArray
import org.json.JSONObject

/** One-argument callback whose behaviour is selected by [kind]; [target] is the object it acts on. */
@Suppress("MemberVisibilityCanBePrivate")
class CallbackDispatcher(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? = when (kind) {
        0  -> { (target as PendingWorkHolder).pendingWork = null; Unit }
        1  -> {
            val config = input as E.j_2
            val cameraPipe = (target as CameraGraphFactory).cameraPipe
            // The lock on cameraPipe.c makes the check and the graph creation one step for every
            // caller holding that lock. check throws IllegalStateException once d is true.
            // incrementAndGet gives each created graph its own numeric suffix.
            synchronized(cameraPipe.c) {
                check(!cameraPipe.d)
                cameraPipe.c(config, E.n_2("CameraGraph-${E.n_2.b.incrementAndGet()}"))
            }
        }
        // Listeners are called in list order, and a throw from one skips the rest.
        2  -> { for (listener in target as List<*>) (listener as R.a0_2).b(); Unit }
        3  -> {
            // The call only happens when b is non-null; otherwise the intent is dropped silently.
            val intent = input as PendingIntent
            (target as D7.h_2).b?.startIntentSenderForResult(intent.intentSender, 11100, null, 0, 0, 0, null)
            Unit
        }
        4  -> { (target as L8.u_2<Unit>).D(Unit); Unit }
        5  -> { (target as F.N1_2).b.D(Unit); Unit }
        6  -> {
            val activeCamera = input as F.d_2
            val events = (target as F.K1_2).e
            (events.e as N8.j_2<Any?>).d(F.L1_2(activeCamera)) is N8.p_2
            Unit
        }
        // Appends at the tail, so entries are kept in arrival order; the deque is typed to accept
        // null input.
        7  -> { ((target as B7.a_2).f as ArrayDeque<Any?>).addLast(input); Unit }
        8  -> { ((target as M5.r_2).f as ArrayDeque<Any?>).addLast(input); Unit }
        9  -> (target as com.unity3d.services.core.di.i_2).invoke()
        10 -> {
            // An empty constraint map makes all return true. Values are matched with equals
            // through in.
            val frameMetadata = input as F.s_2
            // true only when every key's current value is one of its accepted values
            (target as Map<*, *>).all { (key, constraints) ->
                frameMetadata.c(key as CaptureResult.Key<*>) in (constraints as List<*>)
            }
        }
        11 -> {
            // Each diff becomes an object holding type and contactId, so two diffs give a
            // two-element array and an empty list gives "[]".
            val jsonArray = JSONArray()
            @Suppress("UNCHECKED_CAST")
            for (diff in input as List<Q3.a_2>) {
                val obj = JSONObject()
                obj.put("type", diff.a.a)
                obj.put("contactId", diff.b)
                jsonArray.put(obj)
            }
            // The JSON string is posted to the dispatcher's Handler, so it is handled on that
            // Handler's thread, not the caller's.
            val jsonString = jsonArray.toString()
            (target as A1.i_2).let { dispatcher -> (dispatcher.b as Handler).post(Q.m_2(5, dispatcher, jsonString)) }
            Unit
        }
        12 -> {
            val user = input as Y5.e_2
            val profile = target as G2.e_2
            // The profile's method string and Uri, both nullable, are copied into the change
            // request together with fields a and b.
            val method = profile.c as String?
            val uri = (profile.d as Uri?)?.toString()
            val profileChange = X5.F_2(method, uri, profile.a, profile.b)
            // The FirebaseAuth instance is chosen from the user's c, not the default app.
            val firebaseAuth = FirebaseAuth.getInstance(U5.h_2.e(user.c))
            val request = X5.h_2(firebaseAuth, 0)
            val api = firebaseAuth.e
            val apiRequest: com.google.android.gms.internal.firebase_auth_api.L_2 =
                com.google.android.gms.internal.firebase_auth_api.o_2(profileChange)
            apiRequest.b(firebaseAuth.a_4)
            apiRequest.d = user
            // The same request object is set as both e and f.
            apiRequest.e = request
            apiRequest.f = request
            api.y(apiRequest)
        }
        13 -> {
            val user = input as Y5.e_2
            val firebaseAuth = FirebaseAuth.getInstance(U5.h_2.e(user.c))
            // The credential is cloned before it is sent, so the request does not hold the
            // target's own instance.
            val credential = (target as X5.u_2).clone() as X5.u_2
            val request = X5.h_2(firebaseAuth, 0)
            val api = firebaseAuth.e
            com.google.android.gms.internal.firebase_auth_api.Q_2.a()
            val apiRequest: com.google.android.gms.internal.firebase_auth_api.L_2 =
                com.google.android.gms.internal.firebase_auth_api.t_2(credential, 1)
            apiRequest.b(firebaseAuth.a_4)
            apiRequest.d = user
            apiRequest.e = request
            apiRequest.f = request
            api.y(apiRequest)
        }
        // Wraps the Result in Q0_2 before forwarding, so the target dispatcher receives the type
        // that kind 15 expects.
        14 -> {
            @Suppress("UNCHECKED_CAST")
            (target as CallbackDispatcher).invoke(b8.Q0_2(input as Result<b8.G0_2>))
            Unit
        }
        // The latch is counted down whether or not a value came back, so a thread waiting on d
        // resumes even on failure. A null result is logged instead, with the error's fields when
        // it is an h_2.
        15 -> (target as b8.S0_2).let { queryResult ->
            input as b8.Q0_2
            queryResult.e = input.b as b8.G0_2?
            if (queryResult.e == null) {
                val error = input.c
                if (error is b8.h_2) {
                    Log.e("TileProviderController", "Can't get tile: errorCode = ${error.a}, errorMessage = ${error.b}, date = ${error.c}")
                } else {
                    Log.e("TileProviderController", "Can't get tile: $error")
                }
            }
            (queryResult.d as CountDownLatch).countDown()
        }
        // Kinds 16 to 22 only forward target and input to a static helper and return its result.
        16 -> AndroidFullscreenWebViewAdPlayer.b(target as AndroidFullscreenWebViewAdPlayer, input as Throwable)
        17 -> AndroidAppSetIdDataSource.b(target as AndroidAppSetIdDataSource, input as AppSetIdInfo)
        18 -> CachedFIdDataSource.a(target as CachedFIdDataSource, input as Throwable)
        19 -> MaxAdRevenueListener.a(target as Bundle, input as String)
        20 -> AdRevenueObserver.a(target as AdRevenueObserver, input as Throwable)
        21 -> LifecycleEventObserver.a(target as LifecycleEventObserver, input as Throwable)
        22 -> UnityAdsModule.b(target as DiagnosticEventRepository, input as Throwable)
        23 -> (target as L.A_2).m
        // Returns a placeholder when the element is the collection itself, which keeps a
        // self-containing collection's string form from recursing. A null input gives "null".
        24 -> (if (input === target) "(this Collection)" else input.toString())
        // A null cause calls a(null), a CancellationException calls b(), and any other throwable
        // goes to c(cause).
        25 -> (target as v0.h_2).let { continuation ->
            val cause = input as Throwable?
            if (cause != null) {
                if (cause is CancellationException) continuation.b() else continuation.c(cause)
            } else {
                continuation.a(null)
            }
            Unit
        }
        else -> { (target as ArrayList<String>).add(input as String); Unit }
    }
}
