/*
 * A multi-purpose holder whose four untyped fields, context, handler, state and payload, mean
 * different things depending on which constructor built it and which methods are then called on
 * it. By role, it collects annotation arguments, drives location lookup and reverse geocoding for
 * PlacesActivity, handles the create-order reply for payment, schedules snackbar timeouts on a
 * main-looper Handler, keeps four maps of Tink parsers and serializers, chains tasks one after
 * another, builds an OsInfo, or caches permission checks. Each method casts the fields to the
 * types its role needs, so callers must pair methods with a matching instance; a mismatched cast
 * throws ClassCastException. The companion lazily creates two shared instances, one from role 0
 * and one from role 3.
 */
package app.checkout2

import analytics.OrderAnalytics
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.util.Pair
import android.widget.Toast
import annotations.ParameterNode
import app.analytics2.ApiClient
import loaders.AnnotationArguments as FavoritesBinding
import callbacks.AddressCallback
import clients.LocationClient
import clients.LocationRequestData
import collections.ListConverter
import crash.StackTraceTrimmer
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import com.ixravel.addresses.views.AddAddressDialogFragment
import com.ixravel.base.BaseActivity
import com.ixravel.places.PlacesActivity
import com.ixravel.solosdk.api.models.kotlin.PeldaLioRequestIntent
import com.ixravel.solosdk.api.models.objects.PaymentType
import com.ixravel.solosdk.api.models.objects.Store
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody
import com.ixravel.util.handler.ErrorHandler
import concurrent.CallableContinuation
import config.ApiConfig
import constants.ClassLiteral
import constants.ClassValue
import constants.EnumEntryValue
import constants.NormalClassValue
import constants.ParameterEntry
import constants.ValueHolder
import core.LogLevel
import app.cart.AppPrefs as Settings
import descriptors.ClassDescriptor
import descriptors.SourceElement
import dialogs.AddressDialogListener
import events.LocationCallbackWrapper
import functions.VoidContinuation
import app.adapters2.TypedAdapter as IntentCallback
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.ArrayDeque
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import kotlinx.serialization.KSerializer
import listeners.LocationProvider
import listeners.StatusCallback
import loaders.CartBinding
import app.geo.LocationCallbackAdapter as LocationTracker
import locator.LocationUpdateListener
import logging.ErrorLogger
import lookup.ViewUtils
import messaging.MessageCallback
import names.ParameterName
import names.ParameterValue
import app.solo.util.ResponseCallback as ApiCallback
import org.json.JSONException
import org.json.JSONObject
import payment.InvoiceCallback
import app.cart3.CheckoutPresenter as PaymentPresenter
import app.cart3.CheckoutView as PaymentView
import payment.StoreCallback
import listeners.ListenerHolder
import listeners.RemoteOperation as RemoteCall
import reports.OsInfo
import services.PaymentService
import services.StoreService
import session.SessionUtils
import snackbar.SnackbarCallback
import snackbar.SnackbarHost
import snackbar.SnackbarRecord
import support.NestedAnnotationVisitor
import support.UpdateListener
import tasks.Task
import tasks.TaskSource
import analytics.EventLogger
import visitors.AnnotationVisitor
import visitors.ArrayVisitor

class MultiRoleHolder : RemoteCall, ArrayVisitor, ApiCallback, LocationUpdateListener {

  /**
   * By role, this holds the PlacesActivity, the Store for analytics, the list of collected
   * annotation values, the snackbar lock object, the task executor, the serializer map, or the
   * OsInfo version string.
   */
  @JvmField
  var context: Any? = null

  /**
   * By role, this holds the Geocoder, the annotation binding, the main-thread Handler, the current
   * task-chain tail, the parser map, the order JsonObject, the jailbroken flag, or the cached
   * wake-lock permission.
   */
  @JvmField
  var handler: Any? = null

  /**
   * By role, this holds the current SnackbarRecord, the parameter name, the ListenerHolder, the
   * lock for task chaining, the lite serializer map, the event-properties Pair, the platform Int,
   * or the cached network-state permission.
   */
  @JvmField
  var state: Any? = null

