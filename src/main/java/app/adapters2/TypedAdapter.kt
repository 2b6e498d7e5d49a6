/*
 * Bundles many unrelated roles into one class: the integer kind picks the role, and two untyped
 * slots, primary and secondary, hold whatever that role needs. Each constructor fixes kind and
 * fills the slots, and most methods cast the slots to the types their role expects, so a method
 * only works on an instance built for its role. The roles are: wrapping an action-mode callback,
 * executing HTTP requests with retry and backoff, registering primitive constructors and wrappers,
 * caching serializers, resolving qualified names, dispatching script operators, handling store,
 * address and payment results, and reading cached settings from a content provider. The companion
 * object keeps a thread-id cache shared by every instance.
 */
package app.adapters2

import androidx.appcompat.view.ActionMode
import androidx.appcompat.view.ActionMode.Callback as ActionModeCallback
import address.AddressPresenter
import address.AddressView
import analytics.EventLogger
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.Menu
import android.view.MenuItem
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import annotations.AnnotationLoader
import app.solo.util.ResponseCallback as ResultCallback
import com.google.android.gms.common.internal.Preconditions as Guard
import com.google.android.gms.common.R
import com.google.android.gms.internal.measurement.a1_2
import com.google.android.gms.internal.measurement.b1_2
import com.google.android.gms.internal.measurement.d2
import com.google.android.gms.internal.measurement.f1_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.p_2
import com.google.android.gms.internal.measurement.t_2
import com.google.android.gms.internal.measurement.w
import com.google.android.gms.internal.measurement.x_2
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.peldalio.sdk.android.common.IntentType
import com.peldalio.sdk.android.core.PeldaLioSDKBuilder
import com.peldalio.sdk.android.core.IntentCreationParams
import androidx.activity.result.ActivityResultLauncher
import com.ixravel.concepts.views.ConceptsActivity
import com.ixravel.solosdk.api.models.kotlin.PeldaLioIntent
import com.ixravel.solosdk.api.models.kotlin.SoloResponse
import com.ixravel.solosdk.api.models.objects.Address
import com.ixravel.solosdk.api.models.objects.OrderType
import com.ixravel.solosdk.api.models.objects.Store
import com.ixravel.util.handler.ErrorHandler
import common.Holder
import androidx.appcompat.app.AppCompatCallback as CompatCallback
import compat.CompatDelegate
import compat.FadeListener
import core.AppManager
import core.LogLevel
import crypto.TargetPrimitive
import dispatch.RequestDispatcher
import errors.ErrorContext
import functions.TwoArgFunction
import kotlinx.serialization.KSerializer
import listeners.RegistryListener
import logging.ErrorLogger
import messaging.MessengerConnection
import messaging.RpcClient
import messaging.RpcContinuation
import messaging.RpcExecutor
import metadata.NameKind
import metadata.NameStrings
import metadata.QualifiedNameEntry
import metadata.QualifiedNames
import names.Name
import netutil.ResponseHelper
import network.HttpStack
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.cart3.CheckoutPresenter as PaymentPresenter
import app.cart3.CheckoutView as PaymentView
import pending.PendingResult
import queue.MessageQueue
import registry.ListenerRegistry
import resolver.NameResolver
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import scripting.MethodVisitor
import scripting.Scope
import serialization.ClassValueCache
import serialization.KTypeWrapper
import serialization.ParametrizedCacheEntry
import serialization.SoftReferenceHolder
import signatures.MemberSignature
import targets.ListenerTarget
import tasks.CompletionListener
import tasks.ContinuationStep
import tasks.TaskKey
import com.android.volley.AuthFailureError
import com.android.volley.ClientError
import volley.DefaultRetryPolicy
import com.android.volley.NetworkError
import volley.NetworkResponse
import com.android.volley.NoConnectionError
import com.android.volley.Request
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.VolleyLog
import wrappers.PrimitiveWrapper
import java.io.File
import java.io.IOException
import java.lang.ref.SoftReference
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.security.GeneralSecurityException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Implements several callback interfaces at once, so one instance can be passed to any of them;
 * only the callbacks that match the constructed kind find the slot types they cast to.
 */
