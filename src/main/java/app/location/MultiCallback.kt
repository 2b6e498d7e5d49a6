/*
 * Bundles several unrelated callbacks into one object: each constructor records a kind code, an
 * untyped target and a flag, and every method casts target to the type its use needs. onSuccess
 * and onError branch on kind, treating 0 as an address presenter, 4 as a store-selection presenter
 * and anything else as a checkout presenter. The remaining methods ignore kind and assume their
 * own target type: a toolbar host, a StringBuilder, a RemoteRequest, a Handler, a JsonCharWriter
 * or an OTP activity. The flag is shared state whose meaning differs per use: a display-or-save
 * switch, a re-entry guard or a first-item marker.
 */
package app.location

import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.ActionMenuView
import app.analytics.util.ConversionUtils
import app.cart.AppPrefs
import app.cart.MessageLevel
import app.cart3.CheckoutPresenter
import app.cart3.CheckoutView
import app.data.OrderDetailsView
import app.data.StoreSelectionPresenter
import app.favorites.util.RecyclableResource
import app.solo.util.ResponseCallback
import callbacks.HandlerCallback
import client.ResultListener
import client.TaskResult
import com.google.android.gms.internal.measurement.i1_2
import com.ixravel.mukafaa_otp.MukafaaOTPActivity
import com.ixravel.solosdk.api.models.objects.Address
import com.ixravel.solosdk.api.models.objects.OrderType
import com.ixravel.util.handler.ErrorHandler
import completion.CompletionLatch
import errors.ErrorLogger
import escape.EscapeTables
import event.EventSource
import logging.AppLogger
import androidx.appcompat.view.menu.MenuBuilder
import menu.MenuPresenterCallback
import org.json.JSONException
import org.json.JSONObject
import remote.ClientCall
import remote.RemoteRequest
import session.SessionState
import toolbar.ToolbarMenuHost
import visit.ItemSource
import visit.ItemVisitor
import writer.JsonCharWriter

// kind selects which of the merged behaviours the callbacks below run
open class MultiCallback : ResponseCallback, ClientCall, MenuPresenterCallback, ItemVisitor {

    /**
     * @param[kind] identifier to differentiate implementations
     *
     */
    constructor(kind: Int, flag: Boolean, target: Any?) {
        this.kind = kind
        this.flag = flag
        this.target = target
    }

    /**
     * Stores only the request as target, with flag true so accept forwards the request's payload;
     * the session argument is not kept.
     */
    constructor(s_: SessionState?, callback: RemoteRequest?) {
        this.kind = 2
        this.target = callback
        this.flag = true
    }

    constructor(uri: Uri?, flag: Boolean, secondFlag: Boolean) {
        this.kind = 5
        this.target = uri
        this.flag = flag
    }

    constructor(callback: Any?, kind: Int) {
        this.kind = kind
        this.target = callback
        this.flag = true
    }

    /**
     * The handler runs on the main looper, so dispatch can post resources there; flag starts
     * false.
     */
    constructor() {
        this.kind = 9
        this.target = Handler(Looper.getMainLooper(), HandlerCallback(2))
    }

    constructor(flag: Boolean, source: EventSource?) {
        this.kind = 10
        this.flag = flag
        this.target = source
    }

    constructor(descriptors: List<*>, flag: Boolean) {
        this.kind = 3
        this.target = descriptors
        this.flag = flag
    }

    constructor(host: ToolbarMenuHost?) {
        this.kind = 8
        this.target = host
    }

    val kind: Int
    /**
     * Changed in place by onCloseMenu, visit, dispatch and reset, so one instance carries state
     * from call to call.
     */
    var flag = false

    val target: Any?