  /**
   * By role, this holds the resolved Address, the annotation binding, the PaymentPresenter, the
   * queued SnackbarRecord, the lite parser map, the query string, or the build version.
   */
  @JvmField
  var payload: Any? = null

  constructor(context: Any?, handler: Any?, state: Any?, payload: Any?) {
    this.context = context
    this.handler = handler
    this.state = state
    this.payload = payload
  }

  /**
   * Captures a throwable as its message, class name and trimmed stack trace, then recurses into
   * the cause chain. Payload ends up holding one nested holder per cause and is null at the root
   * cause; an exception with one cause yields two holders, the inner one with a null payload.
   */
  constructor(e: Throwable, stackTraceTrimmer: StackTraceTrimmer) {
    context = e.localizedMessage
    handler = e.javaClass.name
    state = stackTraceTrimmer.f(e.stackTrace)
    val cause = e.cause
    payload = if (cause != null) MultiRoleHolder(cause, stackTraceTrimmer) else null
  }

  /**
   * The serializer's serial name goes into context and the serializer itself into handler, while
   * state and payload start as empty strings.
   */
  constructor(b: KSerializer<*>) {
    state = ""
    payload = ""
    handler = b
    context = b.descriptor.serialName
  }

  /**
   * Each of the four maps is copied into a new HashMap, so later registrations on this holder
   * leave the builder's maps untouched.
   */
  constructor(builder: com.google.crypto.tink.internal.y) {
    context = HashMap(builder.a)
    handler = HashMap(builder.b)
    state = HashMap(builder.c)
    payload = HashMap(builder.d)
  }

  /**
   * Creates the holder for the given role: 3 sets up the main-thread message handler,
   * 8 creates the four registry maps, any other value creates an empty queue.
   */
  constructor(handlerType: Int) {
    // For role 3, context serves only as the monitor for cancelTimeout and resumeTimeout, and the
    // handler is bound to the main looper. For role 8, the maps map as follows: context to
    // registerSerializer, handler to registerParser, state to registerSerializerLite and payload
    // to registerParserLite.
    when (handlerType) {
      3 -> {
        context = Object()
        handler = Handler(Looper.getMainLooper(), MessageCallback(this, 1))
      }
      8 -> {
        context = HashMap<Any, Any>()
        handler = HashMap<Any, Any>()
        state = HashMap<Any, Any>()
        payload = HashMap<Any, Any>()
      }
      else -> {
        context = null
        handler = null
        state = null
        payload = ArrayDeque<Any>()
      }
    }
  }

  /**
   * This constructor leaves all four fields null, which build() expects callers to fill before
   * use.
   */
  constructor()

  /**
   * When the descriptor declares a parameter with this name, the collected values are stored as
   * that argument with the parameter's type. Otherwise, only for a container annotation's "value"
   * parameter, the values are unwrapped into the binding's result. A null parameter name does
   * nothing.
   */
  override fun applyParameters() {
    val binding = payload as FavoritesBinding
    val parameterValue = state as ParameterValue?
    val selectedValues = context as ArrayList<*>?
    if (parameterValue != null) {
      // A null result means the annotation class has no parameter with this name, which sends
      // control to the container-annotation branch.
      val typed = ViewUtils.findParameter(parameterValue, binding.descriptor as ClassDescriptor)
      if (typed != null) {
        (binding.arguments as HashMap<ParameterValue, ParameterEntry>)[parameterValue] =
          ParameterEntry(ListConverter.toList(selectedValues), typed.type)
      } else if (binding.loader.isContainerAnnotation(binding.annotationName) && parameterValue.asString() == "value") {
        // make sure the parameter value we're currently working on is the implied value
        val mParameterSet = ArrayList<ValueHolder>()
        // Entries that are not ValueHolder are skipped, so only nested annotation values reach the
        // result.
        for (obj in selectedValues as Iterable<Any?>) {
          if (obj is ValueHolder) {
            mParameterSet.add(obj)
          }
        }
        val mParameterSet2 = binding.result
        val iterator: Iterator<ValueHolder> = mParameterSet.iterator()
        while (iterator.hasNext()) {
          (mParameterSet2 as MutableCollection<ParameterNode>).add(iterator.next().value as ParameterNode)
        }
      }
    }
  }

