package app.tasks

import account.view.AccountCallback
import app.account.AddressClickListener
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.State
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import api.ApiService
import callbacks.Callback
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.internal.measurement.u1_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.peldalio.sdk.android.googlePay.ResolverFragment
import com.beldedor.android.sdk.PaymentResult
import com.beldedor.android.sdk.PaymentSheet
import com.beldedor.android.sdk.ui.PaymentAuthActivity
import com.beldedor.android.sdk.ui.PaymentSheetActivity
import com.ixravel.account.AccountPresenter
import com.ixravel.account.views.AccountActivity
import com.ixravel.cart.views.CartFragment
import com.ixravel.fulladdress.view.FullAddressFragment
import com.ixravel.history.views.OrdersFragment
import com.ixravel.main.MainActivity
import com.ixravel.menu.views.MenuItemFragment
import com.ixravel.newmenu.views.NewMenuFragment
import com.ixravel.newmenu.views.NewMenuHomePageFragment
import com.ixravel.order.views.AddressActivity
import com.ixravel.solosdk.api.models.objects.ModifierItem
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody
import config.ApiConfig
import handlers.IntentHandler
import listeners.ConfirmClickListener
import app.analytics2.ApiClient
import app.menu.cart.OrderDetailsCallback
import session.AppPreferences
import app.cart.UserSession
import utils.LanguageUtils
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * One object serves many callback interfaces. The kind chosen at construction selects the branch,
 * and target is cast to the type that branch expects. A mismatched pair fails with
 * ClassCastException when the callback fires, not when it is built.
 */
class CallbackDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : ActivityResultCallback<Any?>, IntentHandler, Callback, OnCompleteListener<Any?>, FullAddressFragment.OnAction, ConfirmClickListener, OnSuccessListener<Any?>, InputConnectionCompat.OnCommitContentListener, SynchronizationGuard.CriticalSection<Any?> {

    /** The form that BaseApplication uses: a dispatcher that only holds its owner (no kind of its own). */
    constructor(owner: Any) : this(owner, -1)

    /** The held object under the name that other callers read it by. */
    val owner: Any
        get() = target