    override fun onError(error: Any?) {
        when (this.kind) {
            0 -> {
                // Replaces all three lists with empty ones before showing them, so the view clears
                // instead of keeping stale addresses; the message falls back to the translated
                // unable_to_save_address text.
                ErrorLogger.report(error)
                (target as AddressPresenter2).deliveryAddresses = ArrayList()
                target.recentAddresses = ArrayList()
                target.favoriteAddresses = ArrayList()
                (target.view as AddressView).showAddressLists(target.deliveryAddresses, target.recentAddresses, target.favoriteAddresses)
                target.view.showError(
                    ErrorHandler.getErrorMessage(
                        error,
                        "",
                        AppPrefs.getInstance().translate("unable_to_save_address")
                    )
                )
            }
            4 -> {
                // Re-shows the presenter's current lists unchanged.
                ErrorLogger.report(error)
                (target as StoreSelectionPresenter).let{
                    (it.view as OrderDetailsView).showMenuItems(it.deliveryAddresses, it.savedAddresses)
                }
            }
            else -> {
                ConversionUtils.logError("RAW.K - Order ID: " + ((target as CheckoutPresenter).orderId) + " -> Verify Tap Error")
                // A JSONObject error has its text embedded in the log line; any other error is
                // logged with a fixed reason.
                if (error is JSONObject)
                    AppLogger.log(MessageLevel.ERROR, target.orderId, target.paymentGatewayName, "Card Payment Failed (Reason: $error)")
                else
                    AppLogger.log(MessageLevel.ERROR, target.orderId, target.paymentGatewayName, "Card Payment Failed (Reason: Verify Tap Error)")
                ErrorLogger.report(error)
                (target.view as CheckoutView).showProgress()
            }
        }
    }