  /**
   * The listener is built from the provider, wrapper and ListenerHolder fields. Updates are then
   * requested on the client passed as obj, using the request data in payload and the same
   * ListenerHolder, and the TaskSource passed as obj2 is wrapped with that listener in a
   * StatusCallback.
   */
  override fun accept(obj: Any?, obj2: Any?) {
    val b =
      UpdateListener(context as LocationProvider, handler as LocationCallbackWrapper, state as ListenerHolder)
    (obj as LocationClient).requestUpdates(payload as LocationRequestData, state as ListenerHolder, StatusCallback(obj2 as TaskSource, b))
  }

  /**
   * Nested arguments are loaded into a fresh list, which the returned visitor shares. The not-null
   * assertion throws if the binding returns no visitor.
   */
  override fun visitAnnotation(name: ParameterName): AnnotationVisitor {
    val arrayList = ArrayList<Any?>()
    val m = (handler as CartBinding).loadAnnotation(name, SourceElement.NONE, arrayList)!!
    val n = NestedAnnotationVisitor()
    n.visitor = m
    n.owner = this
    n.arguments = arrayList
    n.base = m
    return n
  }

  /**
   * The tracker in state is stopped before geocoding, so this fix is the one that gets resolved.
   */
  override fun onLocation(location: Location) {
    (state as LocationTracker).stop()
    reverseGeocode(LatLng(location.latitude, location.longitude))
  }

  /**
   * visitClassLiteral, visitEnum and visit all append to the context list that applyParameters
   * later reads as the selected values.
   */
  override fun visitClassLiteral(f: ClassLiteral) {
    (context as ArrayList<Any?>?)!!.add(ClassValue(NormalClassValue(f)))
  }

  override fun visitEnum(name: ParameterName, g: ParameterValue) {
    (context as ArrayList<Any?>?)!!.add(EnumEntryValue(name, g))
  }

  /**
   * The raw constant is converted through the binding in handler, using the parameter name held in
   * state.
   */
  override fun visit(obj: Any?) {
    (context as ArrayList<Any?>?)!!.add(CartBinding.createConstant(
      handler as CartBinding,
      state as ParameterValue?,
      obj
    ))
  }

  /**
   * A prior reverseGeocode must have put an Address in payload; without one, a translated error
   * toast is shown and the method returns. When all three strings are null, the add-address dialog
   * opens instead so its listener can supply them. Otherwise a create-address request is posted
   * and AddressCallback handles the reply.
   */
  fun saveAddress(str: String?, str2: String?, str3: String?) {

    val placesActivity: PlacesActivity = context as PlacesActivity
    val address = payload as Address?

    when (address) {
      null -> {
        val string =
          Settings.getInstance().translate("unable_to_save_address")
        placesActivity.dismissDialogs()
        Toast.makeText(placesActivity, string, Toast.LENGTH_SHORT).show()
        return
      }
      else -> {
        // A single non-null string is enough to skip the dialog, in which case the other two are
        // sent as null.
        if (str == null && str2 == null && str3 == null) {
          val listener = AddressDialogListener(placesActivity, 27)
          val addAddressDialogFragment = AddAddressDialogFragment()
          addAddressDialogFragment.saveListener = listener
          addAddressDialogFragment.show(
            placesActivity.getSupportFragmentManager(),
            "AddAddressDialogFragment"
          )
          return
        }
        // Only the first address line is sent, along with the geocoded coordinates.
        val addressLine = address.getAddressLine(0)
        val latitude = address.latitude
        val longitude = address.longitude
        ApiClient.getAddressClient()
          .createAddress(
            CreateCustomerAddressBody(
              "",
              str2,
              "",
              "",
              "",
              "",
              "",
              addressLine,
              latitude,
              longitude,
              str,
              str3,
              ""
            ), SessionUtils.current(), AddressCallback(this, 23)
          )
        return
      }
    }
  }

