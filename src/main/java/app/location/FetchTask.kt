/*
 * Runs one of two background jobs on an AsyncTask, chosen by the constructor that built it. Each
 * constructor stores three untyped fields whose types depend on mode, and doInBackground and
 * onPostExecute cast them back. In mode 0 the worker thread blocks on a Places autocomplete query
 * and fills the presenter's savedAddresses, which onPostExecute then hands to the view on the main
 * thread. In mode 1 the worker copies a URL's body into a file, and onPostExecute notifies the
 * DownloadCallback only when that returned true.
 */
package app.location

import android.os.AsyncTask
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import crashguard.CrashReporter
import download.DownloadCallback
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.net.URLConnection
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

// mode 0 loads place predictions, mode 1 downloads a file
class FetchTask : AsyncTask<Any, Any, Any?> {

    val mode: Int
    /**
     * Holds the presenter in mode 0 or the download callback in mode 1; source holds the
     * PlacesClient or URL string and target holds the request or destination File, each cast back
     * according to mode.
     */
    val holder: Any?
    val source: Any?
    val target: Any?

    constructor(addressPresenter: AddressPresenter2?, placesClient: PlacesClient?, request: FindAutocompletePredictionsRequest?) : super() {
        this.mode = 0
        this.holder = addressPresenter

        this.source = placesClient
        this.target = request

    }



    constructor(uriStr: String, targetFile: File?, callback: DownloadCallback?) : super() {
        this.mode = 1
        this.source = uriStr
        this.target = targetFile

        this.holder = callback

    }

    override fun doInBackground(vararg params: Any?): Any? {
        return when (this.mode) {
            0 -> {
                val addressPresenter = this.holder as AddressPresenter2
                // Cleared before the query, so a failed or timed-out lookup leaves an empty list
                // rather than the previous predictions.
                addressPresenter.savedAddresses.clear()
                val placesClient2 = this.source as PlacesClient
                val request2 = this.target as FindAutocompletePredictionsRequest
                val predictionsTask: Task<FindAutocompletePredictionsResponse> = placesClient2.findAutocompletePredictions(request2)
                val t: Task<*> = predictionsTask
                try {
                    // Blocks this worker thread for up to 60 seconds; each exception is only
                    // printed, and control falls through to the isSuccessful check, which is false
                    // for a failed or unfinished task.
                    Tasks.await(t, 60L, TimeUnit.SECONDS)
                } catch (e2: ExecutionException) {
                    e2.printStackTrace()
                } catch (e3: InterruptedException) {
                    e3.printStackTrace()
                } catch (e4: TimeoutException) {
                    e4.printStackTrace()
                }
                if (predictionsTask.isSuccessful) {
                    val response = predictionsTask.result
                    if (response != null) {
                        addressPresenter.savedAddresses.addAll(response.getAutocompletePredictions())
                    }
                }
                null
            }
            else -> {
                if (!CrashReporter.isCrashing(this)) {
                    try {
                        // The varargs only satisfy the signature; downloadFile reads its URL from
                        // source and its destination from target.
                        downloadFile(*(params as Array<String>))
                    } catch (e: Throwable) {
                        CrashReporter.handleThrowable(e, this)
                        null
                    }
                } else {
                    null
                }
            }
        }

    }

    /**
     * Returns true when the file was written, false when any Exception occurred while reading or
     * writing, and null when CrashReporter reports a crash or a non-Exception Throwable reached
     * the outer catch.
     */
    fun downloadFile(vararg args: String): Boolean? {
        if (CrashReporter.isCrashing(this)) {
            return null
        }
        try {
            try {
                val url = URL(this.source as String)
                // The content length comes from one instrumented connection, while the body is
                // read through a second stream opened by openStream.
                val length: Int = (FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection).contentLength
                val buffer = DataInputStream(FirebasePerfUrlConnection.openStream(url)).use { dis ->
                    val bytes = ByteArray(length)
                    dis.readFully(bytes)
                    bytes
                }
                // FileOutputStream replaces any existing content of the target file.
                val fos = FileOutputStream(this.target as File)
                val dos = DataOutputStream(fos)

                dos.write(buffer)
                dos.flush()
                dos.close()
                return true
            } catch (e2: Exception) {
                return false
            }
        } catch (e: Throwable) {
            CrashReporter.handleThrowable(e, this)
            return null
        }
    }

    override fun onPostExecute(result: Any?) {
        if (this.mode != 0) {
            if (!CrashReporter.isCrashing(this)) {
                try {
                    // A null result, as returned on the crash paths, fails this cast and is passed
                    // to handleThrowable by the outer catch; a false result skips the callback.
                    val booleanValue = result as Boolean
                    if (!CrashReporter.isCrashing(this) && booleanValue) {
                        try {
                            (this.holder as DownloadCallback).onDownloaded(this.target as File)
                        } catch (e: Throwable) {
                            CrashReporter.handleThrowable(e, this)
                        }
                    }
                } catch (e: Throwable) {
                    CrashReporter.handleThrowable(e, this)
                }
            }
        } else {
            // Runs on the main thread after doInBackground, so the list shown is the one the
            // worker filled, empty when the query failed.
            super.onPostExecute(result as Void?)
            val addressPresenter = this.holder as AddressPresenter2
            (addressPresenter.view as AddressView).showAddressList(addressPresenter.savedAddresses)
        }
    }
}
