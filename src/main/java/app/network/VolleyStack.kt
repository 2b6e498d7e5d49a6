/*
 * Handles responses as a callback whose behaviour is fixed by the integer `type` given at
 * construction, since both `onSuccess` and `onError` switch on it. For types 14 and 16, the JSON
 * "data" array is parsed into addresses, and the first one becomes the delivery order address in
 * `AppPrefs`. Types not matched by a branch read "data" as a `Loyalty` object and store it on the
 * current `UserSession`. `parse` ignores the JSON and returns the policy built by
 * `createRetryPolicy`, and `apply` unpacks a two-element array into a `Pair`.
 */
package app.network

import android.util.Pair
import app.cart.AppPrefs
import app.cart.UserSession
import app.ipc.Priority
import app.model.CacheFlags
import app.model.CachedResult
import app.model.ResponseParser
import app.solo.util.ResponseCallback
import app.support.ProfileInstallerHelper
import com.ixravel.solosdk.api.models.objects.Address
import com.ixravel.solosdk.api.models.objects.Loyalty
import com.ixravel.solosdk.api.models.objects.OrderType
import logging.Logger2
import json.GsonProvider
import reporting.ErrorLogger
import java.util.LinkedList
import java.util.Objects
import org.json.JSONException
import org.json.JSONObject

open class VolleyStack : ResponseParser, ResponseCallback {

    @JvmField
    val type: Int

    companion object {
        @JvmField
        var fallbackInstance: VolleyStack? = null
        @JvmField
        var defaultInstance: VolleyStack? = null

        @JvmStatic
		fun asCharSequence(value: Any): CharSequence {
            Objects.requireNonNull(value)
            if (value is CharSequence) {
                return value
            }
            return value.toString()
        }

        @JvmStatic
        fun createRetryPolicy(request: ProfileInstallerHelper): CachedResult {
            val priority = Priority(8)
            val retryFlags = CacheFlags(true, false)

            // 3,600,000 ms is one hour, so a call at time T produces T + 3,600,000.
            val retryAfterMs = System.currentTimeMillis() + 3600000
            val multiplier = 10.0
            val maxRetries = 1.2
            val initialDelayMs = 60

            val newPolicy =
                CachedResult(retryAfterMs, priority, retryFlags, multiplier, maxRetries, initialDelayMs)

            return newPolicy
        }
    }

    constructor(type: Int) {
        this.type = type
    }

    override fun onSuccess(getResult: Any?) {
        // Types 10 and 11 do nothing on success, and any type outside 6, 10, 11, 14 and 16 reaches
        // the loyalty branch.
        when (type) {
            6 -> {
                // A null result throws `NullPointerException` here, which the `JSONException`
                // handlers in the other branches would not catch either.
                val responseStr: String = getResult!!.toString()
                Logger2.info(responseStr)
            }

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
                    // Only element 0 is used, and an empty "data" array leaves the saved order
                    // settings unchanged.
                    if (addressesArray.size > 0) {
                        val savedAddress: Address? = addressesArray[0]
                        // The order type becomes DELIVERY and the first address becomes the order
                        // address, while the separate delivery address is cleared to null.
                        AppPrefs.getInstance().setOrderType(OrderType.DELIVERY)
                        AppPrefs.getInstance().setOrderAddress(savedAddress)
                        AppPrefs.getInstance().setOrderDeliveryAddress(null)
                    }
                } catch (e: JSONException) {
                    // A missing or non-array "data" field lands here, and nothing in the
                    // preferences is written in that case.
                    e.printStackTrace()
                    ErrorLogger.log(e)
                }
            }

            16 -> {
                try {
                    val responseStr: String = getResult!!.toString()
                    val responseJson: JSONObject = JSONObject(responseStr)
                    val addresses = responseJson.getJSONArray("data")
                    // Apart from using `ArrayList` instead of `LinkedList`, this branch behaves
                    // the same as type 14.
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
                    ErrorLogger.log(e)
                }
            }

            else -> try {
                val responseStr = getResult!!.toString()
                val responseJson = JSONObject(responseStr)
                // "data" must be an object, and it is serialized back to a string so that Gson can
                // map it to `Loyalty`.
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
        // Type 10 discards the error, and every other type passes it to `ErrorLogger`.
        when (type) {
            6 -> {
                ErrorLogger.log(e)
            }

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

    override fun parse(request: ProfileInstallerHelper, obj: JSONObject): CachedResult {
        return createRetryPolicy(request)
    }

    fun apply(t: Any): Pair<Loyalty?, List<*>?> {
        // The argument must be an `Array`, or a `ClassCastException` is thrown. A size other than
        // 2 fails the `require` with `IllegalArgumentException`.
        val values = t as Array<*>
        require(values.size == 2) { "Array of size 2 expected but got " + values.size }
        // The order is swapped on return: element 1, the `Loyalty`, becomes `Pair.first`, and
        // element 0, the list, becomes `Pair.second`.
        val list = values[0] as List<*>?
        val result = values[1] as Loyalty?
        return android.util.Pair(result, list)
    }

}
