/*
 * Packs a dozen unrelated jobs into one Runnable: each instance holds up to four untyped argument
 * slots and an integer kind, and run casts those slots back to the types that kind expects. The
 * jobs are reporting an error to a stored result, scheduling a transport event, initializing a
 * named Firebase app, issuing two calls that use a dynamically proxied listener, releasing an
 * AudioTrack, saving session metadata, forwarding four WebView client callbacks over Pigeon
 * channels, and running a button-text prediction. Callers must put each argument in the slot its
 * kind reads, including the swapped slots that the secondary constructors fill. A mismatch only
 * shows up as a ClassCastException when run executes.
 */
package plugins.webview.dispatch

import B0.f_2

import F0.J_2

import F5.b_2

import N2.i_2
import N2.j_2

import R4.y_2

import U2.h_2

import android.media.AudioTrack
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

import f2.t_2

import i6.DartFirebaseOptions

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin

import java.io.BufferedWriter
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.atomic.AtomicMarkableReference

import o.u1_2

import org.json.JSONObject

import q2.q_2
import q2.r_2

import r0.x_2

import v6.FailureLogger
import v6.FlutterWebViewClient
import v6.ReplyHandler

/**
 * Runs one of several small jobs, picked by [kind]; the four slots carry that job's arguments.
 */
class DispatchTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Runnable {

    /**
     * Maps the arguments onto the slots in a different order from the parameters: first=plugin,
     * second=appName, third=options, fourth=taskCompletionSource. Job 2 reads them back in that
     * order.
     */
    constructor(
        plugin: i6.FlutterFirebaseCorePlugin,
        options: DartFirebaseOptions,
        appName: String,
        taskCompletionSource: TaskCompletionSource<i6.InitializeAppResponse>,
    ) : this(plugin, appName, options, taskCompletionSource, 2)

    /**
     * Puts pathId in the third slot and screen in the fourth, swapped from the parameter
     * order. The default job reads them back that way.
     */
    constructor(
        viewTree: JSONObject,
        buttonText: String,
        screen: w2.f_2?,
        pathId: String,
    ) : this(viewTree, buttonText, pathId, screen, 11)