  /**
   * Payload must already be a String. The first pair is prefixed with "?" and every later one with
   * "&": starting from "", appending a=1 and then b=2 gives "?a=1&b=2".
   */
  fun appendQuery(key: String, value: String) {
    payload = (payload as String) + (if ((payload as String).isEmpty()) "?" else "&") + key + "=" + value
  }

  /**
   * The names of all unset fields are gathered so that one exception lists every one of them. For
   * example, with only state and handler set, the message reads "Missing required properties:
   * version buildVersion".
   */
  fun build(): OsInfo {
    var str = ""
    if (state == null) {
      str = " platform"
    }
    if (context == null) {
      str += " version"
    }
    if (payload == null) {
      str += " buildVersion"
    }
    if (handler == null) {
      str += " jailbroken"
    }
    check(str.isEmpty()) {
      "Missing required properties:$str"
    }

    // The mapping is context to version String, state to platform Int, payload to buildVersion
    // String and handler to jailbroken Boolean.
    return OsInfo(context as String, state as Int, payload as String, handler as Boolean)
  }

  /**
   * This acts only while the record's callback reference still returns a value. In that case it
   * cancels the record's pending timeout on this handler, posts message 1 with fragment as arg1 to
   * the SnackbarHost handler, and returns true. Otherwise it returns false and sends nothing.
   */
  fun dispatchMessage(k: SnackbarRecord, fragment: Int): Boolean {
    val e = k.callback.get()
    if (e != null) {
      (handler as Handler).removeCallbacksAndMessages(k)
      val x: Handler = SnackbarHost.handler
      x.sendMessage(x.obtainMessage(1, fragment, 0, e.target))
      return true
    }
    return false
  }

  /**
   * The geocoder is asked for at most one address, which is kept in payload for saveAddress. With
   * no result, payload becomes null and the activity receives an empty address line.
   */
  fun reverseGeocode(lng: LatLng) {

    val placesActivity: PlacesActivity = context as PlacesActivity
    try {
      val arrayList = (handler as Geocoder).getFromLocation(lng.latitude, lng.longitude, 1) ?: emptyList()
      payload = if (arrayList.isEmpty()) null else arrayList[0]
      val addressLine = ""
      placesActivity.onAddressResolved(
        lng, if (payload as Address? != null) (payload as Address).getAddressLine(0) else addressLine
      )
    } catch (exc: IOException) {
      exc.printStackTrace()
      val string = Settings.getInstance().translate("an_error_occurred")
      placesActivity.dismissDialogs()
      Toast.makeText(placesActivity, string, Toast.LENGTH_SHORT).show()
    }
  }

  /**
   * The result is cached in state on the first call, so the permission is checked once per holder.
   * The check compares against 0, the granted value, and level 3 is Log.DEBUG, so the hint is
   * logged only when debug logging is enabled for the tag.
   */
  fun hasNetworkStatePermission(context: Context): Boolean {

    if (state == null) {
      state = (context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0)
    }
    if (!(state as Boolean) && Log.isLoggable("FirebaseMessaging", 3)) {
      Log.d(
        "FirebaseMessaging",
        "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
      )
    }

    return state as Boolean
  }

  /**
   * Mirrors hasNetworkStatePermission but caches in handler, so one holder can cache both
   * permissions independently.
   */
  fun hasWakeLockPermission(context: Context): Boolean {

    if (handler == null) {
      handler = (context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0)
    }
    if (!(handler as Boolean) && Log.isLoggable("FirebaseMessaging", 3)) {
      Log.d(
        "FirebaseMessaging",
        "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
      )
    }

    return handler as Boolean
  }

