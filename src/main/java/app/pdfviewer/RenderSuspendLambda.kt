/*
 * RenderSuspendLambda runs one of several suspend bodies, picked by caseIndex, on an index i and
 * two untyped payloads that each branch casts to the types it needs. Branch 0 measures a PDF page
 * under a lock on the holder, and branch 1 writes a bitmap into the holder's cache directory.
 * Branches 2 and 3 attach listeners inside a producer scope on the main thread and suspend until
 * the channel closes. The last branch reuses branch 2 as the source of a debounced click flow, and
 * the remaining branches forward values, load a drawable or fetch a credential.
 */
package app.pdfviewer

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import app.cart.AppPrefs
import app.click.ClickHandler
import app.debounce.CancelJobAction
import app.debounce.DebounceFlowCollector
import app.flow.FlowSource
import app.lambda.DispatchLambda
import app.lambda.WatcherLambda
import app.tasks.ActionClickListener
import app.tasks.DispatchTask
import app.util.CommonUtils
import app.view.actions.ViewAction
import com.ixravel.auth.views.AuthFragment
import com.ixravel.base.mvvm.BaseViewModel
import com.ixravel.loyalty.LoyaltyQrActivity
import com.ixravel.solosdk.api.models.objects.MenuItemComponents
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.Flow
import text.watchers.MultiTextWatcher

/**
 * No payload is typed, so pairing a caseIndex with the wrong payloads fails with
 * ClassCastException at that branch's cast.
 */
class RenderSuspendLambda constructor(
    val caseIndex: Int,
    val i: Int,
    val p1: Any?,
    val p2: Any?,
) {
    suspend fun invokeSuspend(): Any? {
        return when (caseIndex) {
            0 -> {
                val d = p1 as PdfDocumentHolder
                // PdfRenderer keeps only one page open at a time, so pages are opened while
                // holding the holder's monitor; the branch yields null when no renderer is set.
                synchronized(d) {
                    // use closes the page even if the size function throws.
                    d.renderer?.openPage(i)?.use { page ->
                        (p2 as PageSizeFunction).invoke(page)
                    }
                }
            }

            1 -> {
                val thumbsDir = (p1 as PdfDocumentHolder).cacheDir

                // The file is named by the decimal index, so i = 3 writes "3", and
                // FileOutputStream truncates any earlier file of that name.
                val f = File(thumbsDir, i.toString())
                FileOutputStream(f).use {
                    val p2W = p2 as Bitmap
                    val format = Bitmap.CompressFormat.JPEG
                    // JPEG quality runs from 0 to 100.
                    val quality = 75
                    p2W.compress(format, quality, it)
                }
                // The boolean from compress is dropped, so the branch returns Unit whether or not
                // compression succeeded.
                Unit
            }

            2 -> {
                val d = p1 as ProducerScope<*>
                val view = p2 as View

                // The check throws IllegalStateException off the main thread, before any listener
                // is attached.
                check(Looper.myLooper() == Looper.getMainLooper()) { "Expected to be called on the main thread" }
                val listener = ActionClickListener(d, 1)
                view.setOnClickListener(listener)
                // awaitClose suspends until the channel is closed or the producer is cancelled,
                // then runs the ViewAction for the cleanup.
                d.awaitClose(ViewAction(view, 0))
            }

            3 -> {
                val d = p1 as ProducerScope<*>
                val textView = p2 as TextView

                check(Looper.myLooper() == Looper.getMainLooper()) { "Expected to be called on the main thread" }
                val listener = MultiTextWatcher(d, 0)
                textView.addTextChangedListener(listener)
                // The cleanup action gets the same watcher instance that was added, so it can be
                // matched on removal.
                val action = WatcherLambda(4, textView, listener)
                d.awaitClose(action)
            }

            4 -> {
                val flowCollector = p1 as FlowCollector<Any?>
                // The lambda runs at emit time, so each run of this branch emits a freshly
                // computed value.
                val invoke = (p2 as DispatchLambda).invoke()
                flowCollector.emit(invoke)
            }

            5 -> {
                val akeyPrefs = AppPrefs(p1 as LoyaltyQrActivity)
                // Loading runs on the IO dispatcher, and only the result goes back to the main
                // thread.
                val futureFetcher = withContext(Dispatchers.IO) {
                    PdfLoadCoroutine(p2 as String, akeyPrefs, 4).invokeSuspend()
                }
                // post does not wait, so the branch returns before the task runs, and the drawable
                // may be null.
                Handler(Looper.getMainLooper()).post(DispatchTask(7, p1, futureFetcher as Drawable?))
                Unit
            }

            6 -> {
                val d = p1 as ProducerScope<*>
                (p2 as FlowSource).collect(Qd.p_2(d, 0))
            }

            7 -> {
                val collector = p1 as FlowCollector<Any?>
                val ref = Ref.ObjectRef<Any?>()
                (p2 as Flow<Any?>).collect(Qd.D_2(ref, collector, 3))
            }

            8 -> {
                val producer = p1 as ProducerScope<*>
                (p2 as Rd.e_2).d(producer)
                Unit
            }

            9 -> {
                val collector = p1 as FlowCollector<Any?>
                (p2 as Rd.f_2).i(collector)
                Unit
            }

            10 -> {
                (p2 as FlowCollector<Any?>).emit(p1)
            }

            11 -> {
                val authFragment = p1 as AuthFragment
                try {
                    val credentialManager = authFragment.credentialManager
                    val context = authFragment.requireContext()
                    // Only GetCredentialException is caught; any other exception leaves this
                    // branch.
                    val getResult = credentialManager.getCredential(context, p2 as GetCredentialRequest)
                    authFragment.handleCredentialResult(getResult)
                } catch (e: GetCredentialException) {
                    // no credential was obtained; nothing to hand over
                    authFragment.dismissDialogs()
                }
                Unit
            }

            12 -> {
                (p1 as suspend () -> Any?).invoke()
                val baseViewModel = p2 as BaseViewModel
                // This is reached only if the block returns normally; postValue may be called off
                // the main thread.
                baseViewModel.isLoading.postValue(false)
            }

            13 -> {
                val askOpt = (p1 as UiRunnable)
                askOpt.invoke(p2 as MenuItemComponents)
                Unit
            }

            else -> {
                val target = p1 as View

                // clicks of the view, letting only the first click of each 400 ms window through
                val clicks = callbackFlow<Unit> {
                    // Here branch 2 feeds the callbackFlow's own producer scope; the index is
                    // unused.
                    RenderSuspendLambda(2, 0, this, target).invokeSuspend()
                }.conflate()

                val p = 400L.toDuration(DurationUnit.MILLISECONDS)
                // The ref holds the debounce job and is shared with CancelJobAction, so completion
                // of the click flow can cancel it.
                val ref = Ref.ObjectRef<Job?>()
                val function1 = CancelJobAction(ref)
                // onCompletion runs on normal end, failure or cancellation and passes the cause,
                // or null, to the cancel action.
                val valueExtractor = (clicks as Flow<Any?>).onCompletion { function1(this, it) }
                val debouncedFlow = DebounceFlowCollector(valueExtractor, ref, p)
                val flowSource2 = FlowSource(debouncedFlow)

                val p2W = p2 as ClickHandler
                // Collection suspends for as long as the click flow stays open.
                flowSource2.collect(Qd.p_2(target, p2W))
            }
        }
    }
}