    override fun onSuccess(`object`: Any?) {
        when (this.kind) {
            0 -> {
                val c = target as AddressPresenter2
                try {
                    // Fresh lists are built on every response, so entries from earlier calls do
                    // not accumulate.
                    val addressesArray = JSONObject(`object`!!.toString()).getJSONArray("data")
                    var address: Address? = null
                    c.deliveryAddresses = ArrayList()
                    c.recentAddresses = ArrayList();
                    c.favoriteAddresses = ArrayList();
                    for (count in 0 until addressesArray.length()) {
                        val address1 = Address.parseAddress(addressesArray.getJSONObject(count))
                        if (count == 0) {
                            address = address1
                        }
                        val label = address1.getAttributes().getLabel()
                        // Labels are compared ignoring case: Home or the listed Arabic label goes
                        // to deliveryAddresses, Work or its listed Arabic label goes to
                        // recentAddresses, and anything else, such as Gym, goes to
                        // favoriteAddresses.
                        if (label.equals("Home", ignoreCase = true) || label.equals("الصفحة الرئيسية",ignoreCase = true)) {
                            c.deliveryAddresses.add(address1)
                        } else if (label.equals("Work", ignoreCase = true)|| label.equals("عمل", ignoreCase = true)) {
                            c.recentAddresses.add(address1)
                        } else {
                            c.favoriteAddresses.add(address1)
                        }
                    }
                    // With flag set, the first parsed address is saved instead of the lists being
                    // shown; for an empty data array that address is null.
                    if (!flag) {
                        (c.view as AddressView).showAddressLists(
                            c.deliveryAddresses,
                            c.recentAddresses,
                            c.favoriteAddresses
                        )
                    } else {
                        c.saveAddress(address)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // Parse failures go through onError with the message text, which resets the
                    // lists and shows an error.
                    onError(e.message)
                }
            }
            4 -> {
                val c = target as StoreSelectionPresenter
                try {
                    // Unlike kind 0, the lists are not reset here, so each response appends to
                    // what the presenter already holds.
                    val addressesArray = JSONObject(`object`!!.toString()).getJSONArray("data")
                    var address: Address? = null
                    for (count in 0 until addressesArray.length()) {
                        val adress1 = Address.parseAddress(addressesArray.getJSONObject(count))
                        if (count == 0)
                            address = adress1
                        // A label that is null, empty or the literal text null marks a saved
                        // address; any other label marks a delivery address.
                        if (adress1.getAttributes().getLabel() == null || adress1.getAttributes().getLabel().equals("null", ignoreCase = true) || adress1.getAttributes().getLabel().isEmpty()) {
                            c.savedAddresses.add(adress1)
                        } else {
                            c.deliveryAddresses.add(adress1)
                        }
                    }

                    if (!flag)
                        (c.view as OrderDetailsView).showMenuItems(c.deliveryAddresses, c.savedAddresses)
                    else {
                        // Sets delivery as the order type and the first address as the order
                        // address before validating its location; an empty array does nothing.
                        if (address != null) {
                            AppPrefs.getInstance().setOrderType(OrderType.DELIVERY)
                            AppPrefs.getInstance().setOrderAddress(address)
                            c.validateAddressLocation(address)

                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    onError(e)
                }
            }
            else -> {
                // flag reports whether card verification passed: true submits the order, while
                // false logs the failure and calls showProgress.
                if (flag) {
                    ConversionUtils.logInfo("RAW.K - Order ID: " + ((target as CheckoutPresenter).orderId) + " -> Verify Tap Success")
                    (target ).submitOrder()
                } else {
                    ConversionUtils.logError("RAW.K - Order ID: " + ((target as CheckoutPresenter).orderId) + " -> Verify Tap Failed")
                    (target.view as CheckoutView).showProgress()
                }
            }
        }
    }


    override fun onCloseMenu(
        id: MenuBuilder?,
        descriptor: Boolean
    ) {
        (target as ToolbarMenuHost).run {
            // Guards against re-entry: a close triggered while the menus are being dismissed
            // returns at once instead of recursing.
            if (flag) {
                return
            }

            flag = true
            val menuView: ActionMenuView? = decorToolbar.toolbar.menuView
            if (menuView != null) {
                // The overflow menu and any action button popup close.
                menuView.hideOverflowMenu()
                menuView.dismissPopupMenus()
            }

            // 108 is the id of the support action bar panel
            windowCallback.onPanelClosed(108, id!!)

            // Cleared at the end so the next close request runs again.
            flag = false
        }
    }

    override fun visit(
        id: ItemSource?,
        state: Int
    ) {
        (target as StringBuilder).let { it ->
            if (flag) {
                // Marks the first item, which consumes the flag without a separator; with flag
                // true, states 3, 5 and 7 produce 3, 5, 7, while starting false gives a leading
                // comma.
                flag = false
            } else{
                it.append(", ")
            }
            it.append(state)
        }
    }

    override fun accept(
        id: Any?,
        `object`: Any?
    ) {
        val taskResult = id as TaskResult
        val value = `object` as CompletionLatch
        // The request runs only when flag is set and it has a payload, with a ResultListener
        // wrapping the latch; otherwise the latch is left untouched.
        if (flag) {
            val listener = ResultListener(value, 1)
            val payload = (target as RemoteRequest).payload
            if (payload != null) {
                taskResult.execute(payload, listener)
            }
        }
    }

    override fun onOpenSubMenu(
        descriptor: MenuBuilder?
    ): Boolean {
        val callback = target as ToolbarMenuHost
        // Passes the same panel id used in onCloseMenu and reports the submenu as handled.
        callback.windowCallback.onMenuOpened(108, descriptor!!)
        return true
    }
    fun finishOtp() {
        (target as MukafaaOTPActivity).messageDialog.dismiss()
        // The dialog is dismissed on every call; the activity finishes only when flag is set.
        if(flag){
            (target).finish()
        }
    }

    fun onStart() {

    }

    fun onStop() {

    }

    fun reset() {
        // Clearing the flag restores the separator in visit and lets dispatch recycle inline
        // again.
        this.flag = false
    }



    @Synchronized
    fun dispatch(
        signal: RecyclableResource,
        callback: Boolean) {
        // Recycles inline only when not already recycling and the caller did not ask for a post;
        // flag stays set during recycle, so a dispatch made from inside it is posted instead of
        // nesting. Otherwise the resource goes to the target handler as message 1.
        if ((!flag) && (!callback)) {
            this.flag = true
            signal.recycle()
            this.flag = false
        } else {
            (target as Handler).obtainMessage(1, signal).sendToTarget()
        }
    }

    fun writeRawString(v: String) {
        (target as JsonCharWriter).write(v)
    }

    // Writes the value in quotes, escaping characters marked in the escape tables
    fun writeString(value: String) {
        // Fast path: copies the whole value after an opening quote and only scans it; abc written
        // at size 10 puts quotes at 10 and 14 and leaves size 15.
        val writer = target as JsonCharWriter
        // Reserves room for the value plus both quotes from the current size.
        writer.ensureCapacity(writer.size, value.length + 2)
        val chars = writer.chars as CharArray
        val start = writer.size
        val first = start + 1
        chars[start] = '"'
        val length = value.length
        value.toCharArray(chars, first, 0, length)
        val end = length + first
        for (index in first until end) {
            val ch = chars[index]
            // The first character marked in the escape table switches to the slow path, which
            // rewrites from that character onward over the raw copy.
            if (ch.code < EscapeTables.markers.size && EscapeTables.markers[ch.code].toInt() != 0) {
                var position = index
                for (sourceIndex in index - first until value.length) {
                    // ensureCapacity may replace the array, so the slow path rereads writer.chars
                    // on every write instead of using the chars captured above.
                    writer.ensureCapacity(position, 2)
                    val current = value[sourceIndex]
                    if (current.code < EscapeTables.markers.size) {
                        val marker = EscapeTables.markers[current.code]
                        if (marker.toInt() != 0) {
                            // Marker 1 writes the replacement string from the escapes table; any
                            // other nonzero marker writes a backslash followed by the marker value
                            // as a character.
                            if (marker.toInt() == 1) {
                                val escaped = EscapeTables.escapes[current.code]!!
                                writer.ensureCapacity(position, escaped.length)
                                escaped.toCharArray(writer.chars as CharArray, position, 0, escaped.length)
                                position += escaped.length
                                writer.size = position
                                continue
                            }
                            val buffer = writer.chars as CharArray
                            buffer[position] = '\\'
                            buffer[position + 1] = marker.toInt().toChar()
                            position += 2
                            writer.size = position
                            continue
                        }
                        (writer.chars as CharArray)[position++] = current
                    } else {
                        (writer.chars as CharArray)[position++] = current
                    }
                }
                // size is set here because plain copies above advance only the local position.
                writer.ensureCapacity(position, 1)
                (writer.chars as CharArray)[position] = '"'
                writer.size = position + 1
                return
            }
        }
        // No character needed escaping, so the copied text stands and only the closing quote is
        // added.
        chars[end] = '"'
        writer.size = end + 1
    }

    /**
     * Int, Short and Byte are widened to Long and written as decimal text, the same way writeLong
     * writes its value.
     */
    fun writeInt(value: Int) {
        (target as JsonCharWriter).write(value.toLong().toString())
    }

    fun writeLong(value: Long) {
        (target as JsonCharWriter).write(value.toString())
    }

    fun writeShort(value: Short) {
        (target as JsonCharWriter).write(value.toLong().toString())
    }

    fun writeByte(value: Byte) {
        (target as JsonCharWriter).write(value.toLong().toString())
    }

    fun writeChar(value: Char) {
        val writer = target as JsonCharWriter
        // Reserves one slot, then stores the char and advances size.
        writer.ensureCapacity(writer.size, 1)
        (writer.chars as CharArray)[writer.size++] = value
    }

    fun createLongValue(value: Long, name: String?): i1_2 {
        // Each factory passes this object, the name, the value and a trailing code that differs by
        // value type: 0 for long, 1 for boolean, 3 for string.
        return i1_2(this, name, value, 0)
    }

    fun createStringValue(name: String?, value: String?): i1_2 {
        return i1_2(this, name, value, 3)
    }

    fun createBooleanValue(name: String?, value: Boolean): i1_2 {
        return i1_2(this, name, value, 1)
    }

    override fun toString(): String {
        return when (this.kind) {
            // Kind 11 comes only from the constructors that take a kind argument; with flag true,
            // as the callback-and-kind constructor sets it, the result is FALL_THROUGH, otherwise
            // the target's own text.
            11 -> {
                if (flag) {
                    "FALL_THROUGH"
                } else {
                    target.toString()
                }
            }
            else -> super.toString()
        }
    }

}
