/*
 * Packs three untyped values and an integer selector into one Runnable, so that many unrelated
 * small jobs can be queued on a Handler, executor or similar without a class for each. When run,
 * the selector picks a branch, which casts first, second and third to the types it expects and
 * then acts on them. The jobs include releasing an audio track, launching activities and
 * permission requests, reporting contact or Firebase results, updating record and work-item state,
 * and forwarding to static methods of imported classes. Callers must pair each kind with values of
 * the matching types, since a mismatch shows up only as a ClassCastException when the task runs.
 * Some branches queue another TaskRunnable, as kind 2 posts kind 3 to report a failure.
 */
package task.dispatch

import android.app.Activity
import android.content.Intent
import android.media.AudioTrack
import android.net.Uri
import android.os.Handler
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.D0_2

import audio.ReleaseListener
import callbacks.CallbackTask
import calls.MethodCallInfo
import com.applovin.impl.a1_2
import com.applovin.impl.g1_2
import com.applovin.impl.g3_2
import com.applovin.impl.h1_2
import com.applovin.impl.h2_2
import com.applovin.impl.i2_2
import com.applovin.impl.k4_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.q7_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import compat.ActivityHelper
import contacts.ContactsHandler
import coreapi.AppInitResult
import coreapi.CoreApiHandler
import events.EventHandler
import firebase.CoreApp
import futures.CompletionHandle
import items.Item
import items.ItemsRelay
import launch.ActivityRequest
import launcher.ActivityLauncher
import listeners.LoadListener
import messaging.MethodResult
import permissions.PermissionRequest
import primary.ControllerEvent
import primary.PrimaryController
import records.RecordBinding
import records.RecordOwner
import records.RecordRequest
import secondary.SecondaryController
import settings.DataCollectionSettings
import work.WorkItem

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry

/**
 * Runnable carrying up to three values; [run] performs the task selected by [kind].
 */
class TaskRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Runnable {

    /**
     * Fixes kind to 14, so the task has owner's worker process item and then settles completion.
     */
    constructor(owner: PrimaryController, item: WorkItem, completion: CompletionHandle)
        : this(owner, item, completion, 14)

    /**
     * Fixes kind to 17, the same job as kind 14 but for a SecondaryController.
     */
    constructor(owner: SecondaryController, item: WorkItem, completion: CompletionHandle)
        : this(owner, item, completion, 17)

