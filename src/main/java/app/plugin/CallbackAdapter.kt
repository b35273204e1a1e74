/*
 * Routes many unrelated callback interfaces through one class. Each override casts first and
 * second to the types its branch expects and passes them on to other code. The methods d, h,
 * onComplete and r choose a branch by kind, while the other overrides ignore kind. A kind paired
 * with values of other types fails with a ClassCastException only when the callback fires. The
 * three constructor values are the only state, and they are never reassigned.
 */
package app.plugin

import A1.E_2

import B.q1_2

import H1.n_2
import H1.u_2
import H1.v_2

import L.A0_2
import L.A_2
import L.G_2
import L.J0_2
import L.K0_2
import L.l
import L.z_2

import N6.Ub

import O1.K_2

import R.S
import R.k0_2
import R.l0_2

import U.p_2

import X7.a0_2
import X7.k_2

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent

import b0.g_2

import b8.G0_2
import b8.Q0_2

import com.applovin.applovin_max.AppLovinMAX
import com.applovin.impl.m5_2
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration

import java.util.concurrent.atomic.AtomicReference

import r1.o_2

import v0.i_2

/**
 * One object serving many callback interfaces: [kind] selects the behaviour a callback
 * runs, [first] and [second] hold the values that behaviour works on.
 */