class TypedAdapter : ResultCallback, w, Callback<Any?>, NameResolver, ActionModeCallback, CompletionListener,
    ContinuationStep {
    /**
     * Fixed at construction. onError and onSuccess branch on 0, 1 and anything else;
     * getOrCreateSerializer branches on 14; toString branches on 16.
     */
    @JvmField
    val kind: Int

    /**
     * Role-specific second slot; for example, the wrapped action-mode callback, the HttpStack, the
     * name string table or the operator map. Some roles fill it lazily or overwrite it.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Role-specific main slot; for example, the compat delegate, the presenter, the cache map or
     * the fallback operator handler.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Stores both slots as given; callers choose kind to match what the slots hold.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Same effect as the three-argument constructor above, except that secondary is given before
     * primary.
     */
    constructor(kind: Int, secondary: Any?, flag: Boolean, primary: Any?) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Leaves secondary null. getVolleyCacheDir depends on that, because it fills the slot on first
     * use.
     */
    constructor(primary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
    }

    /**
     * Fixed kind 25, pairing a messenger connection with its pending result.
     */
    constructor(connection: MessengerConnection?, pendingResult: PendingResult?, unused: Int) {
        this.kind = 25
        primary = connection
        secondary = pendingResult
    }

    /**
     * Builds slots from kind alone. Kind 10 gets the two maps read by registerPrimitiveConstructor
     * (secondary) and registerPrimitiveWrapper (primary). Kind 18 leaves both slots null. Kind 20
     * gets two empty lists. Every other kind builds the operator table that resolveCall reads.
     */
    constructor(kind: Int) {
        this.kind = kind

        when (kind) {
            10 -> {
                this.secondary = HashMap<Any, Any>()
                this.primary = HashMap<Any, Any>()
            }
            18 -> {}
            20 -> {
                this.secondary = ArrayList<Any>()
                this.primary = ArrayList<Any>()
            }
            else -> {
                // Must be assigned before any registerOperators call, because that method casts
                // secondary to this map. primary becomes the t_2(6) handler, which resolveCall
                // uses for any operator name missing from the map.
                this.secondary = HashMap<String, t_2>()
                this.primary = t_2(6)

                // Each group is built with its own integer, filled through its a list, and then
                // registered. Registration maps every operator's name string to the group. If a
                // name appeared in two groups, the group registered later would win.
                val bitwise = t_2(0)

                // bitwise operators
                bitwise.a.add(x_2.BITWISE_AND)
                bitwise.a.add(x_2.BITWISE_LEFT_SHIFT)
                bitwise.a.add(x_2.BITWISE_NOT)
                bitwise.a.add(x_2.BITWISE_OR)
                bitwise.a.add(x_2.BITWISE_RIGHT_SHIFT)
                bitwise.a.add(x_2.BITWISE_UNSIGNED_RIGHT_SHIFT)
                bitwise.a.add(x_2.BITWISE_XOR)
                // After this call, every bitwise operator name resolves to the bitwise group.
                registerOperators(bitwise)

                val comparisonOperations = t_2(1)

                // comparison operators
                comparisonOperations.a.add(x_2.EQUALS)
                comparisonOperations.a.add(x_2.GREATER_THAN)
                comparisonOperations.a.add(x_2.GREATER_THAN_EQUALS)
                comparisonOperations.a.add(x_2.IDENTITY_EQUALS)
                comparisonOperations.a.add(x_2.IDENTITY_NOT_EQUALS)
                comparisonOperations.a.add(x_2.LESS_THAN)
                comparisonOperations.a.add(x_2.LESS_THAN_EQUALS)
                comparisonOperations.a.add(x_2.NOT_EQUALS)
                // Registers all eight comparison names against comparisonOperations.
                registerOperators(comparisonOperations)

                val controlOperations = t_2(2)

                // control operators
                controlOperations.a.add(x_2.APPLY)
                controlOperations.a.add(x_2.BLOCK)
                controlOperations.a.add(x_2.BREAK)
                controlOperations.a.add(x_2.CASE)
                controlOperations.a.add(x_2.DEFAULT)
                controlOperations.a.add(x_2.CONTINUE)
                controlOperations.a.add(x_2.DEFINE_FUNCTION)
                controlOperations.a.add(x_2.FN)
                controlOperations.a.add(x_2.IF)
                controlOperations.a.add(x_2.QUOTE)
                controlOperations.a.add(x_2.RETURN)
                controlOperations.a.add(x_2.SWITCH)
                controlOperations.a.add(x_2.TERNARY)
                // Registers the control group; if a name here matched an earlier group's name,
                // this group would replace it in the map.
                registerOperators(controlOperations)

                val logicalOperations = t_2(3)

                // logical operators
                logicalOperations.a.add(x_2.AND)
                logicalOperations.a.add(x_2.NOT)
                logicalOperations.a.add(x_2.OR)
                // Registers the three logical names.
                registerOperators(logicalOperations)

                val loopOperations = t_2(4)

                // loop operators
                loopOperations.a.add(x_2.FOR_IN)
                loopOperations.a.add(x_2.FOR_IN_CONST)
                loopOperations.a.add(x_2.FOR_IN_LET)
                loopOperations.a.add(x_2.FOR_LET)
                loopOperations.a.add(x_2.FOR_OF)
                loopOperations.a.add(x_2.FOR_OF_CONST)
                loopOperations.a.add(x_2.FOR_OF_LET)
                loopOperations.a.add(x_2.WHILE)
                // Registers the loop group, covering both the for-in and for-of variants and
                // while.
                registerOperators(loopOperations)

                val math = t_2(5)

                // math operators
                math.a.add(x_2.ADD)
                math.a.add(x_2.DIVIDE)
                math.a.add(x_2.MODULUS)
                math.a.add(x_2.MULTIPLY)
                math.a.add(x_2.NEGATE)
                math.a.add(x_2.POST_DECREMENT)
                math.a.add(x_2.POST_INCREMENT)
                math.a.add(x_2.PRE_DECREMENT)
                math.a.add(x_2.PRE_INCREMENT)
                math.a.add(x_2.SUBTRACT)
                // Registers the math group, including the pre- and post-increment and decrement
                // names.
                registerOperators(math)

                val miscOperations = t_2(7)

                // miscellaneous operators
                miscOperations.a.add(x_2.ASSIGN)
                miscOperations.a.add(x_2.CONST)
                miscOperations.a.add(x_2.CREATE_ARRAY)
                miscOperations.a.add(x_2.CREATE_OBJECT)
                miscOperations.a.add(x_2.EXPRESSION_LIST)
                miscOperations.a.add(x_2.GET)
                miscOperations.a.add(x_2.GET_INDEX)
                miscOperations.a.add(x_2.GET_PROPERTY)
                miscOperations.a.add(x_2.NULL)
                miscOperations.a.add(x_2.SET_PROPERTY)
                miscOperations.a.add(x_2.TYPEOF)
                miscOperations.a.add(x_2.UNDEFINED)
                miscOperations.a.add(x_2.VAR)
                // The last group registered; any name not added by one of these groups falls
                // through to primary in resolveCall.
                registerOperators(miscOperations)
            }
        }
    }

    /**
     * Kind 26. Registers a RegistryListener built around this instance with the given registry,
     * then starts secondary as an empty set. secondary is still null while register runs.
     */
    constructor(registry: ListenerRegistry, target: ListenerTarget?) {
        this.kind = 26
        this.primary = target
        registry.register(RegistryListener(this, 0))
        this.secondary = HashSet<Any>()
    }

    /**
     * Kind 13. secondary is the string table and primary is the qualified-name table; getString,
     * createQualifiedName, getQualifiedClassName and isLocalClassName read them.
     */
    constructor(strings: NameStrings, qualifiedNames: QualifiedNames) {
        this.kind = 13
        this.secondary = strings
        this.primary = qualifiedNames
    }

    /**
     * Kind 21. The Holder is created once here; every enqueue call overwrites the same Holder.
     */
    constructor(queue: MessageQueue?) {
        this.kind = 21
        this.secondary = Holder(14, false)
        this.primary = queue
    }

    /**
     * Kind 19. Slots are filled before setPresenter, so the activity receives a fully set up
     * presenter.
     */
    constructor(activity: ConceptsActivity) {
        this.kind = 19
        this.primary = ArrayList<Any>()
        this.secondary = activity
        activity.setPresenter(this)
    }

    /**
     * Kind 10. Copies the given registry's a and b maps, so later registrations through this
     * instance change only the copies and not the source registry.
     */
    constructor(registry: com.google.crypto.tink.internal.t_2) {
        this.kind = 10
        this.secondary = HashMap(registry.a)
        this.primary = HashMap(registry.b)
    }

    /**
     * Kind 28. A synchronized map, so reads and writes from different threads are serialized on
     * the map.
     */
    constructor(dispatcher: RequestDispatcher?) {
        this.kind = 28
        this.primary = Collections.synchronizedMap(HashMap<Any, Any>())
        this.secondary = dispatcher
    }

    /**
     * Kind 4, for performRequest: secondary is the stack that sends requests, and primary is the
     * a_2 object passed to ResponseHelper.readBytes while bodies are read.
     */
    constructor(httpStack: HttpStack?) {
        this.kind = 4
        val pool = com.android.volley.toolbox.a_2()
        this.secondary = httpStack
        this.primary = pool
    }

    /**
     * Kind 27 needs a non-null Context; checkNotNull throws before resources are read. Every other
     * kind stores the context and leaves secondary null for lazy use.
     */
    constructor(owner: Context?, kind: Int) {
        this.kind = kind

        when (kind) {
            27 -> {
                Guard.checkNotNull(owner)
                val resources = owner!!.resources
                this.primary = resources
                // Gets the package that owns a known library string. getNamedString then looks
                // names up in that package instead of the caller's own package.
                this.secondary = resources.getResourcePackageName(
                    R.string.common_google_play_services_unknown_issue
                )
            }
            else -> {
                this.primary = owner
                this.secondary = null
            }
        }
    }

    /**
     * Kind 3. secondary holds the loader and primary holds the first map.
     */
    constructor(loader: AnnotationLoader?, primaryMap: HashMap<*, *>?, secondaryMap: HashMap<*, *>?) {
        this.kind = 3
        this.secondary = loader
        this.primary = primaryMap
    }

    /**
     * getOrCreateSerializer reads primary as a ClassValueCache only when kind is 14, and as a
     * ConcurrentHashMap for every other kind. Kind 15 builds the map; every other kind here builds
     * the ClassValueCache.
     */
    constructor(factory: TwoArgFunction?, kind: Int) {
        this.kind = kind

        when (kind) {
            15 -> {
                this.secondary = factory
                this.primary = ConcurrentHashMap<Any, Any>()
            }
            else -> {
                this.secondary = factory
                this.primary = ClassValueCache()
            }
        }
    }

    /**
     * Binds the value under the name held in secondary, in a new child of the scope held in
     * primary, and returns that child.
     */
    override fun a(value: o_2?): Scope {
        val child = (primary as Scope).createChild()
        child.assign(secondary as String?, value)
        return child
    }

    /**
     * Lets the wrapped callback finish first, then tidies the delegate's action-mode UI. Removing
     * the pending popup runnable stops a popup from appearing after the mode has ended. The
     * action-mode view fades to transparent, and any earlier fade is cancelled so two animations
     * do not compete. The app callback is told which mode finished before actionMode is cleared;
     * reversing that order would pass it null. Insets and the back callback are refreshed last,
     * when no mode is active.
     */
    override fun onDestroyActionMode(mode: ActionMode?) {
        (secondary as ActionModeCallback).onDestroyActionMode(mode)
        val delegate = primary as CompatDelegate
        if (delegate.actionModePopup != null) {
            delegate.window.decorView.removeCallbacks(delegate.showActionModePopup)
        }
        if (delegate.actionModeView != null) {
            val fadeAnimation: ViewPropertyAnimatorCompat? = delegate.fadeAnimation
            fadeAnimation?.cancel()
            // The new fade is stored on the delegate, so a later call can cancel it with the
            // cancel above.
            val fadeOut = ViewCompat.animate(delegate.actionModeView).alpha(0.0f)
            delegate.fadeAnimation = fadeOut
            fadeOut.setListener(FadeListener(this, 2))
        }
        (delegate.appCallback as CompatCallback).onSupportActionModeFinished(delegate.actionMode)
        delegate.actionMode = null
        ViewCompat.requestApplyInsets(delegate.subDecor)
        delegate.updateBackCallback()
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Insets are requested before the wrapped callback prepares its menu; the callback's
        // answer is returned unchanged.
        ViewCompat.requestApplyInsets((primary as CompatDelegate).subDecor)
        return (secondary as ActionModeCallback).onPrepareActionMode(mode, menu)
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return (secondary as ActionModeCallback).onCreateActionMode(mode, menu)
    }

    /**
     * True if any step on the parent chain from index is a LOCAL entry.
     */
    override fun isLocalClassName(index: Int): Boolean {
        return createQualifiedName(index).third
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return (secondary as ActionModeCallback).onActionItemClicked(mode, item)
    }

    /**
     * Example: package parts kotlin and collections with class parts Map and Entry give
     * "kotlin/collections/Map.Entry". With no package parts the result is just "Map.Entry".
     */
    override fun getQualifiedClassName(index: Int): String {
        val qualifiedName = createQualifiedName(index)
        val packageComponents = qualifiedName.first
        val className = qualifiedName.second.joinToString(".")
        if (packageComponents.isEmpty()) {
            return className
        }
        return packageComponents.joinToString("/") + "/" + className
    }

    /**
     * Plain index into the string table; an index outside the table throws.
     */
    override fun getString(index: Int): String {
        return (this.secondary as NameStrings).values[index] as String
    }

    /**
     * Returns the Volley cache directory, creating the File object on first use.
     */
    fun getVolleyCacheDir(): File {
        // primary must be a Context. The File object is made once and kept in secondary; it only
        // names the directory and does not create it on disk.
        if (secondary == null) {
            secondary = File((primary as Context).cacheDir, "volley")
        }

        return secondary as File
    }

    /**
     * Caches in two levels: first by class, then by the list of argument types. The factory's
     * result or thrown exception is wrapped in a Result by runCatching, so a failure is cached
     * too, and later calls return the same failure without calling the factory again. If two
     * threads miss at once, both compute, but putIfAbsent keeps only the first stored value and
     * both return it.
     */
    fun getOrCreateSerializer(clazz: KClass<*>, argumentTypes: ArrayList<KType>): Result<KSerializer<*>?> {
        if (this.kind == 14) {
            // The ClassValueCache gives a holder per class. Its soft reference can be cleared
            // under memory pressure, so the entry is checked again under the holder's lock before
            // a new one is made. That way only one thread replaces a cleared entry.
            val holder = (this.primary as ClassValueCache).get(clazz.java) as SoftReferenceHolder

            var cached: Any? = holder.reference.get()
            if (cached == null) {
                synchronized(holder) {
                    cached = holder.reference.get()
                    if (cached == null) {
                        cached = ParametrizedCacheEntry()
                        holder.reference = SoftReference(cached)
                    }
                }
            }
            val entry = cached as ParametrizedCacheEntry

            // Lists compare element by element, so the same argument types in the same order find
            // the same entry, and a different order is a different key.
            val serializerKey = argumentTypes.map { KTypeWrapper(it) }
            val serializers = entry.serializers as ConcurrentHashMap<Any, Any>

            var result: Any? = serializers[serializerKey]
            if (result == null) {
                val computed = runCatching {
                    (this.secondary as TwoArgFunction).invoke(clazz, argumentTypes) as KSerializer<*>?
                }

                // putIfAbsent returns the value already stored, or null when this call's value
                // went in; either way, the value in the map is what the caller gets.
                result = serializers.putIfAbsent(serializerKey, computed)
                if (result == null) {
                    result = computed
                }
            }
            return result as Result<KSerializer<*>?>
        } else {
            // Keyed directly by the Java class, with strong references. Entries stay until
            // removed, and a racing insert is settled by putIfAbsent as below.
            val cache = this.primary as ConcurrentHashMap<Any, Any>
            val key = clazz.java

            var cached: Any? = cache[key]
            if (cached == null) {
                cached = ParametrizedCacheEntry()
                val previous = cache.putIfAbsent(key, cached)
                if (previous != null) {
                    cached = previous
                }
            }
            val entry = cached as ParametrizedCacheEntry

            val serializerKey = argumentTypes.map { KTypeWrapper(it) }
            val serializers = entry.serializers as ConcurrentHashMap<Any, Any>

            var result: Any? = serializers[serializerKey]
            if (result == null) {
                val computed = runCatching {
                    (this.secondary as TwoArgFunction).invoke(clazz, argumentTypes) as KSerializer<*>?
                }

                result = serializers.putIfAbsent(serializerKey, computed)
                if (result == null) {
                    result = computed
                }
            }
            return result as Result<KSerializer<*>?>
        }
    }

    /**
     * Accesses a named String resource file value.
     *
     * @param valueName - The name of the value variable to load.
     * @return The String value, null if invalid.
     */
    fun getNamedString(valueName: String): String? {
        // The lookup is scoped to the package name stored at construction. getIdentifier returns 0
        // when no string of that name exists, which becomes null here instead of an exception from
        // getString.
        val packageName = this.secondary as String?
        val resources = this.primary as Resources
        val id = resources.getIdentifier(valueName, "string", packageName)
        return if (id == 0) {
            null
        } else resources.getString(id)

    }

    /**
     * Stores both values in the held pair and returns the queue.
     */
    fun enqueue(mailbox: Any?, message: Any?): Any? {
        // Only the latest pair is kept: a second call replaces both values from the first. The
        // queue is returned as it is and may be null.
        val pair = this.secondary as Holder
        pair.first = mailbox
        pair.second = message

        val deque: MessageQueue? = this.primary as MessageQueue?
        return deque
    }

    /**
     * Sends the request until it succeeds, fails for good, or runs out of retries. Conditional
     * headers come from the request's cache entry. A 304 becomes a not-modified response built
     * from the cached data. Any other status outside 200 to 299 is turned into an IOException, so
     * every failure is sorted in the catch blocks. Retryable failures call
     * attemptRetryOnException, which either returns, so the loop runs again, or throws.
     */
    fun performRequest(r: Request<*>): NetworkResponse {
        val requestStart = SystemClock.elapsedRealtime()
        // Every pass either returns, throws, or goes round again after a retry was granted.
        while (true) {
            // Reset on every attempt. The IOException handler uses them to tell apart three cases:
            // no response at all, a response whose body could not be read, and a complete response
            // with a bad status.
            var httpResponse: com.android.volley.toolbox.a_2? = null
            var responseContents: ByteArray? = null
            try {
                // Gather headers.
                val cacheEntry = r.cacheEntry
                val additionalHeaders: Map<String, String>
                if (cacheEntry == null) {
                    additionalHeaders = Collections.emptyMap()
                } else {
                    val headers = HashMap<String, String>()
                    val etag = cacheEntry.etag
                    if (etag != null) {
                        headers["If-None-Match"] = etag
                    }
                    val lastModified = cacheEntry.lastModified
                    // A lastModified of 0 or less counts as unknown and adds no header. Locale.US
                    // keeps day and month names in English. Example: 86400000 formats as "Fri, 02
                    // Jan 1970 00:00:00 GMT".
                    if (lastModified > 0L) {
                        val format: DateFormat =
                            SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
                        format.timeZone = TimeZone.getTimeZone("GMT")
                        headers["If-Modified-Since"] = format.format(Date(lastModified))
                    }
                    additionalHeaders = headers
                }
                httpResponse = (this.secondary as HttpStack).performRequest(r, additionalHeaders)
                val statusCode = httpResponse.a
                val responseHeadersAsList = Collections.unmodifiableList(httpResponse.b)
                // Handle cache validation.
                if (statusCode == 304) {
                    SystemClock.elapsedRealtime()
                    // Returned before any body is read; a 304 has no body worth reading.
                    return ResponseHelper.notModifiedResponse(r, responseHeadersAsList)
                }

                // A response without content is represented by an empty body.
                val inputStream = httpResponse.d
                if (inputStream != null) {
                    responseContents = ResponseHelper.readBytes(
                        inputStream,
                        httpResponse.c,
                        (this.primary as com.android.volley.toolbox.a_2)
                    )
                } else {
                    responseContents = ByteArray(0)
                }
                // if the request is slow, log it.
                val requestLifetime = SystemClock.elapsedRealtime() - requestStart
                // The check happens after the body has been read, so slow downloads count toward
                // the 3000 ms threshold, not just slow first responses.
                if (VolleyLog.DEBUG || requestLifetime > 3000L) {
                    VolleyLog.v(
                        "HTTP response for request=<%s> [lifetime=%d], [size=%s], " + "[rc=%d], [retryCount=%s]", r, requestLifetime,
                        if (responseContents != null) responseContents.size else "null",
                        statusCode,
                        (r.retryPolicy as DefaultRetryPolicy).mCurrentRetryCount
                    )
                }
                // Thrown inside the try on purpose: the IOException handler below sees
                // httpResponse and responseContents already set and sorts the error by status
                // code.
                if (statusCode < 200 || statusCode > 299) {
                    throw IOException()
                }
                SystemClock.elapsedRealtime()
                return NetworkResponse(
                    statusCode,
                    responseContents,
                    false,
                    responseHeadersAsList
                )
            } catch (e: SocketTimeoutException) {
                // A socket timeout is always offered a retry, under the tag "socket".
                attemptRetryOnException("socket", r, TimeoutError())
            } catch (e: MalformedURLException) {
                // A malformed URL is never retried; it ends the loop at once as an unchecked
                // exception.
                throw RuntimeException("Bad URL " + r.url, e)
            } catch (e: IOException) {
                // Example outcomes: 401 or 403 are retried as auth failures; 404 throws
                // ClientError without retrying; 503 is retried only if the request allows
                // server-error retries; 302, or a 5xx the request won't retry, throws ServerError.
                if (httpResponse != null) {
                    val statusCode = httpResponse.a
                    VolleyLog.e(
                        "Unexpected response code %d for %s",
                        statusCode, r.url
                    )
                    if (responseContents != null) {
                        val responseHeadersAsList = Collections.unmodifiableList(httpResponse.b)
                        SystemClock.elapsedRealtime()
                        val networkResponse = NetworkResponse(
                            statusCode,
                            responseContents,
                            false,
                            responseHeadersAsList
                        )
                        if (statusCode == 401 || statusCode == 403) {
                            attemptRetryOnException("auth", r, AuthFailureError(networkResponse))
                        } else if (statusCode >= 400 && statusCode <= 499) {
                            // Don't retry other client errors.
                            throw ClientError(networkResponse)
                        } else if (statusCode in 500..599 && r.shouldRetryServerErrors()) {
                            attemptRetryOnException("server", r, ServerError(networkResponse))
                        } else {
                            throw ServerError(networkResponse)
                        }
                    } else {
                        // A response arrived, but its body could not be read, so the attempt
                        // counts as a network error and may be retried.
                        attemptRetryOnException("network", r, NetworkError())
                    }
                } else {
                    // No response arrived. The request decides whether connection errors are
                    // retried; if not, the original exception is wrapped and thrown at once.
                    if (!r.shouldRetryConnectionErrors()) {
                        throw NoConnectionError(e)
                    }
                    attemptRetryOnException("connection", r, NoConnectionError())
                }
            }
        }
    }

    /**
     * Advances the request's retry policy for another attempt. If no attempts remain, the given error is thrown.
     *
     * @param request The request to retry.
     */
    @Throws(VolleyError::class)
    private fun attemptRetryOnException(
        logPrefix: String,
        request: Request<*>,
        exception: VolleyError
    ) {
        // Raises the retry count and grows the timeout by the backoff multiplier: a 2500 ms
        // timeout with multiplier 1.0 becomes 5000, and with 0 it stays 2500. oldTimeout is read
        // before the policy changes, so the markers record the timeout of the attempt that failed.
        // Example with at most 1 retry: the first failure makes the count 1 and a retry follows;
        // the second makes it 2, which exceeds the limit, so the error is thrown.
        val retryPolicy = request.retryPolicy
        val oldTimeout = request.timeoutMs
        try {
            val policy = retryPolicy as DefaultRetryPolicy
            val retryCount = ++policy.mCurrentRetryCount
            val currentTimeout = policy.mCurrentTimeoutMs
            policy.mCurrentTimeoutMs = currentTimeout + (currentTimeout * policy.mBackoffMultiplier).toInt()
            if (retryCount > policy.mMaxNumRetries) {
                // Caught by the handler just below, which adds the give-up marker and then throws
                // the same error again to the caller.
                throw exception
            }
        } catch (e: VolleyError) {
            request.addMarker(String.format("%s-timeout-giveup [timeout=%s]", logPrefix, oldTimeout))
            throw e
        }
        request.addMarker(String.format("%s-retry [timeout=%s]", logPrefix, oldTimeout))
    }

    @Throws(GeneralSecurityException::class)
    fun registerPrimitiveConstructor(constructor: com.google.crypto.tink.internal.r_2) {
        // Uses the kind 10 map in secondary, keyed by an identifier built from the constructor's a
        // value and TargetPrimitive. Registering an equal constructor a second time does nothing.
        // A non-equal one under the same key throws, and the map keeps the first.
        val primitiveConstructors = this.secondary as HashMap<Any, Any>
        val identifier = com.google.crypto.tink.internal.s_2(constructor.a, TargetPrimitive::class.java)
        if (primitiveConstructors.containsKey(identifier)) {
            val existingConstructor = primitiveConstructors[identifier] as com.google.crypto.tink.internal.r_2
            if (existingConstructor != constructor || constructor != existingConstructor) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: "
                            + identifier
                )
            }
            return
        }
        primitiveConstructors[identifier] = constructor
    }

    @Throws(GeneralSecurityException::class)
    fun registerPrimitiveWrapper(wrapper: PrimitiveWrapper?) {
        // Uses the kind 10 map in primary, keyed by the wrapper's input primitive class. A null
        // wrapper throws before the map is touched; equal duplicates are ignored and non-equal
        // ones throw.
        val primitiveWrappers = this.primary as HashMap<Any, Any>
        if (wrapper == null) {
            throw NullPointerException("wrapper must be non-null")
        }
        val type = wrapper.getInputPrimitiveClass()
        if (primitiveWrappers.containsKey(type)) {
            val existingWrapper = primitiveWrappers[type] as PrimitiveWrapper
            if (existingWrapper != wrapper || wrapper != existingWrapper) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type" + type
                )
            }
            return
        }
        primitiveWrappers[type] = wrapper
    }

    /**
     * Runs whether the task succeeded or failed, and removes this listener's key from the map held
     * in the Holder's second slot.
     */
    override fun onComplete(task: Task<*>) {
        val pair = this.primary as Holder

        val map = pair.second as MutableMap<Any?, Any?>
        map.remove(this.secondary as TaskKey?)
    }

    /**
     * Every kind reports the error first; the three report branches do the same thing. Then kind 0
     * shows an error using the localized store-closed text, kind 1 still shows the store held in
     * secondary (which may be null), and every other kind shows an address error using the
     * localized no-delivery text.
     */
    override fun onError(error: Any?) {
        when (this.kind) {
            0 -> ErrorLogger.report(error)
            1 -> ErrorLogger.report(error)
            else -> ErrorLogger.report(error)
        }

        when (this.kind) {
            0 -> {
                val presenter = this.primary as StorePresenter
                presenter.view.showError(
                    ErrorHandler.getErrorMessage(
                        error,
                        "",
                        AppManager.getInstance().getLocalizedString("store_is_closed")
                    )
                )
            }
            1 -> {
                val presenter = this.primary as StorePresenter
                presenter.view.showStore(this.secondary as Store?)
            }
            else -> {
                val presenter = this.primary as AddressPresenter
                (presenter.view as AddressView).showError(
                    ErrorHandler.getErrorMessage(
                        error,
                        "",
                        AppManager.getInstance().getLocalizedString("we_do_not_deliver_to_your_area")
                    )
                )
            }
        }
    }

    /**
     * Only logs: the throwable is serialized by Gson into the message, next to the payment method
     * in secondary and the presenter's order reference. Nothing is shown in the view.
     */
    override fun onFailure(call: Call<Any?>?, t: Throwable?) {
        val paymentMethod = this.secondary as String?
        val adapter = this.primary as PaymentPresenter
        EventLogger.log(
            LogLevel.ERROR,
            paymentMethod,
            adapter.getOrderReference(),
            "Card Payment Failed (Reason: ${Gson().toJson(t)})"
        )
    }

    /**
     * On a failed HTTP status, the reason logged is the body's data if present, otherwise the
     * error body; if neither exists, a fixed fallback message is logged. On success, the payment
     * form is rendered for the returned intent id.
     */
    override fun onResponse(call: Call<Any?>?, response: Response<Any?>) {
        val paymentMethod = this.secondary as String?
        val adapter = this.primary as PaymentPresenter

        if (!response.raw().isSuccessful) {
            val errorBody = response.errorBody()
            var reason: Any? = null
            if (response.body() != null && (response.body() as SoloResponse<*>).data != null) {
                reason = (response.body() as SoloResponse<*>).data
            } else if (errorBody != null) {
                reason = errorBody
            }

            if (reason != null) {
                EventLogger.log(
                    LogLevel.ERROR,
                    paymentMethod,
                    adapter.getOrderReference(),
                    "Card Payment Failed (Reason: ${Gson().toJson(reason)})"
                )
            } else {
                EventLogger.log(
                    LogLevel.ERROR,
                    paymentMethod,
                    adapter.getOrderReference(),
                    "Card Payment Failed (Reason: getPeldaLioIntent failed)"
                )
            }
        } else {
            // On success the body's data must be a PeldaLioIntent with a non-null id. The `!!`
            // throws otherwise.
            val peldalio = PeldaLioSDKBuilder.build()
            val responseSuccess = response.body() as SoloResponse<*>
            val hashIntentId = (responseSuccess.data as PeldaLioIntent).id
            // The launcher comes from the presenter's view, cast to a launcher of
            // IntentCreationParams; a view whose payment sheet has another type throws here.
            peldalio.renderForm(hashIntentId!!, IntentType.Payment, null, (adapter.view as PaymentView).getPaymentSheet() as ActivityResultLauncher<IntentCreationParams>)
        }
    }

    /**
     * Kind 0 checks that the chosen store is open before selecting it. Kind 1 stores the parsed
     * store and shows it. Every other kind resolves the store for the address in secondary and
     * continues checkout. JSON errors in kinds 0 and 1 go through onError, so they are reported
     * and shown like any other failure.
     */
    override fun onSuccess(result: Any?) {
        when (this.kind) {
            0 -> {
                val presenter = this.primary as StorePresenter
                try {
                    val jsonObject = (result as JSONObject).getJSONObject("data")
                    val orderType = AppManager.getInstance().getOrderType()
                    val store = Store.parseStore(jsonObject)

                    // Delivery orders need openDeliver and every other order type needs
                    // openPickup. Example: a pickup order at a store with openPickup false shows
                    // the store-closed message even if openDeliver is true.
                    if ((orderType == OrderType.DELIVERY && store.attributes.openDeliver)
                        || (orderType != OrderType.DELIVERY && store.attributes.openPickup)
                    ) {
                        // secondary holds the store identifier given when this callback was built.
                        presenter.selectStore(this.secondary as String?, "", false, true)
                    } else {
                        presenter.view.showError(AppManager.getInstance().getLocalizedString("store_is_closed"))
                    }
                } catch (jsonException: JSONException) {
                    jsonException.printStackTrace()
                    onError(jsonException)
                }
            }

            1 -> {
                if (result is JSONObject) {
                    try {
                        val storeJson = result.getJSONObject("data")
                        val store = Store.parseStore(storeJson)
                        AppManager.getInstance().setStore(store)
                        val presenter = this.primary as StorePresenter
                        presenter.view.showStore(store)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        onError(e)
                    }
                } else {
                    // Any result that is not a JSONObject is treated as an error with an empty
                    // payload.
                    onError("")
                }
            }

            else -> {
                val address = this.secondary as Address?
                val presenter = this.primary as AddressPresenter

                val view = presenter.view

                try {
                    // The result is re-parsed from its string form, so a JSONObject or a JSON
                    // string both work. data may be an object or an array; when it is an array,
                    // only its first element is used.
                    val dataJson = JSONObject(result!!.toString()).get("data")
                    if (dataJson is JSONObject) {
                        presenter.store = Store.parseStore(dataJson)
                        // The store is saved globally and on the presenter, together with the
                        // address, before continueWithStore runs, so that step can read all three.
                        AppManager.getInstance().setStore(presenter.store)
                        presenter.address = address
                        presenter.continueWithStore()
                    } else if (dataJson is JSONArray) {
                        if (dataJson.length() > 0) {
                            presenter.store = Store.parseStore(dataJson.getJSONObject(0))
                            AppManager.getInstance().setStore(presenter.store)
                            presenter.address = address
                            presenter.continueWithStore()
                        } else {
                            (view as AddressView).showError(
                                AppManager.getInstance().getLocalizedString("we_do_not_deliver_to_your_area")
                            )
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    (view as AddressView).showError(
                        AppManager.getInstance().getLocalizedString("we_do_not_deliver_to_your_area")
                    )
                }
            }
        }
    }

    /**
     * Each side given is set on the card with its content padding added; for example, left 8 with
     * a content padding of 4 gives 12.
     */
    fun setCardPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val view = primary as CardView
        // The Rect only carries the card's four current content paddings into the sum below.
        val m = Rect(view.contentPaddingLeft, view.contentPaddingTop, view.contentPaddingRight, view.contentPaddingBottom)
        view.setPadding(left + m.left, top + m.top, right + m.right, bottom + m.bottom)
    }

    /**
     * Walks from index up through the parent indexes until it reaches -1. addFirst puts the
     * outermost names first. Example: entry 2 is class Entry with parent 1, class Map with parent
     * 0, package kotlin with parent -1; the result is ([kotlin], [Map, Entry], false). A null kind
     * throws, and any kind other than the three below is skipped while the walk goes on.
     */
    fun createQualifiedName(index: Int): Triple<List<String?>, List<String?>, Boolean> {
        val packageComponents = LinkedList<String?>()
        val classComponents = LinkedList<String?>()
        var isLocal = false
        var currentIndex = index

        while (currentIndex != -1) {
            val currentElement = (primary as QualifiedNames).entries[currentIndex] as QualifiedNameEntry
            val name = (secondary as NameStrings).values[currentElement.shortNameIndex] as String?

            when (currentElement.kind!!) {
                NameKind.PACKAGE -> packageComponents.addFirst(name)
                NameKind.CLASS -> classComponents.addFirst(name)
                NameKind.LOCAL -> {
                    classComponents.addFirst(name)
                    isLocal = true
                }
                else -> {}
            }
            currentIndex = currentElement.parentIndex
        }

        return Triple(packageComponents, classComponents, isLocal)
    }

    fun visitMethod(name: Name, desc: String): MethodVisitor {
        // The signature is the name directly followed by the descriptor; for example, "get" and
        // "(I)Ljava/lang/Object;" give "get(I)Ljava/lang/Object;".
        return MethodVisitor(this, MemberSignature(name.asString() + desc))
    }

    /**
     * Only p_2 operations are dispatched; anything else, including null, comes back unchanged. The
     * handler is found by operation name in the map filled by registerOperators, with the fallback
     * handler in primary used for unknown names. It receives the name, the scope and the
     * arguments.
     */
    fun resolveCall(scope: Scope, operation: o_2?): o_2? {
        val map = secondary as HashMap<String, t_2>

        d2.q(scope)
        if (operation is p_2) {
            val arguments = operation.b
            val name = operation.a

            val operationHandler = if (map.containsKey(name)) {
                map.get(name)
            } else {
                primary as t_2
            }

            return operationHandler!!.a(name, scope, arguments)
        } else {
            return operation
        }
    }

    /**
     * Looks up the name held in secondary in two phases. Under the b1_2 class lock it sets up or
     * resets the caches, records the current version object, and returns any cached value. The
     * provider is then queried without the lock. The answer is stored only if the version object
     * is still the same, so a reset during the query cannot store a value read before the reset. A
     * missing row is cached as null, so containsKey answers the next call from the cache.
     */
    fun getGservicesValue(): Any? {
        val helper = primary as f1_2
        val name = secondary as String

        val cr: ContentResolver = (helper.b as Context).contentResolver
        val uri: Uri = b1_2.a

        var version: Any? = null
        synchronized(b1_2::class.java) {
            if (b1_2.e == null) { // no cache yet: create it and start observing changes
                b1_2.d.set(false)
                b1_2.e = HashMap()
                b1_2.j = Any()
                // The observer is registered only here, when the cache map is first created, so it
                // is registered once per process.
                cr.registerContentObserver(uri, true, a1_2(0, null))
            } else if (b1_2.d.getAndSet(false)) { // values changed: start from empty caches
                b1_2.e.clear()
                b1_2.f.clear()
                b1_2.g.clear()
                b1_2.h.clear()
                b1_2.i.clear()
                // A fresh object with new identity, so queries that started before this reset fail
                // the identity check below and do not write into the emptied cache.
                b1_2.j = Any()
            }
            version = b1_2.j
            if (b1_2.e.containsKey(name)) {
                return b1_2.e[name]
            }
            b1_2.k.size
        }

        // Not cached: query the content provider.
        val cursor = cr.query(uri, null, null, arrayOf(name), null) ?: return null
        try {
            if (cursor.moveToFirst()) {
                // Column 1 of the first row is taken as the value.
                var value: String? = cursor.getString(1)
                if (value != null && value.equals(null)) {
                    value = null
                }
                synchronized(b1_2::class.java) {
                    if (version === b1_2.j) { // same version of the cached values
                        b1_2.e[name] = value
                    }
                    return value
                }
            }
            synchronized(b1_2::class.java) {
                if (version === b1_2.j) { // same version of the cached values
                    b1_2.e[name] = null // remember that the value is missing
                }
            }
        } finally {
            cursor.close()
        }

        return null
    }

    /**
     * A failed task is passed on unchanged. A successful task whose result bundle holds the
     * "google.messenger" key causes the bundle in primary to be sent again through the RpcClient,
     * with RpcContinuation chained on it. Any other result returns the original task.
     */
    override fun then(task: Task<*>): Any? {
        val helper = this.secondary as RpcClient
        val bundle = this.primary as Bundle?

        if (!task.isSuccessful)
            return task

        val taskValue = task.result as Bundle?
        return if (taskValue != null && taskValue.containsKey("google.messenger")) {
            helper.send(bundle)
                .continueWithTask(RpcExecutor.INSTANCE, RpcContinuation.INSTANCE)
        } else {
            task
        }
    }

    override fun toString(): String {
        return when (this.kind) {
            // Kind 16 renders as the error context, a colon, then the throwable's message. Every
            // other kind uses the default object string.
            16 -> "${secondary as ErrorContext?}: ${(primary as Throwable).message}"

            else -> super.toString()
        }
    }

    /**
     * Keys are the string form of each operator's zzb() value. Registering a group whose operators
     * share a name with an earlier group replaces that earlier mapping.
     */
    fun registerOperators(operator: t_2) {
        val possibleMap = this.secondary as HashMap<String, t_2>

        for (currentOperator in operator.a as ArrayList<x_2>) {
            possibleMap[currentOperator.zzb().toString()] = operator
        }
    }

    /**
     * Both fields are shared by every instance and every caller.
     */
    companion object {
        @JvmField
        var cachedThreadId = 0

        @JvmField
        var callCounter = 0

        // Refreshes the cached thread id only once every 8652795 calls.
        @JvmStatic
        fun currentThreadId(): Int {
            // Example: the first call sees counter 0, so it reads the id and stores it. Calls with
            // counters 1 to 8652794 return the stored id. The call that sees 8652795 reads the id
            // again. The value returned is whatever was stored last, by any caller.
            if (callCounter++ % 8652795 != 0) {
                return cachedThreadId
            }
            cachedThreadId = android.os.Process.myTid()
            return cachedThreadId
        }
    }
}