    /**
     * Dispatches on kind once per call. Any kind outside 0 to 28 falls to the else branch, so an
     * unmatched value runs that last job instead of being rejected.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val audioTrack = first as AudioTrack
                val handler = second as Handler
                val callback = third as ReleaseListener
                // The finally block runs even if flush or release throws, so the listener post and
                // the counter decrement happen on every path, and the exception still propagates
                // afterwards.
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // Skips posting once the handler's looper thread has ended, since no thread
                    // would run the callback.
                    if (handler.looper.thread.isAlive) {
                        handler.post(CallbackTask(callback, 1))
                    }
                    // The counter and executor are shared by every kind-0 task, so both are read
                    // and changed under one lock. When the count drops to zero, for example from 1
                    // to 0 after the last outstanding release, the executor is shut down and
                    // cleared to null.
                    synchronized (AudioReleaseTracker.lock) {
                        AudioReleaseTracker.pendingCount -= 1
                        if (AudioReleaseTracker.pendingCount == 0) {
                            val executor = AudioReleaseTracker.executor
                            // The !! assumes an executor is set whenever the count reaches zero; a
                            // null here throws inside the lock.
                            executor!!.shutdown()
                            AudioReleaseTracker.executor = null
                        }
                    }
                }
            }
            1 -> {
                val launcher = first as ActivityLauncher
                val context = launcher.context
                context.startActivity(second as Intent)
                // The null reply is sent only after startActivity returns; if startActivity
                // throws, no reply is sent.
                launcher.reply(third as MethodResult, null)
            }
            2 -> {
                val handler = first as ContactsHandler
                val call = second as MethodCallInfo
                val result = third as MethodResult
                // runCatching captures any Throwable from handle, so the failure is reported
                // instead of escaping run.
                val failure = runCatching {
                    handler.handle(call, result)
                }.exceptionOrNull()
                if (failure != null) {
                    // The error reply is posted to mainHandler as a kind-3 task, so result.error
                    // runs on that handler's thread and not here.
                    handler.mainHandler.post(
                        TaskRunnable(
                            result,
                            call,
                            failure,
                            3,
                        ),
                    )
                }
            }
            3 -> {
                val result = first as MethodResult
                val call = second as MethodCallInfo
                val e = third as Throwable
                // The message joins the method name and the exception message, so method getAll
                // failing with "denied" gives "Failed to handle getAll: denied"; a null message is
                // printed as null.
                result.error(
                    "flutter_contacts_error",
                    "Failed to handle ${call.method}: ${e.message}",
                    null,
                )
            }
            4 -> {
                // The label is set first, so it is updated even when the request carries no
                // record.
                val holder = (first as RecordBinding).holder
                val label = second as String
                val owner = holder.target as RecordOwner
                owner.label = label
                val request = third as RecordRequest
                val record = request.record()
                val tracker = owner.tracker
                // A null record skips the index write and the modified flag, but notifyChanged
                // still runs in both cases.
                if (record != null) {
                    val store = tracker.store
                    val position = request.position()
                    val index = store.index
                    index.byPosition.put(position, record)
                    tracker.modified = true
                }
                tracker.notifyChanged()
            }
            5 -> {
                val error = first as Throwable?
                val sink = second as ItemsRelay
                // A non-null error wins and third is ignored; third is cast to a list only when
                // error is null.
                if (error != null) {
                    sink.callback.onError(error)
                } else {
                    sink.callback.onItems(third as List<*>)
                }
            }
            6 -> {
                val entries = first as ArrayList<*>
                val owner = second as androidx.lifecycle.F_2
                val id = third as String
                try {
                    // Takes the first entry whose id equals id; with no match or an empty list,
                    // run returns without doing anything. Each entry checked is cast to Item, and
                    // a ClassCastException is not covered by the catch below.
                    val source = entries.firstOrNull {
                        (it as Item).id() == id
                    } as Item? ?: return
                    // Passes owner to the observable's i method only when observable returns
                    // non-null; an IllegalArgumentException from the lookup or this call is
                    // swallowed.
                    source.observable()?.i(owner)
                } catch (e: IllegalArgumentException) {
                    // deliberately ignored
                }
            }
            7 -> {
                val activity = first as Activity
                val intent = second as Intent
                val action = third as ActivityRequest
                // The action's request code lets the activity's result callback match this launch.
                activity.startActivityForResult(intent, action.requestCode)
            }
            8 -> {
                val activity = first as Activity
                val uri = second as Uri
                val action = third as ActivityRequest
                // Builds an ACTION_EDIT intent for the uri here, where kind 7 receives a
                // ready-made intent.
                activity.startActivityForResult(Intent("android.intent.action.EDIT", uri), action.requestCode)
            }
            9 -> {
                val launcher = first as ActivityLauncher
                val context = launcher.context
                context.startActivity(second as Intent)
                launcher.reply(third as MethodResult, null)
            }
            10 -> {
                val activity = first as Activity
                val permissions = second as Array<String>
                val action = third as PermissionRequest
                // Uses the action's request code, so the permission result can be matched to this
                // request.
                ActivityHelper.requestPermissions(activity, permissions, action.requestCode)
            }
            11 -> {
                val app = first as CoreApp
                val sink = second as TaskCompletionSource<Any>
                try {
                    // Tasks.await blocks until the constants task finishes and throws if called on
                    // the main thread, so this kind must run on a background thread. A null result
                    // becomes an empty map.
                    val constantsMap = Tasks.await(
                        FlutterFirebasePluginRegistry.getPluginConstantsForFirebaseApp(app),
                    ) as Map<*, *>? ?: emptyMap<Any?, Any?>()
                    // Copies into a String-keyed map; a non-String key throws ClassCastException,
                    // which the catch below passes to the sink.
                    val constants = HashMap<String, Any?>(constantsMap.size)
                    for ((key, value) in constantsMap) {
                        constants[key as String] = value
                    }
                    // checkNotDeleted is called before each of the three reads of app state; any
                    // exception it throws goes to the sink instead of a result.
                    app.checkNotDeleted()
                    val name = app.appName
                    app.checkNotDeleted()
                    val options = CoreApiHandler.toOptionsMessage(app.appOptions)
                    app.checkNotDeleted()
                    val settings = app.dataCollectionConfig.get() as DataCollectionSettings
                    // Reads enabled while holding the settings object's monitor, consistent with
                    // any writer that locks the same object.
                    val dataCollectionEnabled = synchronized(settings) {
                        settings.enabled
                    }
                    sink.setResult(
                        AppInitResult(
                            name,
                            options,
                            dataCollectionEnabled,
                            constants,
                        ),
                    )
                } catch (e: Exception) {
                    // Any Exception, including a failed await or a bad cast, completes the sink
                    // exceptionally, so a waiter on its task is not left pending.
                    sink.setException(e)
                }
            }
            12 -> {
                val container = first as ViewGroup
                val fragment = third as androidx.fragment.app.e_2
                // Ends the pending view transition on container before passing fragment to the c
                // method reached through fragment.c.a.
                container.endViewTransition(second as View)
                fragment.c.a.c(fragment)
            }
            13 -> {
                val from = (first as D0_2).c
                val to = (second as D0_2).c
                val member = third as androidx.fragment.app.m_2
                // member.o chooses whether the callback comes from to or from from; when the
                // chosen callback is null, nothing is called.
                val callback = if (member.o) {
                    to.enterTransitionCallback
                } else {
                    from.enterTransitionCallback
                }
                // Reports the shared-element end with two empty lists and no snapshots.
                callback?.onSharedElementEnd(ArrayList(), ArrayList(), null)
            }
            14 -> {
                val item = second as WorkItem
                val promise = third as CompletionHandle
                val owner = first as PrimaryController
                // complete runs only after process returns normally. Only a RuntimeException
                // settles promise as failed; an Error escapes run and leaves promise unsettled.
                try {
                    owner.worker.process(item)
                    promise.complete(null)
                } catch (e: RuntimeException) {
                    promise.fail(e)
                }
            }
            15 -> {
                val owner = first as PrimaryController
                // Runs exactly one of the two runnables, chosen by owner.active when this task
                // runs, not when it was queued.
                if (owner.active) {
                    (second as Runnable).run()
                } else {
                    (third as Runnable).run()
                }
            }
            16 -> {
                val owner = first as EventHandler
                val entry = third as Map.Entry<*, *>
                // Event and entry go to handle unchanged; the entry is not unpacked here.
                owner.handle(second as ControllerEvent, entry)
            }
            17 -> {
                val item = second as WorkItem
                val promise = third as CompletionHandle
                val owner = first as SecondaryController
                try {
                    // Same settle rules as kind 14: success completes with null, and only a
                    // RuntimeException fails promise.
                    owner.worker.process(item)
                    promise.complete(null)
                } catch (e: RuntimeException) {
                    promise.fail(e)
                }
            }
            18 -> {
                val owner = first as SecondaryController
                // Like kind 15, the choice follows owner.active at run time.
                if (owner.active) {
                    (second as Runnable).run()
                } else {
                    (third as Runnable).run()
                }
            }
            19 -> {
                val owner = first as a1_2
                val ad = second as com.applovin.impl.w0_2
                val activity = third as Activity
                // Forwards the three values, in order, to the static b of a1_2.
                a1_2.b(owner, ad, activity)
            }
            20 -> {
                val owner = first as com.applovin.impl.adview.a_2
                val name = second as String
                val reason = third as String
                // Both strings are passed in their stored order, name before reason.
                com.applovin.impl.adview.a_2.n(owner, name, reason)
            }
            21 -> {
                val owner = first as g1_2
                val ad = second as h1_2
                val listener = third as LoadListener
                // Forwards owner, ad and listener, in that order, to g1_2.b.
                g1_2.b(owner, ad, listener)
            }
            22 -> {
                val result = second as List<*>
                val listener = third as LoadListener
                // first is cast inline and passed ahead of the list and the listener.
                g1_2.a(first as g1_2, result, listener)
            }
            23 -> {
                val owner = first as i2_2
                val task = second as h2_2
                val adapters = third as List<*>
                // The adapters list is passed on without checking its element types.
                i2_2.b(owner, task, adapters)
            }
            24 -> {
                val owner = first as k4_2
                val view = second as View
                val result = third as List<*>
                // The result list is passed on without checking its element types.
                k4_2.f(owner, view, result)
            }
            25 -> {
                val owner = first as k4_2
                val action = second as String
                val executable = third as Runnable
                // Hands the runnable on without running it here.
                k4_2.a(owner, action, executable)
            }
            26 -> {
                // Each value is cast inline and passed in its stored order.
                MaxAdViewImpl.l(
                    first as MaxAdViewImpl,
                    second as com.applovin.impl.mediation.ads.a_2.a_3,
                    third as com.applovin.impl.i_2,
                )
            }
            27 -> {
                val controller = second as g3_2
                val ad = third as MaxAd
                // first is passed as the leading argument, ahead of controller and ad.
                MaxFullscreenAdImpl.b_2.b(first as MaxFullscreenAdImpl.b_2, controller, ad)
            }
            28 -> {
                val controller = second as String
                val maxError = third as MaxError
                // Same argument order as kind 27, with an error in place of the ad.
                MaxFullscreenAdImpl.b_2.a(first as MaxFullscreenAdImpl.b_2, controller, maxError)
            }
            else -> {
                // Reached by kind 29 and by any other unmatched kind; the call takes owner and
                // controller before ad, which differs from the stored order of first, second and
                // third.
                val ad = third as com.applovin.impl.sdk.ad.b_2
                val owner = first as com.applovin.impl.sdk.l
                val controller = second as String
                q7_2.b(owner, controller, ad)
            }
        }
    }
}