  /**
   * Handlers
   */
  override fun onSuccess(obj: Any?) {
    // A reply that is not a JSONObject, or that lacks data.id, shows the translated payment error.
    // On success, the order id is stored on the presenter, the cart and the table number are
    // cleared, and the order is logged. The order is then either submitted directly or the card
    // flow is started for the configured gateway.
    val obj2 = payload as PaymentPresenter
    val baseActivity: BaseActivity = obj2.view!!
    if (obj !is JSONObject) {
      val paymentActivityHandler = baseActivity as PaymentView
      paymentActivityHandler.showError(Settings.getInstance()
        .translate("sorry_error_payment"))
      return
    }
    try {
      val jSONObject = obj.getJSONObject("data")
      val translate = jSONObject.getString("id")
      obj2.orderId = translate

      Settings.getInstance().getOrderType()
      obj2.showAppliedPromotion()
      val orderPayment: PaymentType = Settings.getInstance().orderPayment
      obj2.clearCart()
      Settings.getInstance().setDineInTableNumber("")
      // Handler must be a Gson JsonObject with a "type" member; if that member is missing, the
      // call fails with an exception that the JSONException catch does not cover.
      OrderAnalytics.logOrder(
        obj2.orderId,
        context as Store,
        (handler as JsonObject).get("type").asString,
        orderPayment.value
      )
      EventLogger.log(LogLevel.INFO,
        obj2.orderId,
        orderPayment.value,
        "Order Successful")

      // State must be a Pair whose second element is the event-properties map.
      obj2.eventProperties = (state as Pair<*, *>).second as HashMap<String, Any?>
      // Any non-card payment, or a card order whose total is 0.0 or less, is submitted directly
      // without any gateway call.
      if (orderPayment != PaymentType.CARD || obj2.totalPrice <= 0.0) {
        obj2.submitOrder()
        return
      }

      val paymentGateway = Settings.getInstance().application.attributes.paymentGateway
      when (paymentGateway) {
        "money-hash",
        "peldalio" -> {
          // For these two gateway strings, a payment intent is created for the total and order id,
          // and IntentCallback continues the flow.
          val orderId = obj2.orderId
          val totalPrice = obj2.totalPrice
          val client = ApiClient.getPaymentClient()
          val intent = PeldaLioRequestIntent(totalPrice, orderId)
          val callback = IntentCallback(12, obj2, orderId)
          @Suppress("UNCHECKED_CAST")
          (client.service as PaymentService).createPeldaLioIntent(ApiConfig.shared.token(), intent).enqueue(callback as retrofit2.Callback<com.ixravel.solosdk.api.models.kotlin.SoloResponse<com.ixravel.solosdk.api.models.kotlin.PeldaLioIntent>>)
          return
        }

        "payfort" -> {
          // This gateway ends the handler here without any further request.
          return
        }

        "tap" -> {
          (baseActivity as PaymentView).showSubtotal(obj2.orderId, obj2.totalPrice)
          return
        }

        "foodics-online",
        "checkout" -> {
          // For these two gateway strings, an invoice is requested with a body whose only property
          // is order_id, and InvoiceCallback handles the reply.
          val orderId = obj2.orderId
          val client = ApiClient.getPaymentClient()
          val callback = InvoiceCallback(obj2, orderId)
          val body = JsonObject()
          body.addProperty("order_id", orderId)
          client.enqueue((client.service as PaymentService).createInvoice(ApiConfig.shared.token(), body), callback)
          return
        }

        "beldedor" -> {
          // This gateway fetches the store list, and StoreCallback continues the flow.
          val client = ApiClient.getStoreClient()
          val callback = StoreCallback(obj2, 1)
          client.enqueue((client.service as StoreService).getStoresFoodicsV2(
            ApiConfig.shared.token()),
            callback
          )
          return
        }

        else -> (baseActivity as PaymentView).showError("Payment gateway not found")
      }
    } catch (unused: JSONException) {
      unused.printStackTrace()
      val paymentActivityHandler = baseActivity as PaymentView
      paymentActivityHandler.showError(Settings.getInstance().translate("sorry_error_payment"))
    }
  }

  /**
   * The error is logged first, then shown using the handler's message, or the translated payment
   * error as the fallback.
   */
  override fun onError(obj: Any?) {
    ErrorLogger.log(obj)
    val errorMessage = ErrorHandler.getErrorMessage(obj, Settings.getInstance().translate("sorry_error_payment"), null as String?)
    val paymentActivityHandler = (payload as PaymentPresenter).view as PaymentView
    paymentActivityHandler.showError(errorMessage)
  }