class CallbackAdapter(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : u_2, i_2, k0_2, u1.f_2, com.google.android.gms.tasks.OnCompleteListener<Any?>, J0_2,
    S7.c_2, AppLovinSdk.SdkInitializationListener,
    s.a_2,
    W.a_2 {

    /**
     * Kind 23 makes h cast first to g_2 and start its renderer setup with config.
     */
    constructor(processor: g_2, config: G_2) : this(23, processor, config)


    /**
     * Kind 26 has no branch of its own in h, so it falls to the else branch, which runs the same
     * setup for a c0.d_2 processor.
     */
    constructor(processor: c0.d_2, config: G_2) : this(26, processor, config)

    override fun a(info: l) {
        val processor = first as g_2
        // YUV is chosen only when second's c.a() and info.d both hold. For example, with c.a()
        // true but info.d false the format stays DEFAULT, and if renderer.l is already DEFAULT, k
        // is not called again.
        var inputFormat = d0.f_2.DEFAULT
        if ((second as K0_2).c.a() && info.d) {
            inputFormat = d0.f_2.YUV
        }
        val renderer = processor.a
        d0.i_2.d(renderer.a, true)
        d0.i_2.c(renderer.c)
        // Only reconfigure when the input format actually changes.
        if (renderer.l != inputFormat) {
            renderer.l = inputFormat
            renderer.k(renderer.m)
        }
    }

    /**
     * Calls the listener's t with the event's a and b fields, followed by second.
     */
    override fun accept(value: Any?) {
        val listener = value as K_2
        val event = first as D1.e_2
        listener.t(event.a, event.b, second as L1.g_2)
    }

    /**
     * Passes the ad object from first, the motion event from second and the incoming request to
     * b_2.z, and returns its result.
     */
    override fun apply_2(value: Any?): Any? {
        val request = value as m5_2
        return com.applovin.impl.sdk.ad.b_2.z(
            first as com.applovin.impl.sdk.ad.b_2,
            second as MotionEvent,
            request
        )
    }

    /**
     * Returns 1 only when the candidate's type equals either subject.n or v_2.c(subject) and both
     * c and d accept. Because && short-circuits, c runs only after a type match and d only after c
     * succeeds.
     */
    override fun b(value: Any?): Int {
        val candidate = value as n_2
        val subject = second as o_2
        val subjectType = subject.n
        val candidateType: String = candidate.b
        if ((candidateType == subjectType || candidateType == v_2.c(
                subject
            )) && candidate.c(first as Context, subject, false) && candidate.d(subject)
        ) {
            return 1
        }
        return 0
    }

    /** Clears the flag on [first] and hands [result] on to [second]. */
    fun forward(result: k_2) {
        (first as D6.b_2).a = false
        (second as a0_2).a(result)
    }

    /**
     * The branch only decides how first is cast: kind 3 casts it to A0_2 and any other kind to Ub.
     * Either way, first is registered on second through d, and update is not read.
     */
    override fun d(update: l0_2) {
        when (kind) {
            3 -> {
                val observer = first as A0_2
                (second as k0_2).d(observer)
            }
            else -> {
                val observer = first as Ub
                (second as k0_2).d(observer)
            }
        }
    }

    /**
     * Each branch starts work that finishes through completer later and returns a label for that
     * operation right away.
     */
    override fun h(completer: v0.h_2): Any {
        when (kind) {
            2 -> {
                val cameraX = first as A_2
                // The time is read here, before the hop to the executor, so the task receives the
                // moment h was called rather than when it runs.
                val startTime = SystemClock.elapsedRealtime()
                val context = second as Context
                val executor = cameraX.d
                // The setup task runs on cameraX's executor d, and that same executor is also
                // handed to the task.
                executor.execute(
                    z_2(
                        cameraX,
                        context,
                        executor,
                        1,
                        completer,
                        startTime
                    )
                )
                return "CameraX initInternal"
            }
            4 -> {
                val request = first as K0_2
                (second as AtomicReference<Any?>).set(completer)
                val hash = request.hashCode()
                return StringBuilder("SurfaceRequest-surface-recreation(").append(hash).append(')')
                    .toString()
            }
            23 -> {
                val processor = first as g_2
                val config = second as G_2
                // Wraps processor, config and completer in an E_2 task and submits it through
                // processor.b with b0.f_2(0).
                processor.b(E_2(processor, config, completer), b0.f_2(0))
                return "Init GlRenderer"
            }
            else -> {
                val processor = first as c0.d_2
                val config = second as G_2
                processor.b(E_2(processor, config, completer), b0.f_2(0))
                return "Init GlRenderer"
            }
        }
    }

    /**
     * Kinds 8 to 20 forward the task and second to Y7.n_2.a or Y7.n_2.b. The cast of first only
     * checks its type, and first is not passed on. Kinds 8, 9, 15 and 16 expect Y7.f_2 in second,
     * and the rest expect D7.d_2.
     */
    override fun onComplete(task: com.google.android.gms.tasks.Task<Any?>) {
        when (kind) {
            17 -> {
                val callback = second as D7.d_2
                first as Y7.n_2
                Y7.n_2.a(task, callback)
            }
            14 -> {
                val callback = second as D7.d_2
                first as Y7.n_2
                Y7.n_2.a(task, callback)
            }
            12 -> {
                val callback = second as D7.d_2
                first as Y7.n_2
                Y7.n_2.a(task, callback)
            }
            10 -> {
                val callback = second as D7.d_2
                first as Y7.n_2
                Y7.n_2.b(task, callback)
            }
            16 -> {
                val callback = second as Y7.f_2
                first as Y7.n_2
                Y7.n_2.a(task, callback)
            }
            8 -> {
                val callback = second as Y7.f_2
                first as Y7.n_2
                Y7.n_2.a(task, callback)
            }
            9 -> {
                val callback = second as Y7.f_2
                first as Y7.n_2
                Y7.n_2.b(task, callback)
            }
            19 -> {
                val callback = second as D7.d_2
                first as Y7.n_2
                Y7.n_2.b(task, callback)
            }
            18 -> {
                val callback = second as D7.d_2
                first as Y7.n_2
                Y7.n_2.a(task, callback)
            }
            13 -> {
                val callback = second as D7.d_2
                first as Y7.n_2
                Y7.n_2.a(task, callback)
            }
            11 -> {
                val callback = second as D7.d_2
                first as Y7.n_2
                Y7.n_2.b(task, callback)
            }
            15 -> {
                val callback = second as Y7.f_2
                first as Y7.n_2
                Y7.n_2.b(task, callback)
            }
            20 -> {
                val callback = second as D7.d_2
                first as Y7.n_2
                Y7.n_2.b(task, callback)
            }
            else -> {
                // Any other kind reports to the callback in first. On success, second is converted
                // by p_2.E, and a null result throws at !! before the callback runs. On failure,
                // the throwable comes from R7.d_2.q(task).
                val successful = task.isSuccessful
                val callback = first as Y7.f_2
                if (successful) {
                    val result = p_2.E(second as Y5.e_2)
                    callback.invoke(Result.success(result!!))
                } else {
                    val failure = R7.d_2.q(task)
                    callback.invoke(Result.failure<Any?>(failure))
                }
            }
        }
    }

    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        // Runs once SDK initialization completes and hands the configuration, together with first
        // and second, to AppLovinMAX.b.
        AppLovinMAX.b(
            first as AppLovinMAX,
            second as S7.p_2,
            configuration
        )
    }

    /**
     * A list with more than one element is an error triple of code, message and details. Any reply
     * that is not a list means the channel could not be reached.
     */
    override fun r(reply: Any?) {
        when (kind) {
            24 -> {
                val isList = reply is List<*>
                // For kind 24 the callback is the b field of first, and every outcome is wrapped
                // in Q0_2.
                val callback = (first as q1_2).b as q1_2
                if (!isList) {
                    val channelName = second as String
                    callback.invoke(
                        Q0_2(
                            p_2.h(
                                b8.h_2(
                                    "channel-error",
                                    A.c_2.k("Unable to establish connection on channel: '", channelName, "'."),
                                    ""
                                )
                            )
                        )
                    )
                    return
                }
                val list = reply as List<*>
                // For example, the reply ["code", "msg", null] produces an error built from those
                // three values.
                if (list.size > 1) {
                    val code = list[0] as String
                    val message = list[1] as String
                    val details = list[2] as String?
                    callback.invoke(
                        Q0_2(
                            p_2.h(
                                b8.h_2(
                                    code,
                                    message,
                                    details
                                )
                            )
                        )
                    )
                    return
                } else if (list[0] == null) {
                    callback.invoke(
                        Q0_2(
                            p_2.h(
                                b8.h_2(
                                    "null-error",
                                    "Flutter api returned null value for non-null return value.",
                                    ""
                                )
                            )
                        )
                    )
                    return
                } else {
                    // A single non-null element is the result itself and must be a G0_2.
                    val tile = list[0] as G0_2
                    callback.invoke(
                        Q0_2(
                            tile
                        )
                    )
                    return
                }
            }
            else -> {
                val callback = first as (Any?) -> Any?
                // Here any list of at most one element, including an empty one, is treated as
                // success with Unit, and its contents are ignored.
                if (reply is List<*>) {
                    if (reply.size > 1) {
                        val code = reply[0] as String
                        val message = reply[1] as String
                        val details = reply[2] as String?
                        callback.invoke(
                            Result.failure<Any?>(
                                b8.h_2(
                                    code,
                                    message,
                                    details
                                )
                            )
                        )
                        return
                    } else {
                        callback.invoke(Result.success(Unit))
                        return
                    }
                }
                // A reply that is not a list, including null, ends up here, and the error message
                // names the channel held in second.
                val channelName = second as String
                val failure = Result.failure<Any?>(
                    b8.h_2(
                        "channel-error",
                        A.c_2.k("Unable to establish connection on channel: '", channelName, "'."),
                        ""
                    )
                )
                callback.invoke(failure)
            }
        }
    }

    override fun apply(input: Any?): E5.d_2 {
        input as Void?
        val pipeline = first as R.b_2
        val requests = second as ArrayList<*>
        // Quality defaults to 100 and rotation to 0 when the first request does not set them.
        // Entries of requests after index 0 are not read.
        val quality = (requests[0] as S).b.a(S.g, 100) as Int
        val rotation = (requests[0] as S).b.a(S.f, 0) as Int
        // The processor holder is reached through pipeline.d and its b. While v is null, the
        // method returns W.i_2 carrying an exception instead.
        val holder = ((pipeline.d as f0.c_2).b as f0.e_2).v
        if (holder != null) {
            val processor = holder.b as g_2
            // Submits a b0.d_2 job built from the holder's g_2 processor together with the quality
            // and rotation read above.
            return W.g_2.e(q5.g_2.r(b0.d_2(processor, quality, rotation)))
        }
        return W.i_2(Exception("Failed to take picture: pipeline is not ready."), 1)
    }
}