    override fun onActivityResult(result: Any?) {
        when (this.kind) {
            1 -> {
                (target as ActivityResultHandler).invoke(result as ActivityResult)
            }
            4 -> {
                // MainActivity
                val activity = target as MainActivity
                val activityResult = result as ActivityResult
                // A successful result refreshes the menus only while onboarding. Otherwise it is
                // ignored.
                if (activityResult.resultCode == android.app.Activity.RESULT_OK && UserSession.getInstance().isOnboarding) {
                    activity.refreshMenuFragments()
                }
            }
            11 -> {
                // NewMenuFragment
                val fragment = target as NewMenuFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == android.app.Activity.RESULT_OK) {

                    fragment.updateCartBadge()

                    // Get activity and cast to MainActivity safely
                    val activity = fragment.activity
                    if (activity != null) {
                        // The safe cast means a fragment hosted by any other activity skips the
                        // language and data reload but still refreshes itself.
                        val mainActivity = (activity as? MainActivity)
                        if (mainActivity != null) {
                            mainActivity.updateLanguageButtons()
                            mainActivity.reloadData()
                        }
                    }

                    // These fields are set before refreshMenuContent runs, so that call already
                    // sees the reload flag and the cleared selection.
                    fragment.awaitingReload = true
                    fragment.selectedPosition = -1

                    fragment.refreshMenuContent()
                }
            }
            12 -> {
                // NewMenuHomePageFragment
                val fragment = target as NewMenuHomePageFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == android.app.Activity.RESULT_OK) {

                    // Get activity and cast to MainActivity safely
                    val activity = fragment.activity
                    if (activity != null) {
                        val mainActivity = (activity as? MainActivity)
                        if (mainActivity != null) {
                            mainActivity.updateLanguageButtons()
                            mainActivity.reloadData()
                        }
                    }

                    fragment.awaitingReload = true
                    fragment.loadHomeContent()
                }
            }
            24 -> {
                // CartFragment
                val fragment = target as CartFragment
                val data = (result as ActivityResult).data
                // A missing intent or a missing extra both count as false, so the cart updates
                // only when the flag is explicitly true.
                if (data != null && data.getBooleanExtra("toUpdateCart", false)) {
                    fragment.update()
                }
            }
            25 -> {
                // ResolverFragment
                ResolverFragment.r2(target as ResolverFragment, result as ActivityResult)
            }
            26 -> {
                // PaymentSheet
                PaymentSheet.a(target as PaymentSheet, result as PaymentResult)
            }
            27 -> {
                // PaymentSheetActivity
                PaymentSheetActivity.x0(target as PaymentSheetActivity, result as PaymentAuthActivity.AuthResult)
            }
            28 -> {
                // AddressActivity: result of the permission request
                val activity = target as AddressActivity
                // For this kind the result is the granted flag, not an ActivityResult. The stored
                // denial flag is updated on both outcomes, so a later grant clears an earlier
                // denial.
                if (result as Boolean) {
                    AppPreferences.getInstance().setPermissionDenied(false)
                    activity.onPermissionGranted()
                } else {
                    AppPreferences.getInstance().setPermissionDenied(true)
                }
            }
            else -> {
                // Any kind not listed above lands here. The target must be a State whose value is
                // a one-argument function. The value is read when the result arrives, so whatever
                // function the State holds at that moment is the one invoked.
                @Suppress("UNCHECKED_CAST")
                ((target as State<*>).value as (Any?) -> Any?).invoke(result)
            }
        }
    }

    /**
     * Each database branch does its work inside one transaction. It is marked successful only
     * after the work completes, and endTransaction in finally rolls back if anything threw.
     */
    override fun execute(): Any? {
        return when (kind) {
            20 -> {
                val store = target as c4.i_2
                val builder = a7.p_2()
                builder.b = null
                builder.c = ArrayList()
                builder.d = null
                builder.a_4 = ""
                val map = HashMap<String, Any>()
                val database = store.b()
                database.beginTransaction()
                try {
                    val metrics = c4.i_2.K(
                        database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()),
                        R8.b_2(store, map, builder, 7)
                    ) as Y3.a_2
                    database.setTransactionSuccessful()
                    metrics
                } finally {
                    database.endTransaction()
                }
            }
            21 -> {
                // Records and deletes the events older than the cutoff
                val store = target as c4.i_2
                // Example: a clock reading of 1,000,000 ms with d.d of 600,000 gives a cutoff of
                // 400,000. Events with timestamp_ms below 400,000 are counted per transport and
                // then deleted.
                val cutoff = store.b.getTime() - store.d.d
                val database = store.b()
                database.beginTransaction()
                try {
                    // The count query and the delete share one argument array, so both use the
                    // same cutoff. Inside the transaction, the recorded counts match the rows
                    // removed.
                    val args = arrayOf(cutoff.toString())
                    val cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.k(count.toLong(), Y3.c_2.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }
                    val delete = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    // Returns the number of deleted rows.
                    delete
                } finally {
                    database.endTransaction()
                }
            }
            22 -> {
                val store = (target as A6.F).i as c4.i_2
                val database = store.b()
                database.beginTransaction()
                try {
                    database.compileStatement(
                        "DELETE FROM log_event_dropped"
                    ).execute()
                    // The time is a Long, so concatenation produces a bare numeric literal.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.b.getTime()).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                null
            }
            else -> {
                val holder = target as a7.p_2
                @Suppress("UNCHECKED_CAST")
                val events = (holder.b as c4.i_2).j(a3.l_2(27)) as Iterable<U3.i_2>
                for (event in events) {
                    (holder.c as r9.m_2).m(event, 1, false)
                }
                null
            }
        }
    }

    override fun onCommitContent(
        compat: InputContentInfoCompat,
        flags: Int,
        bundle: Bundle?
    ): Boolean {
        val view = target as View
        return InputConnectionCompat.a(view, compat, flags, bundle)
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            5 -> {
                // AccountActivity
                val activity = target as AccountActivity
                if (activity.featureFlags.isEnabled("show_revel_rewards")) {
                    val presenter: AccountPresenter = activity.presenter
                    val client = ApiClient.create()
                    val currentLanguages = LanguageUtils.getLanguage()
                    val callback = AccountCallback(presenter, 2)
                    client.execute((client.service as ApiService).getRewards(ApiConfig.instance.getToken(), currentLanguages), callback)
                }
            }
            17 -> {
                (target as a7.z_2).b.d(null)
            }
            else -> {
                // ScheduledFuture
                val scheduledFuture = target as ScheduledFuture<*>
                // Passing false leaves an already running task uninterrupted. Only a run that has
                // not started is prevented.
                scheduledFuture.cancel(false)
            }
        }
    }

    override fun onSuccess(result: Any?) {
        val firebaseMessaging = target as FirebaseMessaging
        val tokenTask = result as a7.u_2
        if (firebaseMessaging.e.j() && tokenTask.h.a() != null) {
            // g is read while holding the tokenTask monitor. f(0L) is called only when that read
            // returns false.
            val g1 = synchronized(tokenTask) {
                tokenTask.g
            }
            if (!g1) {
                tokenTask.f(0L)
            }
        }
    }

    override fun refresh() {
        val fragment = target as OrdersFragment
        val binding = fragment.binding

        // Hide the views before reloading the first page
        binding.emptyView.visibility = View.GONE
        binding.loadingView.visibility = View.GONE
        binding.errorView.visibility = View.GONE

        val presenter = fragment.ordersPresenter
        val customer = UserSession.getInstance().customer
        val client = ApiClient.create()
        // Requests the first page, ten orders per page. Both numbers are passed as strings.
        val call = (client.service as ApiService).getOrders(ApiConfig.instance.getToken(), customer.id, "1", "10")
        client.execute(call, OrderDetailsCallback(presenter, 3))
    }

    override fun onConfirm(body: CreateCustomerAddressBody) {
        val activity = (target as AddressClickListener).activity
        activity.showLoadingDialog()
        val presenter = activity.presenter
        ApiClient.create().createCustomerAddress(body, LanguageUtils.getLanguage(), AccountCallback(presenter, 3))
    }

    @Throws(IOException::class)
    override fun upload(request: r9.l_2): u1_2 {
        val transportBackend = this.target as S3.b_2
        val url = request.b as URL
        val tagName = "TRuntime." + "CctTransportBackend"
        if (android.util.Log.isLoggable(tagName, android.util.Log.INFO)) {
            android.util.Log.i(tagName, java.lang.String.format("Making request to: %s", *arrayOf(url)))
        }

        val connection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend's g.
        connection.setConnectTimeout(30000)
        connection.setReadTimeout(transportBackend.g)
        connection.setDoOutput(true)
        // Redirects are not followed here. A 301, 302 or 307 is returned with its Location so the
        // caller can decide whether to resend.
        connection.setInstanceFollowRedirects(false)
        connection.setRequestMethod("POST")
        connection.setRequestProperty("User-Agent", "datatransport/3.1.5 android/")
        // The body written below is gzip-compressed, matching this header.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")

        val apiKey = request.d as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }

        // Send failures become status codes instead of exceptions. Connection and host errors map
        // to 500; encoding and other I/O errors map to 400. ConnectException and
        // UnknownHostException are IOExceptions, so their catches must stay above the IOException
        // catch, or they would report 400.
        try {
            (connection.getOutputStream()).use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipOutputStream ->
                    val encoderHolder = transportBackend.a
                    val batch = request.c as T3.i_2
                    val writer = BufferedWriter(OutputStreamWriter(gzipOutputStream))
                    val encoderConfig = encoderHolder.b as N6.d_2
                    val encoderContext = N6.e_2(writer, encoderConfig.a, encoderConfig.b, encoderConfig.c, encoderConfig.d)
                    encoderContext.g(batch)
                    encoderContext.i()
                    // This flush runs inside both use blocks, so it happens before the gzip stream
                    // is closed and finished.
                    encoderContext.b.flush()
                }
            }
        } catch (e: ConnectException) {
            ab.b_2.n("CctTransportBackend", "Couldn\'t open connection, returning with " + 500, e)
            return u1_2(500, null, 0L)
        } catch (e: UnknownHostException) {
            ab.b_2.n("CctTransportBackend", "Couldn\'t open connection, returning with " + 500, e)
            return u1_2(500, null, 0L)
        } catch (e: L6.b_2) {
            ab.b_2.n("CctTransportBackend", "Couldn\'t encode request, returning with 400", e)
            return u1_2(400, null, 0L)
        } catch (e: IOException) {
            ab.b_2.n("CctTransportBackend", "Couldn\'t encode request, returning with 400", e)
            return u1_2(400, null, 0L)
        }

        // The status is read only after the whole body has been written and the streams closed.
        val responseCode = connection.getResponseCode()
        val resultTag = "TRuntime." + "CctTransportBackend"
        if (android.util.Log.isLoggable(resultTag, android.util.Log.INFO)) {
            android.util.Log.i(resultTag, java.lang.String.format("Status Code: %d", *arrayOf(Integer.valueOf(responseCode))))
        }
        ab.b_2.k("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        ab.b_2.k("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))

        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            // If the Location header is absent, URL construction throws MalformedURLException.
            // That is an IOException and leaves this method.
            return u1_2(responseCode, URL(connection.getHeaderField("Location")), 0L)
        }
        // Any other non-200 status is returned without reading the response body.
        if (responseCode != 200) {
            return u1_2(responseCode, null, 0L)
        }

        val inputStream = connection.getInputStream()
        return inputStream.use {
            // The response is decompressed only when the server declares gzip. Otherwise the raw
            // stream is parsed.
            val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            stream.use { reader ->
                u1_2(responseCode, null, T3.n_2.a(BufferedReader(InputStreamReader(reader))).a)
            }
        }
    }

    override fun onModifierItemClicked(item: ModifierItem) {
        val fragment = target as MenuItemFragment
        fragment.menuPresenter.selectModifierItem(item.id)
        // modifierAdapter must exist by the time a modifier is clicked. The secondary adapter is
        // optional and refreshed only when present.
        fragment.modifierAdapter!!.notifyDataSetChanged()
        if (fragment.secondaryModifierAdapter != null) {
            fragment.secondaryModifierAdapter!!.notifyDataSetChanged()
        }
    }
}