  /**
   * Dispatch
   */
  fun isCurrent(e: SnackbarCallback?): Boolean {
    // True only when a record is showing and its callback reference returns the very same instance
    // as e, compared by identity; a null e is never current.
    val c = state as SnackbarRecord?
    return c != null && e != null && c.callback.get() === e
  }

  /**
   * Pauses the current record's timeout. A record that is already paused is left as it is, so
   * repeated calls remove its messages only once.
   */
  fun cancelTimeout(e: SnackbarCallback?) {
    // Context is the same monitor that resumeTimeout uses, so a pause and a resume cannot
    // interleave.
    synchronized(context!!) {
      if (isCurrent(e)) {
        val c = state as SnackbarRecord?
        if (!c!!.paused) {
          c.paused = true
          (handler as Handler).removeCallbacksAndMessages(c)
        }
      }
    }
  }

  /**
   * TINK Crypto
   */
  @Throws(GeneralSecurityException::class)
  fun registerParser(keyParser: com.google.crypto.tink.internal.d_2) {
    // Each entry in the handler map is keyed by an object built from the parser's a field and the
    // u_2 class. Re-registering is allowed only with a parser that is equal in both directions.
    // Otherwise GeneralSecurityException is thrown and the map is left unchanged; registering the
    // same instance again is a no-op.
    val mutable = com.google.crypto.tink.internal.w(
      com.google.crypto.tink.internal.u_2::class.java,
      keyParser.a
    )

    if ((handler as HashMap<Any, Any>).containsKey(mutable)) {
      val parser = (handler as HashMap<Any, Any>)[mutable] as com.google.crypto.tink.internal.d_2
      if (!parser.equals(keyParser) || !keyParser.equals(parser)) {
        throw GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: $mutable")
      }
    } else {
      (handler as HashMap<Any, Any>)[mutable] = keyParser
    }
  }

  /**
   * Applies the same rule as registerParser, against the context map, with a key built from the
   * serializer's a field and the u_2 class.
   */
  @Throws(GeneralSecurityException::class)
  fun registerSerializer(keySerializer: com.google.crypto.tink.internal.f_2) {
    val index = com.google.crypto.tink.internal.x_2(keySerializer.a, com.google.crypto.tink.internal.u_2::class.java)

    if ((context as HashMap<Any, Any>).containsKey(index)) {
      val serializer = (context as HashMap<Any, Any>)[index] as com.google.crypto.tink.internal.f_2
      if (!serializer.equals(keySerializer) || !keySerializer.equals(serializer)) {
        throw GeneralSecurityException(
          "Attempt to register non-equal serializer for already existing object of type: $index"
        )
      }
    } else {
      (context as HashMap<Any, Any>)[index] = keySerializer
    }
  }

  /**
   * Applies the same rule as registerParser, against the payload map, keyed with the v_2 class.
   */
  @Throws(GeneralSecurityException::class)
  fun registerParserLite(parametersParser: com.google.crypto.tink.internal.p_2) {
    val mutable = com.google.crypto.tink.internal.w(
      com.google.crypto.tink.internal.v_2::class.java,
      parametersParser.a
    )

    if ((payload as HashMap<Any, Any>).containsKey(mutable)) {
      val parser = (payload as HashMap<Any, Any>)[mutable] as com.google.crypto.tink.internal.p_2
      if (!parser.equals(parametersParser) || !parametersParser.equals(parser)) {
        throw GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: $mutable")
      }
    } else {
      (payload as HashMap<Any, Any>)[mutable] = parametersParser
    }
  }

