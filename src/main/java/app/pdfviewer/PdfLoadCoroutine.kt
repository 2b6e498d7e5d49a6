/*
 * Carries out one of six follow-up steps picked by caseIndex, casting the untyped receiver and
 * payload to whatever that step needs. Cases 0 and 1 finish a PDF load on the viewer: case 0 opens
 * a downloaded file and reports success, and case 1 reports an IOException. Cases 2 and 3 hand the
 * payload to a callback. Case 4 builds a RenderRequest, and any other case routes a telemetry
 * event into an EventQueue. Every step except case 4 returns Unit.
 */
package app.pdfviewer

import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.AppPrefs
import app.qr.config.TextValue
import app.cart4.AmountViewBinding
import app.render.RenderOptions
import app.render.RenderRequest
import app.reporting.EventQueue
import app.telemetry.ExceptionEvent
import app.telemetry.LevelEvent
import app.telemetry.QueuedEvent
import app.telemetry.TelemetryEvent
import com.rajat.pdfviewer.PdfRendererView
import com.rajat.pdfviewer.R
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Paths
import java.util.ArrayList

class PdfLoadCoroutine(private val receiver: Any?, private val payload: Any?, private val caseIndex: Int) {
    suspend fun invokeSuspend(): Any? {
        when (caseIndex) {
            0 -> {
                val path = payload as File
                val downloadLinkOf = path.absolutePath
                val pdfView = (receiver as AmountViewBinding).e as PdfRendererView
                val pFile = File(downloadLinkOf)
                // A missing or invalid path falls back to an empty one
                var normalizedPath = ""
                try {
                    // Paths.get throws InvalidPathException for a string it cannot parse, and the
                    // catch keeps that exception from ending the load.
                    normalizedPath = if (Files.exists(Paths.get(pFile.path))) {
                        pFile.path
                    } else ""
                } catch (e: Exception) {
                }
                // The library opens the file, builds its renderer, adapter and page list, and
                // posts its first layout.
                pdfView.initWithFile(File(normalizedPath))
                // The listener receives the original absolute path even when normalizedPath fell
                // back to empty.
                pdfView.statusListener?.onPdfLoadSuccess(downloadLinkOf)
                return Unit
            }
            1 -> {
                val pdfView = (receiver as AmountViewBinding).e as PdfRendererView
                val err: Throwable = payload as IOException
                err.printStackTrace()
                pdfView.statusListener?.onError(err)
                return Unit
            }
            2 -> {
                (receiver as ThumbnailTarget).invoke(payload as Size)
                return Unit
            }
            3 -> {
                (receiver as (ArrayList<Any?>) -> Unit).invoke(payload as ArrayList<Any?>)
                return Unit
            }
            4 -> {
                val first = TextValue(receiver as String)
                // Reading the Lazy's value creates the RenderOptions on first access and reuses
                // that same instance afterwards.
                return RenderRequest(first, ((payload as AppPrefs).worker as Lazy<*>).value as RenderOptions)
            }
            else -> {
                val telemetryEvent = receiver as TelemetryEvent
                if (telemetryEvent is LevelEvent) {
                    val eventQueue = payload as EventQueue
                    // This compares ordinals. With the threshold at ordinal 2, a level of ordinal
                    // 3 is buffered, while a level of ordinal 2 or lower drains the buffer, is
                    // dispatched and triggers a flush.
                    if (eventQueue.threshold.ordinal < telemetryEvent.level.ordinal) {
                        eventQueue.pending.add(telemetryEvent)
                        // This caps the buffer. With maxPending at 50, the 51st add gives a size
                        // of 51, so one entry is removed, leaving 50.
                        if (eventQueue.pending.size > eventQueue.maxPending) {
                            eventQueue.pending.remove()
                        }
                    } else {
                        // Draining before dispatch sends the buffered events ahead of the current
                        // one.
                        eventQueue.drainPending()
                        eventQueue.dispatch(telemetryEvent)
                        eventQueue.flush()
                    }
                } else if (telemetryEvent is QueuedEvent) {
                    val eventQueue = payload as EventQueue
                    eventQueue.pending.add(telemetryEvent)
                    if (eventQueue.pending.size > eventQueue.maxPending) {
                        eventQueue.pending.remove()
                    }
                } else if (telemetryEvent is ExceptionEvent) {
                    // Exceptions drain and dispatch like a low-level event but without the flush.
                    // An event that matches none of the three branches is dropped.
                    val eventQueue = payload as EventQueue
                    eventQueue.drainPending()
                    eventQueue.dispatch(telemetryEvent)
                }
                return Unit
            }
        }
    }
}
