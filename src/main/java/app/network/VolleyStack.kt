package app.network

import account.ui.listeners.DimensionConverter
import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.util.Pair
import android.view.View
import androidx.databinding.d_2
import androidx.databinding.w
import androidx.databinding.x_2
import animation.SettingsValue
import app.menu3.TabIndicator
import app.auth.ui.ActivityResultHandler
import app.cart.AppPrefs
import app.cart.UserSession
import app.ipc.DimensionResolver
import app.ipc.DimensionResult
import app.ipc.Priority
import app.ipc.ResourceLookup
import app.model.CacheFlags
import app.model.CachedResult
import app.model.ResponseParser
import app.solo.util.ResponseCallback
import app.support.ProfileInstallerHelper
import attributes.Flexibility
import attributes.TypeAttribute
import broadcast.BroadcastHub
import builtins.BuiltInsLookup
import calendar.DayFormatter
import com.android.volley.toolbox.HttpResponse
import com.google.android.material.tabs.TabLayout
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.ixravel.solosdk.api.models.objects.Address
import com.ixravel.solosdk.api.models.objects.Loyalty
import com.ixravel.solosdk.api.models.objects.OrderType
import config.AnalyticsConfig
import config.ConfigListener
import config.SharedStore
import debug.Logger2
import descriptors.TypeParameter
import erasure.UpperBoundEraser
import http.AlertDialogFragment
import http.HttpHeader
import http.RequestError
import json.GsonProvider
import mapping.Mapper
import media.ByteBufferDataSource
import media.Loader
import metrics.ViewMetrics
import options.StackOptions
import reporting.ErrorLogger
import store.StoreOptions
import tokens.TokenKeyProvider
import tracking.Tracker
import types.BasicTypeProjection
import types.KotlinType
import types.StarProjections
import types.TypeProjection
import types.Variance
import util.MathUtils
import java.io.DataOutputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.ref.ReferenceQueue
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.util.LinkedList
import java.util.Locale
import java.util.Objects
import org.json.JSONException
import org.json.JSONObject
import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.TextStyle