    /**
     * Every branch casts its slots unchecked, so a wrong slot type throws inside run on whatever
     * thread runs the task. Every kind value not matched here, including negatives and anything
     * above 10, falls through to the prediction job in the else branch.
     */
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> {
                // Reports an error (code, message, details) to the stored result.
                val result = (first as b_2).b
                // The second slot is the error code and the fourth is the details object, passed
                // on unchanged; any of the three may be null.
                val errorMessage = third as String?
                result.error(second as String?, errorMessage, fourth)
            }
            1 -> {
                val transportContext = second as j_2
                val transportName = transportContext.a
                val listener = third as K2.g_2
                val transportEvent = fourth as i_2
                val scheduler = first as S2.a_2
                val logger = S2.a_2.f
                try {
                    // A null result for the transport name counts as not registered: the listener
                    // gets an IllegalArgumentException, and nothing is scheduled.
                    val backend = scheduler.c.a(transportName)
                    if (backend == null) {
                        val message = "Transport backend '$transportName' is not registered"
                        logger.warning(message)
                        listener.d(IllegalArgumentException(message))
                    } else {
                        // The decorated event is wrapped in a J_2 of kind 3 and handed to h_2.f,
                        // and the listener gets null as soon as f returns without throwing.
                        val decorated = (backend as L2.b_2).a(transportEvent)
                        (scheduler.e as h_2).f(J_2(scheduler, transportContext, decorated, 3))
                        listener.d(null)
                    }
                } catch (ex: Exception) {
                    // Any exception from the lookup, the decoration or the hand-off is logged and
                    // passed to the listener in place of null.
                    logger.warning("Error scheduling event ${ex.message}")
                    listener.d(ex)
                }
            }
            2 -> {
                val options = third as DartFirebaseOptions
                val taskCompletionSource = fourth as TaskCompletionSource<i6.InitializeAppResponse>
                val plugin = first as i6.FlutterFirebaseCorePlugin
                try {
                    val apiKey = options.a
                    // checkNotEmpty throws IllegalArgumentException for a null or empty value,
                    // which the outer catch turns into a failed task.
                    Preconditions.checkNotEmpty(apiKey, "ApiKey must be set.")
                    val applicationId = options.b
                    Preconditions.checkNotEmpty(applicationId, "ApplicationId must be set.")
                    // The application id comes before the API key here, the reverse of the order
                    // in which they are read from the options.
                    val firebaseOptions = d4.j_2(
                        applicationId,
                        apiKey,
                        options.f,
                        options.i,
                        options.c,
                        options.g,
                        options.d,
                    )
                    try {
                        // Looper.prepare throws when the thread already has a looper; that
                        // exception is ignored so the job can also run on such a thread.
                        Looper.prepare()
                    } catch (ignored: Exception) {
                    }
                    val authDomain = options.e
                    val appName = second as String
                    // A null auth domain is not stored, so any earlier entry for this app name
                    // stays in place.
                    if (authDomain != null) {
                        i6.FlutterFirebaseCorePlugin.c.put(appName, authDomain)
                    }
                    val app = d4.g_2.j(plugin.a, firebaseOptions, appName)
                    val taskStart = TaskCompletionSource<Any>()
                    // The follow-up work runs on the cached pool while this thread blocks in
                    // Tasks.await. Await throws when called on the main thread or when taskStart
                    // fails, and both cases end up in the catch below.
                    FlutterFirebasePlugin.cachedThreadPool.execute(f_2(plugin, app, taskStart, 7))
                    taskCompletionSource.setResult(
                        Tasks.await(taskStart.task) as i6.InitializeAppResponse,
                    )
                } catch (e: Exception) {
                    // Every failure, including a wrapped ExecutionException from await or a
                    // ClassCastException from the result cast, completes the caller's task
                    // exceptionally and is not rethrown.
                    taskCompletionSource.setException(e)
                }
            }
            3 -> {
                val billingClientWrapper = first as q2.j_2
                val callback = second as Runnable?
                val productType = third as q_2?
                val productIds = fourth as ArrayList<*>?
                val cls = q2.j_2::class.java
                // If D2.a_2.b reports true for this class, the job returns at once and makes no
                // call.
                if (D2.a_2.b(cls)) return
                try {
                    val listenerClass = billingClientWrapper.e
                    // The proxy implements the interface type held in field e; every call on it
                    // goes to an L1.c_2 built from the wrapper and the callback.
                    val proxyListener = Proxy.newProxyInstance(
                        listenerClass.classLoader,
                        arrayOf(listenerClass),
                        L1.c_2(billingClientWrapper, callback, 1),
                    )
                    val params = billingClientWrapper.k.a(
                        productType, productIds
                    )
                    // The third argument is null when the guard reports true for the wrapper
                    // itself, or when reading field a throws; in that case the throwable is passed
                    // to D2.a_2.a first.
                    r_2.k(
                        billingClientWrapper.b,
                        billingClientWrapper.i,
                        if (D2.a_2.b(billingClientWrapper)) null
                        else try {
                            billingClientWrapper.a
                        } catch (t: Throwable) {
                            D2.a_2.a(t, billingClientWrapper)
                            null
                        },
                        params,
                        proxyListener
                    )
                } catch (t: Throwable) {
                    // Every throwable, errors included, is passed to D2.a_2.a and not rethrown.
                    D2.a_2.a(t, cls)
                }
            }
            4 -> {
                val billingClientWrapper = first as q2.k
                val callback = second as Runnable?
                val productType = third as q_2?
                val productIds = fourth as ArrayList<*>?
                val cls = q2.k::class.java
                if (D2.a_2.b(cls)) return
                try {
                    val listenerClass = billingClientWrapper.n
                    // Unlike kind 3, this job reads the interface from field n, wraps the callback
                    // in a one-element array, and uses handler kind 2.
                    val proxyListener = Proxy.newProxyInstance(
                        listenerClass.classLoader,
                        arrayOf(listenerClass),
                        L1.c_2(billingClientWrapper, arrayOf<Any?>(callback), 2),
                    )
                    // A null result from e ends the job before r_2.k is called, so no proxy is
                    // ever passed on in that case.
                    val params = billingClientWrapper.e(productType, productIds) ?: return
                    r_2.k(
                        billingClientWrapper.b,
                        billingClientWrapper.v,
                        if (D2.a_2.b(billingClientWrapper)) null
                        else try {
                            billingClientWrapper.a
                        } catch (t: Throwable) {
                            D2.a_2.a(t, billingClientWrapper)
                            null
                        },
                        params,
                        proxyListener
                    )
                } catch (t: Throwable) {
                    D2.a_2.a(t, cls)
                }
            }
            5 -> {
                val track = first as AudioTrack
                val listener = second as i3.i_2?
                val handler = third as Handler?
                val audioTrackHolder = fourth as r0.j_2?
                try {
                    // The finally block runs even if flush or release throws, so the counter below
                    // is still decremented.
                    track.flush()
                    track.release()
                } finally {
                    // If a listener is set, handler must be non-null, or the !! throws. Nothing is
                    // posted once the handler's looper thread has died.
                    if (listener != null && handler!!.looper.thread.isAlive) {
                        handler.post(j2.i_2(20, listener, audioTrackHolder))
                    }
                    // The last pending release shuts the shared executor down.
                    synchronized(x_2.n0) {
                        // The decrement, the zero check and the clearing of o0 all happen under
                        // the n0 lock, so no other block locked on n0 can run between them.
                        if (--x_2.p0 == 0) {
                            x_2.o0!!.shutdown()
                            x_2.o0 = null
                        }
                    }
                }
            }
            6 -> {
                val userMetadata = first as u1_2
                // The user id is read from the AtomicMarkableReference, and its mark is ignored.
                val userId =
                    (userMetadata.r as AtomicMarkableReference<String?>).reference
                val sessionId = second as String
                val metadata = userMetadata.a as r4.h_2
                // The reference is read a second time for the write, so if it changed between the
                // two reads, the stored value can differ from the userId that was checked.
                userId?.also {
                    metadata.i(
                        sessionId,
                        (userMetadata.r as AtomicMarkableReference<String?>).reference,
                    )
                }
                val keys = third as Map<String, String?>
                // Custom keys are written only when there is at least one, with false as the third
                // argument.
                if (keys.isNotEmpty()) {
                    metadata.h(sessionId, keys, false)
                }
                val rollouts = fourth as List<r4.p_2?>
                if (rollouts.isNotEmpty()) {
                    val file = metadata.a.h(sessionId, "rollouts-state")
                    if (rollouts.isEmpty()) {
                        r4.h_2.g(file, "Rollout state is empty for session: $sessionId")
                    } else {
                        var writer: BufferedWriter? = null
                        try {
                            // Serialization happens before the FileOutputStream is opened, so a
                            // serialization failure occurs before the file is opened. Any failure
                            // logs a warning and passes the file to r4.h_2.f, and the writer is
                            // closed in finally even when it is still null.
                            val serialized = r4.h_2.e(rollouts)
                            writer = BufferedWriter(OutputStreamWriter(FileOutputStream(file), r4.h_2.b))
                            writer.write(serialized)
                            writer.flush()
                        } catch (ex: Exception) {
                            Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", ex)
                            r4.h_2.f(file)
                        } finally {
                            p4.g_2.b(writer, "Failed to close rollouts state file.")
                        }
                    }
                }
            }
            7 -> {
                // Each WebView callback forwards its four arguments, with the client itself first,
                // over a named channel. The reply goes to a handler built around this callback
                // object.
                val callback = FailureLogger(2)
                val client = first as FlutterWebViewClient
                val api = client.a
                val view = second as WebView
                val dontResend = third as Message
                val resend = fourth as Message
                // The Dart side receives the client instance, the WebView and both resubmission
                // messages in this order; the codec comes from the registrar.
                val args: Array<Any?> = arrayOf(client, view, dontResend, resend)
                val registrar = api.a
                val codec = registrar.f()
                y_2(
                    registrar.b as c6.f_2,
                    "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission",
                    codec,
                    null,
                    18,
                ).M(args.asList(), ReplyHandler(callback, 8))
            }
            // Same pattern as kind 7 for SSL errors: the handler and the SslError are forwarded,
            // and replies go to ReplyHandler kind 9.
            8 -> {
                val callback = FailureLogger(2)
                val client = first as FlutterWebViewClient
                val api = client.a
                val view = second as WebView
                val sslHandler = third as SslErrorHandler
                val sslError = fourth as SslError
                val args: Array<Any?> = arrayOf(client, view, sslHandler, sslError)
                val registrar = api.a
                val codec = registrar.f()
                y_2(
                    registrar.b as c6.f_2,
                    "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError",
                    codec,
                    null,
                    18,
                ).M(args.asList(), ReplyHandler(callback, 9))
            }
            // Same pattern for request errors, forwarding the request and its WebResourceError;
            // replies go to ReplyHandler kind 5.
            9 -> {
                val callback = FailureLogger(2)
                val client = first as FlutterWebViewClient
                val api = client.a
                val view = second as WebView
                val request = third as WebResourceRequest
                val requestError = fourth as WebResourceError
                val args: Array<Any?> = arrayOf(client, view, request, requestError)
                val registrar = api.a
                val codec = registrar.f()
                y_2(
                    registrar.b as c6.f_2,
                    "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError",
                    codec,
                    null,
                    18,
                ).M(args.asList(), ReplyHandler(callback, 5))
            }
            // Same pattern for HTTP errors, but the reply goes to a u1.a_2 of kind 28 instead of a
            // ReplyHandler.
            10 -> {
                val callback = FailureLogger(2)
                val client = first as FlutterWebViewClient
                val api = client.a
                val view = second as WebView
                val request = third as WebResourceRequest
                val httpResponse = fourth as WebResourceResponse
                val args: Array<Any?> = arrayOf(client, view, request, httpResponse)
                val registrar = api.a
                val codec = registrar.f()
                y_2(
                    registrar.b as c6.f_2,
                    "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpError",
                    codec,
                    null,
                    18,
                ).M(args.asList(), u1.a_2(callback, 28))
            }
            else -> {
                // Slot three holds pathId and slot four holds screen, as the second constructor
                // stores them; every slot may be null.
                val viewTree = first as JSONObject?
                val buttonText = second as String?
                val screen = fourth as w2.f_2?
                val pathId = third as String?
                val cls = w2.f_2::class.java
                if (D2.a_2.b(cls)) return
                try {
                    try {
                        // A prediction is made only when features are found. Only the first
                        // prediction is recorded, and any prediction other than "other" is also
                        // passed on with the button text and features.
                        val lowerName = y2.J_2.m(t_2.a()).lowercase(Locale.getDefault())
                        // features can be null, and then no prediction is run, although the input
                        // below is still built.
                        val features = w2.a_2.c(lowerName, viewTree)
                        // Throws when screen is null. That exception is swallowed by the inner
                        // catch like any other, so the job just ends without a prediction.
                        val input = w2.a_2.e(buttonText, screen!!.d, lowerName)
                        if (features != null) {
                            // Only one feature row and one input are passed, so predictions[0] is
                            // the result for this button; the leading 2 is passed unchanged.
                            val predictions = t2.d_2.f(
                                2,
                                arrayOf(features),
                                arrayOf(input),
                            )
                            if (predictions != null) {
                                val prediction = predictions[0]
                                // The prediction is recorded against pathId, which may be null.
                                w2.b_2.a(pathId, prediction)
                                if (prediction != "other") {
                                    w2.a_2.j(prediction, buttonText, features)
                                }
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                } catch (t: Throwable) {
                    // The inner catch already takes every Exception, so only non-Exception
                    // throwables such as errors reach this block and D2.a_2.a.
                    D2.a_2.a(t, cls)
                }
            }
        }
    }
}