  /**
   * Applies the same rule as registerSerializer, against the state map, keyed with the v_2 class.
   */
  @Throws(GeneralSecurityException::class)
  fun registerSerializerLite(parametersSerializer: com.google.crypto.tink.internal.q_2) {
    val index = com.google.crypto.tink.internal.x_2(parametersSerializer.a, com.google.crypto.tink.internal.v_2::class.java)

    if ((state as HashMap<Any, Any>).containsKey(index)) {
      val serializer = (state as HashMap<Any, Any>)[index] as com.google.crypto.tink.internal.q_2
      if (!serializer.equals(parametersSerializer) || !parametersSerializer.equals(serializer)) {
        throw GeneralSecurityException(
          "Attempt to register non-equal serializer for already existing object of type: $index"
        )
      }
    } else {
      (state as HashMap<Any, Any>)[index] = parametersSerializer
    }
  }

  /**
   * Only a paused current record is unpaused and rescheduled, so an unpaused one keeps its running
   * timer.
   */
  fun resumeTimeout(e: SnackbarCallback?) {
    synchronized(context!!) {
      if (isCurrent(e)) {
        val c = state as SnackbarRecord?
        if (c!!.paused) {
          c.paused = false
          scheduleTimeout(c)
        }
      }
    }
  }

  /**
   * A non-positive duration maps to a default, for example -1 becomes 1500 ms and 0 becomes 2750
   * ms, while a positive duration is used as given.
   */
  fun scheduleTimeout(k: SnackbarRecord) {
    val b = handler as Handler
    var b1 = k.duration
    if (b1 == -2) {
      return // No timeout
    }
    if (b1 <= 0) {
      // default short and long durations in milliseconds
      b1 = if (b1 == -1) 1500 else 2750
    }
    // Removing old messages first keeps at most one pending timeout per record. Message 0 carries
    // the record so the timeout can be matched to it.
    b.removeCallbacksAndMessages(k)
    b.sendMessageDelayed(Message.obtain(b, 0, k), b1.toLong())
  }

  /**
   * The queued record in payload becomes current in state and the queue slot is cleared. If its
   * callback reference is already empty, state is reset to null so that nothing counts as showing.
   * Otherwise message 0 with the callback's target is posted to the SnackbarHost handler.
   */
  fun showNext() {
    val payload = payload as SnackbarRecord?

    if (payload != null) {
      val k = payload
      this.state = k
      this.payload = null
      val e = k.callback.get()
      if (e != null) {
        val x: Handler = SnackbarHost.handler
        x.sendMessage(x.obtainMessage(0, e.target))
      } else {
        this.state = null
      }
    }
  }

  /**
   * Each callable is chained onto the current tail in handler and runs on the executor in context,
   * which may be null. The new tail is p followed by VoidContinuation(9), so the next call chains
   * onto that rather than onto p itself; the caller receives p.
   */
  fun continueWith(callable: Callable<*>): Task {

    // Holding the lock on state keeps the read and the replacement of the tail atomic across
    // threads.
    synchronized(state!!) {
      val p = (handler as Task).continueWithTask(context as Executor?, CallableContinuation(callable, 15))
      handler = p.continueWithTask(context as Executor?, VoidContinuation(9))
      return p
    }
  }

  /**
   * Works like continueWith but attaches the callable with onSuccessTask; the tail is updated the
   * same way.
   */
  fun onSuccessContinue(callable: Callable<*>): Task {

    synchronized(state!!) {
      val p = (handler as Task).onSuccessTask(context as Executor?, CallableContinuation(callable, 15))
      handler = p.continueWithTask(context as Executor?, VoidContinuation(9))
      return p
    }
  }

  companion object {
    @JvmField
    var defaultHolder: MultiRoleHolder? = null

    @JvmField
    var handlerHolder: MultiRoleHolder? = null

    /**
     * The synchronized getter makes concurrent first calls create a single role-0 instance.
     */
    @JvmStatic
    @get:Synchronized
    val defaultInstance: MultiRoleHolder
      get() {

        if (defaultHolder == null) {
          defaultHolder = MultiRoleHolder(0)
        }
        return defaultHolder!!
      }

    /**
     * Lazily builds the role-3 holder, whose lock object and main-looper handler the snackbar
     * timeout methods need.
     */
    @JvmStatic
    fun getHandlerInstance(): MultiRoleHolder {

      if (handlerHolder == null) {
        handlerHolder = MultiRoleHolder(3)
      }
      return handlerHolder!!
    }
  }
}