open class VolleyStack : DimensionResolver, ViewMetrics, Loader<Any>, ResponseParser, ResponseCallback,
    DayFormatter, TokenKeyProvider, ConfigListener, Mapper<Any, Any>, d_2, Tracker {

    @JvmField
    val type: Int

    companion object {
        @JvmField
        var fallbackInstance: VolleyStack? = null
        @JvmField
        var defaultInstance: VolleyStack? = null

        @JvmStatic
		fun tabIndicatorRect(tabLayout: TabLayout, currentView: View?): RectF {
            // A missing view yields an empty rect at the origin, so the indicator slides from or
            // toward the left edge.
            if (currentView == null) {
                return RectF()
            }
            // When M is false, a TabIndicator gets an indicator sized to its content and centred
            // on the tab. Otherwise the indicator spans the whole view.
            if (!tabLayout.M && currentView is TabIndicator) {
                val tab: TabIndicator = currentView as TabIndicator
                val contentWidth: Int = tab.getContentWidth()
                val contentHeight: Int = tab.getContentHeight()
                // The minimum width is 24 dp. At density 2 that is 48 px, so content 10 px wide on
                // a tab centred at 100 gives left 76 and right 124.
                val minWidth: Int = DimensionConverter.toPx(tab.getContext(), 24).toInt()
                val width: Int = if (contentWidth < minWidth) minWidth else contentWidth
                val centerX: Int = (tab.getLeft() + tab.getRight()) / 2
                val centerY: Int = (tab.getTop() + tab.getBottom()) / 2
                // Integer division truncates, so an odd width or height loses one pixel split
                // across the two sides.
                val left: Int = centerX - width / 2
                val top: Int = centerY - contentHeight / 2
                val right: Int = centerX + width / 2
                val bottom: Int = centerY + contentHeight / 2
                return RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
            }
            return RectF(
                currentView.left.toFloat(),
                currentView.top.toFloat(),
                currentView.right.toFloat(),
                currentView.bottom.toFloat()
            )
        }

        @JvmStatic
		fun asCharSequence(value: Any): CharSequence {
            Objects.requireNonNull(value)
            if (value is CharSequence) {
                return value
            }
            return value.toString()
        }

        /**
         * Picks the projection that an erased type parameter takes, depending on the attribute's
         * flexibility and the parameter's variance.
         */
        @JvmStatic
        fun computeProjection(
            typeParameter: TypeParameter,
            typeAttr: TypeAttribute,
            typeParameterUpperBoundEraser: UpperBoundEraser,
            erasedUpperBound: KotlinType
        ): TypeProjection {
            // Without keepFlexibility the attribute is forced to INFLEXIBLE, so the
            // FLEXIBLE_LOWER_BOUND branch is only reached when flexibility is kept.
            val attr = if (!typeAttr.keepFlexibility) typeAttr.withFlexibility(Flexibility.INFLEXIBLE) else typeAttr
            return when (attr.flexibility) {
                Flexibility.FLEXIBLE_LOWER_BOUND -> BasicTypeProjection(erasedUpperBound, Variance.INVARIANT)
                Flexibility.FLEXIBLE_UPPER_BOUND, Flexibility.INFLEXIBLE -> {
                    // A parameter that cannot appear in out position gets the built-ins default
                    // bound, invariant. Otherwise a generic erased bound is out-projected, and a
                    // non-generic one becomes a star projection.
                    if (!typeParameter.variance.allowsOutPosition) {
                        BasicTypeProjection(BuiltInsLookup.getBuiltIns(typeParameter).defaultBound, Variance.INVARIANT)
                    } else if (!erasedUpperBound.constructor.parameters.isEmpty()) {
                        BasicTypeProjection(erasedUpperBound, Variance.OUT_VARIANCE)
                    } else {
                        StarProjections.create(typeParameter, attr)
                    }
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class, RequestError::class)
        fun applyRequestMethod(connection: HttpURLConnection, request: AlertDialogFragment) {
            when (request.getMethod()) {
                AlertDialogFragment.Method.DEPRECATED_GET_OR_POST -> {
                    // Deprecated method type: the body is posted when there is one, otherwise the
                    // connection keeps its default method.
                    val postBody: ByteArray? = request.getPostBody()
                    if (postBody != null) {
                        connection.setRequestMethod("POST")
                        writeRequestBody(connection, request, postBody)
                    }
                }
                // GET, DELETE, HEAD, OPTIONS and TRACE never write a body, even when the request
                // returns one.
                AlertDialogFragment.Method.GET -> {
                    connection.setRequestMethod("GET")
                    return
                }
                AlertDialogFragment.Method.DELETE -> {
                    connection.setRequestMethod("DELETE")
                    return
                }
                // The method must be set before the body is written, because opening the output
                // stream commits the request line.
                AlertDialogFragment.Method.POST -> {
                    connection.setRequestMethod("POST")
                    val body: ByteArray? = request.getBody()
                    if (body != null) {
                        writeRequestBody(connection, request, body)
                    }
                }
                AlertDialogFragment.Method.PUT -> {
                    connection.setRequestMethod("PUT")
                    val body2: ByteArray? = request.getBody()
                    if (body2 != null) {
                        writeRequestBody(connection, request, body2)
                    }
                }
                AlertDialogFragment.Method.HEAD -> {
                    connection.setRequestMethod("HEAD")
                    return
                }
                AlertDialogFragment.Method.OPTIONS -> {
                    connection.setRequestMethod("OPTIONS")
                    return
                }
                AlertDialogFragment.Method.TRACE -> {
                    connection.setRequestMethod("TRACE")
                    return
                }
                AlertDialogFragment.Method.PATCH -> {
                    connection.setRequestMethod("PATCH")
                    val body3: ByteArray? = request.getBody()
                    if (body3 != null) {
                        writeRequestBody(connection, request, body3)
                    }
                }
                else -> throw IllegalStateException("Unknown method type.")
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeRequestBody(
            connection: HttpURLConnection,
            request: AlertDialogFragment,
            postBody: ByteArray
        ) {
            // setDoOutput must be set before getOutputStream is called, or HttpURLConnection
            // refuses to open the output stream.
            connection.setDoOutput(true)
            // A Content-Type the caller already set in the headers is kept, and the request's body
            // content type is only a default.
            if (!connection.getRequestProperties().containsKey("Content-Type")) {
                connection.setRequestProperty("Content-Type", request.getBodyContentType())
            }
            val out: OutputStream = DataOutputStream(connection.getOutputStream())
            out.write(postBody)
            out.close()
        }

        @JvmStatic
		fun toHeaderPairs(headerMap: Map<*, *>): ArrayList<HttpHeader> {
            val headerList = ArrayList<HttpHeader>(headerMap.size)
            for ((key, values1) in headerMap) {
                // HttpURLConnection lists the status line under a null key, so it is skipped here
                // rather than turned into a header.
                if (key != null) {
                    val values = values1 as List<String>
                    // Each value of a repeated header becomes its own pair, so the list can be
                    // longer than the map's size.
                    for (value in values) {
                        val header = HttpHeader(key as String, value)
                        headerList.add(header)
                    }
                }
            }
            return headerList
        }

        @JvmStatic
        fun createRetryPolicy(request: ProfileInstallerHelper): CachedResult {
            val priority = Priority(8)
            val retryFlags = CacheFlags(true, false)

            // The expiry is one hour (3,600,000 ms) after the current time. All the other values
            // are fixed and do not depend on the request.
            val retryAfterMs = System.currentTimeMillis() + 3600000
            val multiplier = 10.0
            val maxRetries = 1.2
            val initialDelayMs = 60

            val newPolicy =
                CachedResult(retryAfterMs, priority, retryFlags, multiplier, maxRetries, initialDelayMs)

            return newPolicy
        }
    }

    constructor(options: StackOptions) {
        // This constructor always sets type 8 and does not read options.
        this.type = 8
    }

    constructor(type: Int) {
        this.type = type
    }

    /**
     * Moves the indicator bounds horizontally between two tabs.
     *
     * @param tabLayout   the tab layout.
     * @param currentView current tab view or null.
     * @param nextView    next tab view or null.
     * @param slideOffset interpolation fraction between the two tabs.
     * @param indicator   indicator drawable to draw.
     */
    fun drawTabIndicator(
            tabLayout: TabLayout,
            currentView: View?, nextView: View?, slideOffset: Float, indicator: Drawable) {
        val current = tabIndicatorRect(tabLayout, currentView)
        val next = tabIndicatorRect(tabLayout, nextView)
        // Only left and right are interpolated, and the indicator keeps its current top and
        // bottom. A slideOffset of 0 gives the current tab's span, and 1 gives the next tab's.
        indicator.setBounds(
                MathUtils.lerp(current.left.toInt(), next.left.toInt(), slideOffset), indicator.bounds.top,
                MathUtils.lerp(current.right.toInt(), next.right.toInt(), slideOffset), indicator.bounds.bottom
        )
    }

    @Throws(IOException::class, RequestError::class)
    fun performRequest(request: AlertDialogFragment, map: Map<String, String>): HttpResponse {
        val urlString = request.getUrl()
        val headerMap = java.util.HashMap<String, String>()
        // Request headers are added after the shared map, so on a duplicate name the request's own
        // value wins.
        headerMap.putAll(map)
        headerMap.putAll(request.getHeaders())
        val url = URL(urlString)
        val conn = url.openConnection()
        val connection: HttpURLConnection
        connection = FirebasePerfUrlConnection.instrument(conn) as HttpURLConnection
        val isHttps = "https".equals(url.protocol)
        connection.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects())
        val timeoutMs: Int = request.getTimeoutMs()
        connection.connectTimeout = timeoutMs
        connection.readTimeout = timeoutMs
        connection.useCaches = false
        connection.doInput = true
        var isConnected = false
        try {
            for (headerName in headerMap.keys) {
                connection.setRequestProperty(headerName, headerMap[headerName])
            }

            applyRequestMethod(connection, request)
            val responseCode: Int = connection.responseCode
            // responseCode sends the request (including any body written above) and blocks for the
            // status line, so it is bounded by the read and connect timeouts set earlier.
            if (responseCode == -1) {
                // -1 is returned by getResponseCode() if the response code could not be retrieved.
                // Signal to the caller that something was wrong with the connection.
                throw IOException("Could not retrieve response code from HttpUrlConnection.")
            }
            // With no body, the content length is reported as -1 and the stream as null, and the
            // connection is closed in finally.
            if (!hasResponseBody(request.getMethod(), responseCode)) {
                val response = HttpResponse(
                    responseCode,
                    toHeaderPairs(connection.headerFields), -1,
                    null
                )
                return response
            }
            // From here the response body stream reads from the open connection, so the finally
            // block must not disconnect it. Every earlier exit, including exceptions and bodiless
            // responses, disconnects.
            isConnected = true
            val response = HttpResponse(
                responseCode,
                toHeaderPairs(connection.headerFields),
                connection.contentLength,
                com.android.volley.toolbox.d_2(connection)
            )
            return response
        } finally {
            if (!isConnected) {
                connection.disconnect()
            }
        }
    }

    /**
     * Returns true if the response for a given method and status code may contain a body.
     */
    private fun hasResponseBody(requestMethod: Int, responseCode: Int): Boolean {
        // HEAD never has a body, and neither do 1xx informational, 204 No Content or 304 Not
        // Modified. For example, 100 and 199 are excluded while 200 and 404 are not.
        return (requestMethod != AlertDialogFragment.Method.HEAD
                && (responseCode < 100 || responseCode >= 200)
                && responseCode != 204 && responseCode != 304)
    }

    @Synchronized
    fun getSharedStore(): SharedStore {
        // The store is created lazily on first call with StoreOptions(2), and the same instance is
        // returned afterwards.
        if (SharedStore.instance == null) {
            SharedStore.instance = SharedStore(
                BroadcastHub.getInstance(AnalyticsConfig.getApplicationContext()),
                StoreOptions(2)
            )
        }
        return SharedStore.instance!!
    }

    override fun resolveDimension(
        context: Context?,
        dimensionStr: String?,
        dimensionResolver: ResourceLookup?
    ): DimensionResult {
        val result = DimensionResult()
        // dimensionResolver must not be null, because the !! throws before any lookup.
        result.primary = dimensionResolver!!.lookupPrimary(context, dimensionStr)
        val secondary: Int
        secondary = if (result.primary != 0) {
            // The secondary lookup gets true only when the primary lookup found nothing (0).
            dimensionResolver.lookupSecondary(context, dimensionStr, false)
        } else {
            dimensionResolver.lookupSecondary(context, dimensionStr, true)
        }
        result.secondary = secondary
        val state: Int
        // If both are 0 the state is 0. Otherwise it is -1 when primary is at least secondary (5
        // and 3 give -1, and 4 and 4 give -1), and 1 when secondary is larger.
        state = if (result.primary == 0 && secondary == 0) 0 else if (result.primary >= secondary) -1 else 1
        result.state = state
        return result
    }

    override fun onSuccess(getResult: Any?) {
        // type selects how the result is handled. A null result throws from !! and is not caught,
        // and only JSONException is caught in the parsing branches.
        when (type) {
            6 -> {
                val responseStr: String = getResult!!.toString()
                Logger2.info(responseStr)
            }

            // Types 10 and 11 ignore the result.
            10 -> {
            }

            11 -> {
            }

            14 -> {
                try {
                    val responseStr: String = getResult!!.toString()
                    val responseJson: JSONObject = JSONObject(responseStr)
                    val addresses = responseJson.getJSONArray("data")
                    val addressesArray: MutableList<Address?> = LinkedList<Address?>()
                    for (i in 0..<addresses.length()) {
                        val address: Address? = Address.parseAddress(addresses.getJSONObject(i))
                        addressesArray.add(address)
                    }
                    // Only the first parsed address is used. It becomes the delivery order address
                    // and the separate delivery address is cleared, while an empty "data" array
                    // leaves preferences unchanged.
                    if (addressesArray.size > 0) {
                        val savedAddress: Address? = addressesArray[0]
                        AppPrefs.getInstance().setOrderType(OrderType.DELIVERY)
                        AppPrefs.getInstance().setOrderAddress(savedAddress)
                        AppPrefs.getInstance().setOrderDeliveryAddress(null)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            16 -> {
                try {
                    val responseStr: String = getResult!!.toString()
                    val responseJson: JSONObject = JSONObject(responseStr)
                    val addresses = responseJson.getJSONArray("data")
                    val addressesArray: ArrayList<Address?> = ArrayList<Address?>()
                    for (i in 0..<addresses.length()) {
                        val address: Address? = Address.parseAddress(addresses.getJSONObject(i))
                        addressesArray.add(address)
                    }
                    if (addressesArray.size > 0) {
                        val savedAddress: Address? = addressesArray.get(0)
                        AppPrefs.getInstance().setOrderType(OrderType.DELIVERY)
                        AppPrefs.getInstance().setOrderAddress(savedAddress)
                        AppPrefs.getInstance().setOrderDeliveryAddress(null)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            else -> try {
                val responseStr = getResult!!.toString()
                val responseJson = JSONObject(responseStr)
                // Every type not listed expects a "data" object, which is mapped to Loyalty and
                // stored on the current session.
                val data = responseJson.getJSONObject("data")
                val loyalty: Loyalty =
                    GsonProvider.getGson().fromJson<Loyalty>(data.toString(), Loyalty::class.java)
                UserSession.current().setLoyalty(loyalty)
            } catch (e: JSONException) {
                e.printStackTrace()
                ErrorLogger.log(e)
            }
        }
    }

    override fun onError(e: Any?) {
        when (type) {
            6 -> {
                ErrorLogger.log(e)
            }

            // Type 10 drops errors, and every other type logs them.
            10 -> {
            }

            11 -> {
                ErrorLogger.log(e)
            }

            14 -> {
                ErrorLogger.log(e)
            }

            16 -> {
                ErrorLogger.log(e)
            }

            else -> ErrorLogger.log(e)
        }
    }

    override fun getDayLabel(day: DayOfWeek): CharSequence {
        // The short name comes from the device's default locale, for example "Mon" in English.
        return day.getDisplayName(TextStyle.SHORT, Locale.getDefault())
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun onRecycled(instance: Any?) {
    }

    override fun getDefaultAlpha(): Float {
        return 0f
    }

    override fun supportsFractionalSize(alpha: Float): Boolean {
        return false
    }

    override fun getMaxAlpha(): Float {
        return 1f
    }

    override fun shouldShowAt(value: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun getSettings(): SettingsValue {
        throw IllegalStateException("not implemented")
    }

    override fun getAccessTokenKey(): String {
        return "refresh_access_token"
    }

    override fun getRefreshTokenKey(): String {
        return "ig_refresh_token"
    }

    override fun k(
        boundDispatcher: w,
        handler: Int,
        mS: ReferenceQueue<w>
    ): x_2 {
        return ActivityResultHandler(boundDispatcher, handler, mS).binding
    }

    override fun parse(request: ProfileInstallerHelper, obj: JSONObject): CachedResult {
        // obj is not read. Each call returns a new policy whose expiry is measured from the time
        // of that call.
        return createRetryPolicy(request)
    }

    private fun onIgnoredFirst(ignored: Any?) {
    }

    private fun onIgnoredSecond(ignored: Any?) {
    }

    private fun onIgnoredThird(ignored: Any?) {
    }

    override fun apply(t: Any): Pair<Loyalty?, List<*>?> {
        val values = t as Array<*>
        // The array must be [list, loyalty], and any other size throws IllegalArgumentException.
        // The pair is returned in the opposite order, with the loyalty first.
        require(values.size == 2) { "Array of size 2 expected but got " + values.size }
        val list = values[0] as List<*>?
        val result = values[1] as Loyalty?
        return android.util.Pair(result, list)
    }

    override fun setupData(
        retriever: MediaMetadataRetriever,
        data: Any
    ) {
        // data must be a ByteBuffer, or the cast throws ClassCastException.
        val buffer = data as ByteBuffer
        retriever.setDataSource(ByteBufferDataSource(buffer))
    }
}
