/*
 * Packs many unrelated jobs into one class. Its untyped slots source, options and context hold
 * whatever the chosen constructor stored, and kind, set by each constructor, picks the branch in
 * toString, onError and onSuccess. The jobs are: building keys with an optional five-byte output
 * prefix, setting up a shared API client, modifier group SQL, QR code segments and version choice,
 * an HTTPS GET, an image picker intent and a bounded wait for an analytics callback. Every method
 * casts the slots to the types it needs, so it only works on an instance filled by the matching
 * constructor.
 */
package app.cart4

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.google.gson.GsonBuilder
import com.ixravel.base.BaseActivity
import com.ixravel.database.AppDatabase
import com.ixravel.database.AppDatabase_Impl
import com.ixravel.database.entities.ModifierGroupDb
import com.ixravel.fulladdress.view.TaskRunnable
import com.ixravel.promotions.data.CampaignToAdd
import com.ixravel.promotions.views.PromotionsFragment
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.Customer
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.Promotion
import com.ixravel.solosdk.util.BooleanTypeAdapter
import com.ixravel.util.handler.ErrorHandler
import app.cart.AppPrefs
import app.cart.UserSession
import databinding.AuthFormBinding
import com.ixravel.base.BaseActivity as AnalyticsTracker
import app.cart4.BulkDeleteStatement as CompiledHelper
import app.cart4.EntityDeleteByIdAdapter as DatabaseAdapter
import app.cart4.MultiEntityInsertAdapter as ModifierGroupInserter
import app.auth.presenters.LoginView
import app.solo.util.ResponseCallback
import app.solo.util.SoloCallbackHandler
import app.json.GsonProvider
import app.util.ViewUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URL
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * onError and onSuccess treat kind 4 as a login reply and every other kind as a promotion reply
 * with a PromotionsFragment in context. g and h serve the instance built from an analytics logger.
 * The other constructors pair with methods as follows: database with the modifier group methods,
 * url and query with addHeader and httpGet, encoder with getBitLength, map with getListByKey,
 * activity with createImagePickerIntent, and intent with the kind-8 toString.
 */
class MultiTask(val kind: Int) : ResponseCallback, w6.b_2, w6.a_2 {
    /**
     * Holds the first input, whose type depends on how the instance was filled: key parameters,
     * API client builder, database, URL, segment list, logger, URI, Promotion or subject text.
     */
    var source: Any? = null
    /**
     * Holds the second input, for example key material, the HTTP client builder, the modifier
     * group inserter, the query map, the chosen QR version, the lock object for h, the Campaign or
     * the event value.
     */
    var options: Any? = null
    /**
     * Holds the third input, such as the ID requirement, header map or interceptor list. h
     * replaces it with a fresh CountDownLatch for each call and clears it afterwards, and g reads
     * it.
     */
    var context: Any? = null

    /**
     * Needs parameters in source and key material in options, and parameters.b must equal the size
     * of the `.a` array inside keyMaterial.b. It then builds the output prefix from the variant
     * and the Int in context, and returns a Y5.r_2 made from source and that prefix. A missing
     * parameter or missing material falls through to the final GeneralSecurityException.
     */
    @Throws(GeneralSecurityException::class)
    fun buildAesGcmSivKey(): Y5.r_2 {
        val parameters = source as Y5.s_2?
        if (parameters != null) {
            val keyMaterial = options as Vd.d_2?
            if (keyMaterial != null) {
                if (parameters.b != (keyMaterial.b as k6.a_2).a.size) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                val variant = parameters.c
                val noPrefix = Y5.j.k
                // Together the two checks make context non-null exactly when the variant is not
                // the no-prefix one, so the later `context as Int` casts never meet null.
                if (variant != noPrefix && context as Int? == null) {
                    throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                }
                if (variant == noPrefix && context as Int? != null) {
                    throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                }
                // output prefix: empty, or a marker byte followed by the ID requirement
                val outputPrefix: k6.a_2
                if (variant == noPrefix) {
                    outputPrefix = k6.a_2.a(ByteArray(0))
                } else if (variant == Y5.j.j) {
                    // ByteBuffer writes big-endian, so marker 0 with ID 0x01020304 gives the bytes
                    // 00 01 02 03 04.
                    outputPrefix = k6.a_2.a(ByteBuffer.allocate(5).put(0.toByte()).putInt(context as Int).array())
                } else {
                    if (variant != Y5.j.i) {
                        // Any variant other than the three handled ones is rejected here rather
                        // than yielding a key without a prefix.
                        throw IllegalStateException("Unknown AesGcmSivParameters.Variant: " + (source as Y5.s_2).c)
                    }
                    // Same layout with marker 1: ID 7 gives 01 00 00 00 07.
                    outputPrefix = k6.a_2.a(ByteBuffer.allocate(5).put(1.toByte()).putInt(context as Int).array())
                }
                return Y5.r_2(source as Y5.s_2, outputPrefix)
            }
        }
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    /**
     * Uses the same size check, ID-requirement rules and five-byte prefix layout as
     * buildAesGcmSivKey, but on e6.m_2 parameters whose variant is in field d.
     */
    @Throws(GeneralSecurityException::class)
    fun buildHmacKey(): e6.k_2 {
        val parameters = source as e6.m_2?
        if (parameters != null) {
            val keyMaterial = options as Vd.d_2?
            if (keyMaterial != null) {
                if (parameters.b != (keyMaterial.b as k6.a_2).a.size) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                val variant = parameters.d
                val noPrefix = e6.d_2.o
                if (variant != noPrefix && context as Int? == null) {
                    throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                }
                if (variant == noPrefix && context as Int? != null) {
                    throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                }
                val outputPrefix: k6.a_2
                if (variant == noPrefix) {
                    outputPrefix = k6.a_2.a(ByteArray(0))
                } else if (variant != e6.d_2.n && variant != e6.d_2.m) {
                    if (variant != e6.d_2.l) {
                        throw IllegalStateException("Unknown HmacParameters.Variant: " + (source as e6.m_2).d)
                    }
                    outputPrefix = k6.a_2.a(ByteBuffer.allocate(5).put(1.toByte()).putInt(context as Int).array())
                } else {
                    outputPrefix = k6.a_2.a(ByteBuffer.allocate(5).put(0.toByte()).putInt(context as Int).array())
                }
                return e6.k_2(source as e6.m_2, outputPrefix)
            }
        }
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    companion object {
        /**
         * Joins the entries as key=value pairs separated by '&', in the map's iteration order,
         * writing a null value as empty. Keys and values are inserted verbatim. 'a' with {b=2}
         * gives 'a?b=2', 'a?x=1' gives 'a?x=1&b=2', and 'a?x=1&' gives 'a?x=1&b=2' without a
         * doubled '&'. An empty map returns url unchanged.
         */
        @JvmStatic
        fun appendQuery(url: String, query: HashMap<String, String?>): String {
            val queryParams = StringBuilder()

            val querySet: MutableSet<MutableMap.MutableEntry<String, String?>> = query.entries
            val iterator = querySet.iterator()
            // The first pair is written without a leading '&', so the joined string never starts
            // with a separator.
            if (iterator.hasNext()) {
                val pair = iterator.next()
                queryParams.append(pair.key).append("=").append(pair.value?:"")
            }
            while (iterator.hasNext()) {
                val pair = iterator.next()
                queryParams.append("&").append(pair.key).append("=").append(pair.value?:"")
            }

            val q = queryParams.toString()
            return if (q.isNotEmpty()) {
                if (url.contains("?")) {
                    url + (if (!url.endsWith("&")) "&$q" else q)
                } else {
                    "$url?$q"
                }
            } else {
                url
            }
        }
        /**
         * Set by initApiClient and replaced on each reset. Code that kept an earlier reference
         * keeps the old setup.
         */
        @JvmField
        var sharedInstance: MultiTask? = null
        /**
         * Creates a kind-13 instance and publishes it as sharedInstance. Source holds the API
         * client builder with its base URL and a Gson converter that registers BooleanTypeAdapter
         * for primitive booleans. Options holds a client builder given three five-minute settings.
         * Context holds the list that createService adds as interceptors.
         */
        @JvmStatic
        fun initApiClient() {
            val t = MultiTask(13)
            val gson = GsonBuilder().setPrettyPrinting()
                .registerTypeAdapter(java.lang.Boolean.TYPE, BooleanTypeAdapter())
                .create()
            t.source = ApiClientBuilder(2).apply {
                baseUrl("https://api.solo.ixravel.com/")
                if (gson == null) {
                    throw NullPointerException("gson == null")
                }
                gson(retrofit2.converter.gson.GsonConverterFactory.create(gson))
            }
            (t.source as ApiClientBuilder).build()
            val clientBuilder = je.w()
            clientBuilder.b(5L, TimeUnit.MINUTES)
            clientBuilder.e(5L, TimeUnit.MINUTES)
            clientBuilder.d(5L, TimeUnit.MINUTES)
            t.options = clientBuilder
            // createService adds entries in list order, so U2.a_2(1) goes in before the object
            // added next.
            t.context = ArrayList<Any>().apply { add(U2.a_2(1)) }
            // The setting that points the app's base URLs at this machine (stand-in backend).
            (t.context as ArrayList<Any>).add(stubs.backend.BackendOverride.INSTANCE)
            sharedInstance = t
        }
        /** Builds the shared client again (after the application key changes). */
        @JvmStatic
        fun reset() = initApiClient()
        @JvmField
        var binding: AuthFormBinding? = null
    }
    /**
     * Uses the statement from the helper the database constructor stored in context. It binds
     * applicationId to the only parameter, or SQL NULL when applicationId is null, which an
     * equality test never matches. c runs before the statement is taken and d right before it
     * executes.
     */
    fun deleteById(applicationId: String?) {
        val __db: AppDatabase = source as AppDatabase_Impl
        __db.c()
        val helper = context as CompiledHelper
        val __stmt = helper.a()
        var _argIndex = 1
        if (applicationId == null) {
            __stmt.bindNull(_argIndex)
        } else {
            __stmt.bindString(_argIndex, applicationId)
        }
        __db.d()
        // `helper.m(__stmt)` and `__db.n()` run in `finally`, so they happen even when
        // `__stmt.executeUpdateDelete()` throws. In that case `__db.v()` is skipped.
        try {
            __stmt.executeUpdateDelete()
            __db.v()
        } finally {
            __db.n()
            helper.m(__stmt)
        }
    }
    /**
     * Builds the IN list at run time because its length depends on ids. Three ids give 'IN
     * (?,?,?)' and an argument count of 4, with applicationId at index 1 and the ids at 2 to 4.
     * Null ids bind NULL, which never matches in IN. Rows come back in cursor order, and string
     * columns that are NULL stay null.
     */
    fun queryModifierGroups(applicationId: String?, ids: Array<String?>): ArrayList<ModifierGroupDb>{
        val __db: AppDatabase = source as AppDatabase_Impl
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM modifier_groups WHERE application_id = ? AND id IN (")
        val _inputSize: Int = ids.size
        androidx.room.util.appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _argCount: Int = 1 + _inputSize
        // RoomSQLiteQuery.acquire takes a statement from Room's shared pool, which is why it has
        // to be released once the cursor is done.
        val _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount)
        var _argIndex = 1
        if (applicationId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, applicationId)
        }
        // Bind indexes are 1-based and index 1 belongs to applicationId, so the ids start at 2.
        _argIndex = 2
        for (_item in ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex)
            } else {
                _statement.bindString(_argIndex, _item)
            }
            _argIndex++
        }
        __db.c()
        val _cursor: Cursor = __db.u(_statement)
        try {
            val _cursorIndexOfItemGroupId: Int = re.d_2.i(_cursor, "item_group_id")
            val _cursorIndexOfApplicationId: Int = re.d_2.i(_cursor, "application_id")
            val _cursorIndexOfId: Int = re.d_2.i(_cursor, "id")
            val _cursorIndexOfMenuItemId: Int = re.d_2.i(_cursor, "menu_item_id")
            val _cursorIndexOfType: Int = re.d_2.i(_cursor, "type")
            val _cursorIndexOfData: Int = re.d_2.i(_cursor, "data")
            // Presized to the cursor's row count, so filling it never needs to grow the list.
            val _result: MutableList<ModifierGroupDb> = ArrayList<ModifierGroupDb>(_cursor.count)
            while (_cursor.moveToNext()) {
                var _item_1:ModifierGroupDb

                val _tmpItemGroupId: String?
                if (_cursor.isNull(_cursorIndexOfItemGroupId)) {
                    _tmpItemGroupId = null
                } else {
                    _tmpItemGroupId = _cursor.getString(_cursorIndexOfItemGroupId)
                }
                val _tmpApplicationId: String?
                if (_cursor.isNull(_cursorIndexOfApplicationId)) {
                    _tmpApplicationId = null
                } else {
                    _tmpApplicationId = _cursor.getString(_cursorIndexOfApplicationId)
                }
                val _tmpId: String?
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId)
                }
                val _tmpMenuItemId: String?
                if (_cursor.isNull(_cursorIndexOfMenuItemId)) {
                    _tmpMenuItemId = null
                } else {
                    _tmpMenuItemId = _cursor.getString(_cursorIndexOfMenuItemId)
                }
                val _tmpType: Int
                // Unlike the string columns, type is read with getInt and no NULL check.
                _tmpType = _cursor.getInt(_cursorIndexOfType)
                val _tmpData: String?
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmpData = null
                } else {
                    _tmpData = _cursor.getString(_cursorIndexOfData)
                }
                _item_1 = ModifierGroupDb()
                _item_1.itemGroupId = _tmpItemGroupId
                _item_1.applicationId = _tmpApplicationId
                _item_1.id = _tmpId
                _item_1.menuItemId = _tmpMenuItemId
                _item_1.type = _tmpType
                _item_1.data = _tmpData
                _result.add(_item_1)
            }
            // The cursor is closed and `_statement.release()` is called in `finally`, so both happen
            // even when reading a row throws.
            return _result as ArrayList<ModifierGroupDb>
        } finally {
            _cursor.close()
            _statement.release()
        }
    }
    /**
     * Hands all groups in one call to the inserter the database constructor stored in options,
     * between d and v. n runs in finally, so it happens even when the insert throws, and v is then
     * skipped. An empty vararg still runs c, d, v and n.
     */
    fun insertModifierGroups(vararg groups: ModifierGroupDb) {
        val __db: AppDatabase = source as AppDatabase_Impl
        __db.c()
        __db.d()
        try {
            (options as ModifierGroupInserter).insert(*groups)
            __db.v()
        } finally {
            __db.n()
        }

    }
    /**
     * For each segment, adds four bits, the character-count width for version, and the payload
     * cost of its mode. ECI costs 8, BYTE 8 per unit h.a() returns, KANJI 13 per character, and
     * NUMERIC 10 per three digits plus 4 or 7 for one or two left over. ALPHANUMERIC costs 11 per
     * pair plus 6 for an odd one, and other modes cost nothing more. Example: eight digits with a
     * 10-bit width give 4+10+20+7 = 41.
     */
    fun getBitLength(version: F7.d_2): Int {
        var bits = 0
        @Suppress("UNCHECKED_CAST")
        for (h in source as ArrayList<G7.h_2>) {
            val c = h.d
            val m = h.a
            var bs = m.getCharacterCountBits(version)+4
            when(m){
                F7.b_2.ECI -> bs += 8
                F7.b_2.BYTE -> bs += 8 * h.a()
                F7.b_2.KANJI ->  bs += 13 * c
                F7.b_2.NUMERIC -> bs += 10*(c/3) + when (c%3){1->4;2->7;else->0}
                F7.b_2.ALPHANUMERIC -> bs += 11*(c/2) + (if (c%2 == 1) 6 else 0)
                else -> {}
            }
            bits += bs
        }
        return  bits
    }
    /**
     * Writes into the map the url constructor placed in context. httpGet sends every entry, so
     * headers must be added before that call, and a repeated key keeps only its last value.
     */
    fun addHeader(key: String?, value: String?) {
        @Suppress("UNCHECKED_CAST")
        (context as HashMap<String?, String?>)[key] = value
    }
    /**
     * Adds each object in the context list to the client builder unless its list c already
     * contains it, so repeated calls never add one twice. It then sets the adapter from the client
     * builder and calls b with service on a freshly built client, so each call builds again.
     */
    fun createService(service: Class<*>): Any {
        val apiClient = source as ApiClientBuilder
        val clientBuilder = options as je.w
        @Suppress("UNCHECKED_CAST")
        val interceptors = context as ArrayList<okhttp3.Interceptor>
        for (i in interceptors) {
            if (!clientBuilder.c.contains(i)) {
                clientBuilder.a(i)
            }
        }
        apiClient.adapter = je.x_2(clientBuilder)
        return apiClient.build().b(service)
    }
    /**
     * Looks the key up wrapped in X5.p_2, so matching depends on that type's equals and hashCode.
     * An absent key returns the shared immutable empty list, never null.
     */
    fun getListByKey(key: ByteArray): List<*> {
        @Suppress("UNCHECKED_CAST")
        val source = source as ConcurrentMap<X5.p_2, List<*>>
        return source[X5.p_2(key)] ?: Collections.EMPTY_LIST
    }
    /**
     * Sends a GET to source with the options map appended by appendQuery and the context map as
     * headers, then reads the body as UTF-8 in 8 KB chunks. The URL must be https, or the
     * connection cast throws ClassCastException. getInputStream throws IOException for statuses of
     * 400 and above, so those end in that exception instead of a result. The finally block closes
     * any stream and disconnects in every case.
     */
    @Throws(IOException::class)
    fun httpGet(): C6.a_2 {
        @Suppress("UNCHECKED_CAST")
        val url = appendQuery(source as String, options as HashMap<String, String?>)
        val message = "GET Request URL: $url"
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val connection = URL(url).openConnection() as HttpsURLConnection
        var inputStream: InputStream? = null

        try {
            // Both timeouts are 10 seconds, given in milliseconds.
            connection.readTimeout = 10000
            connection.connectTimeout = 10000
            connection.requestMethod = "GET"
            @Suppress("UNCHECKED_CAST")
            val headers = context as HashMap<String,String>
            for ((key, value) in headers) {
                connection.addRequestProperty(key, value)
            }
            connection.connect()

            val responseCode = connection.responseCode
            inputStream = connection.inputStream

            var content: String? = null
            if (inputStream != null) {
                val reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
                val buffer = CharArray(8 * 1024)
                val out = StringBuilder()
                var amt: Int = 0
                while (reader.read(buffer).also { amt = it } != -1) {
                    out.append(buffer, 0, amt)
                }
                content = out.toString()
            }
            return C6.a_2(responseCode, content, 0)
        } finally {
            if (inputStream != null) {
                inputStream.close()
            }
            connection.disconnect()
        }
    }
    /**
     * For callers that fill the slots themselves, such as the key builders, which read parameters,
     * key material and an ID requirement.
     */
    constructor(source: Any?, options: Any?, context: Any?, kind: Int) : this(kind) {
        this.source = source
        this.options = options
        this.context = context
    }
    /**
     * Context starts as an empty header map for addHeader. query must not be null by the time
     * httpGet casts options.
     */
    constructor(url: String?, query: HashMap<*, *>?) : this(1) {
        source = url
        options = query
        context = HashMap<String, String>()
    }
    /**
     * Options gets the inserter that insertModifierGroups uses, and context gets the helper built
     * with 17 that deleteById uses.
     */
    constructor(database: AppDatabase_Impl) : this(0) {
        source = database
        options = ModifierGroupInserter(database, false, 5)
        DatabaseAdapter(database, 7)
        CompiledHelper(database, 16)
        context = CompiledHelper(database, 17)
        CompiledHelper(database, 18)
    }
    /**
     * Options becomes a plain lock object that h synchronizes on, and source keeps the logger that
     * h calls.
     */
    constructor(analyticsLogger: q1.c_2) : this(14) {
        val unit = TimeUnit.MILLISECONDS
        options = Any()
        source = analyticsLogger
    }
    /**
     * Copies the intent's data, action and MIME type for the kind-8 toString. Any of these may be
     * null and is then left out of the text.
     */
    constructor(intent: Intent) : this(8) {
        val data = intent.data
        val action = intent.action
        val type = intent.type
        source = data
        options = action
        context = type
    }
    /**
     * Sets the defaults createImagePickerIntent reads: provider BOTH and an empty MIME type array.
     */
    constructor(context: BaseActivity) : this(3) {
        this.context = context
        this.source = M3.a_2.BOTH
        this.options = arrayOf<String>()
    }
    /**
     * In onSuccess, subjectText becomes the session password and eventValue the 'Manual' value of
     * the SignUp event.
     */
    constructor(handler: SoloCallbackHandler, subjectText: String?, eventValue: String?) : this(4) {
        context = handler
        source = subjectText
        options = eventValue
    }
    /**
     * getListByKey reads the map from source.
     */
    constructor(map: ConcurrentMap<*,*>, primary: X5.o_2, annotations: g6.a_2, primitiveClass: Class<*>) : this(6) {
        source = map
        options = primary
        context = annotations
    }
    /**
     * Turns the edge chain ending at lastEdge into the segment list in source, then stores in
     * options the version chosen for that list's bit length.
     */
    constructor(encoder: G7.j, version: F7.d_2, lastEdge: G7.g_2?) : this(2) {
        this.context = encoder
        source = ArrayList<G7.h_2>()
        @Suppress("UNCHECKED_CAST")
        val list = source as ArrayList<G7.h_2>
        var edge = lastEdge
        var length = 0
        var containsECI = false
        // walk the edges from last to first, merging runs of the same mode into segments
        while (edge != null) {
            val charsetIndex = edge.c
            length += edge.d
            val previous = edge.e
            val mode = edge.a
            // An ECI is needed when a first BYTE edge has a charset index other than 0, or when an
            // edge's charset index differs from the previous edge's. Such a change also closes the
            // current segment.
            val needECI = mode == F7.b_2.BYTE && previous == null && charsetIndex != 0 ||
                previous != null && charsetIndex != previous.c
            if (needECI) {
                containsECI = true
            }
            if (previous == null || previous.a != mode || needECI) {
                // Inserting at the front puts the segments in forward order even though the walk
                // runs backwards. length sums d over merged edges: BYTE edges of lengths 2 then 3
                // with the same charset become one segment of 5.
                list.add(0, G7.h_2(this, mode, edge.b, charsetIndex, length))
                length = 0
            }
            if (needECI) {
                // Added after its segment, also at index 0, so the ECI ends up just before the
                // segment it switches.
                list.add(0, G7.h_2(this, F7.b_2.ECI, edge.b, edge.c, 0))
            }
            edge = previous
        }
        val isGS1 = encoder.b
        val ecLevel = encoder.d as com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
        // When encoder.b is set, a charset-0 ECI is put first if some ECI exists but the list does
        // not already start with one. FNC1_FIRST_POSITION then goes right after a leading ECI, or
        // at the front. This reads list[0], so at least one edge is required.
        if (isGS1) {
            val first: G7.h_2? = list[0]
            if (first != null) {
                if (first.a != F7.b_2.ECI && containsECI) {
                    list.add(0, G7.h_2(this, F7.b_2.ECI, 0, 0, 0))
                }
            }
            val head = list[0]
            list.add(if (head.a == F7.b_2.ECI) 1 else 0, G7.h_2(this, F7.b_2.FNC1_FIRST_POSITION, 0, 0, 0))
        }
        var versionNumber = version.a
        val minVersion: Int
        val maxVersion: Int
        // The size class of the given version bounds the search: 5 gives 1 to 9, 15 gives 10 to 26
        // and 30 gives 27 to 40. bits is computed once with the given version and reused for every
        // candidate.
        when (if (versionNumber <= 9) G7.i_2.SMALL else if (versionNumber <= 26) G7.i_2.MEDIUM else G7.i_2.LARGE) {
            G7.i_2.SMALL -> {
                minVersion = 1
                maxVersion = 9
            }

            G7.i_2.MEDIUM -> {
                minVersion = 10
                maxVersion = 26
            }

            else -> {
                minVersion = 27
                maxVersion = 40
            }
        }
        val bits = getBitLength(version)
        // grow to the first version that fits, then shrink while a smaller one still fits
        while (versionNumber < maxVersion && !G7.d_2.d(bits, F7.d_2.a(versionNumber), ecLevel)) {
            versionNumber++
        }
        while (versionNumber > minVersion && G7.d_2.d(bits, F7.d_2.a(versionNumber - 1), ecLevel)) {
            versionNumber--
        }
        options = F7.d_2.a(versionNumber)
    }

    /**
     * Builds an explicit intent for ImagePickerActivity from the activity in context, passing the
     * provider from source and the MIME types from options. Cropping is off, and the crop values,
     * size limits and save directory are zero or null.
     */
    fun createImagePickerIntent(): Intent {
        return Intent(context as Activity, ImagePickerActivity::class.java).apply {
            val bundle = Bundle().apply {
                putSerializable(
                    "extra.image_provider", source as M3.a_2
                )
                @Suppress("UNCHECKED_CAST")
                putStringArray(
                    "extra.mime_types", options as Array<String>
                )
                putBoolean(
                    "extra.crop", false
                )
                putFloat("extra.crop_x", 0.0f)
                putFloat("extra.crop_y", 0.0f)
                putInt("extra.max_width", 0)
                putInt("extra.max_height", 0)
                putLong("extra.image_max_size", 0L)
                putString("extra.save_directory", null)
            }
            putExtras(bundle)
        }
    }

    /**
     * Counts down only for the '_ae' event and only while h is waiting, because h leaves context
     * null outside its wait. Any other name, or no latch, is ignored.
     */
    override fun g(bundle: Bundle?, name: String?) {
        val latch = context as CountDownLatch?
        if (latch != null && "_ae" == name) {
            latch.countDown()
        }
    }

    /**
     * Holds the lock in options, so overlapping calls take turns, each with its own latch. The
     * latch is stored before the logger call so that a g callback arriving during the call is not
     * missed. The wait is capped at 500 ms, and timeout or interruption only logs before context
     * is cleared. options must be non-null.
     */
    override fun h(bundle: Bundle?) {
        synchronized(options!!) {
            val logger = v6.b_2.a
            logger.c("Logging event _ae to Firebase Analytics with params $bundle")
            context = CountDownLatch(1)
            (source as q1.c_2).h(bundle)
            logger.c("Awaiting app exception callback from Analytics...")
            try {
                if ((context as CountDownLatch).await(500, TimeUnit.MILLISECONDS)) {
                    logger.c("App exception callback received from Analytics listener.")
                } else {
                    logger.d("Timeout exceeded while awaiting app exception callback from Analytics listener.", null)
                }
            } catch (interrupted: InterruptedException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Interrupted while awaiting app exception callback from Analytics listener.", null
                )
            }
            context = null
        }
    }

    /**
     * kind 8 lists only the non-null fields, for example a URI and an action give ' uri=' and '
     * action=' parts inside the braces. kind 2 joins the segments with commas and no spaces. All
     * other kinds use Object's default text.
     */
    override fun toString(): String {
        when(kind) {
            8 -> {
                val sb = StringBuilder("NavDeepLinkRequest{")
                val uri = source as Uri?
                if (uri != null) {
                    sb.append(" uri=")
                    sb.append(uri)
                }
                val action = options as String?
                if (action != null) {
                    sb.append(" action=")
                    sb.append(action)
                }
                val mimeType = context as String?
                if (mimeType != null) {
                    sb.append(" mimetype=")
                    sb.append(mimeType)
                }
                sb.append(" }")

                return sb.toString()
            }
            2 -> {
                val builder = StringBuilder()
                // prevNode only records that a segment was already written, so the first one gets
                // no leading comma.
                var prevNode: G7.h_2? = null
                @Suppress("UNCHECKED_CAST")
                for (h in source as ArrayList<G7.h_2>) {
                    if (prevNode != null) {
                        builder.append(",")
                    }
                    builder.append(h.toString())
                    prevNode = h
                }
                return builder.toString()
            }
            else -> {
                return super.toString()
            }
        }
    }
    /**
     * kind 4 shows a login error on the handler's target: ErrorHandler's message for a JSON body,
     * otherwise the translated verifying_number_error. Every other kind treats context as a
     * PromotionsFragment and posts a TaskRunnable with a message to its activity's UI thread.
     * Nothing is shown when the fragment has no activity.
     */
    override fun onError(e: Any?) {
        when(kind) {
            4 -> {
                val view = (context as SoloCallbackHandler).target
                re.d_2.m(e)
                if (e is JSONObject) {
                    (view as LoginView).showError(ErrorHandler.getErrorMessage(e, AppPrefs.getInstance().translate("verifying_number_error"), null))
                } else {
                    (view as LoginView).showError(AppPrefs.getInstance().translate("verifying_number_error"))
                }
            }
            else -> {
                val p = context as PromotionsFragment
                re.d_2.m(e)
                if (e is JSONObject) {

                    try {
                        // A missing 'error' key or missing 'detail' throws JSONException, which
                        // falls back to the not-eligible message. For an array only element 0 is
                        // read, and an 'error' that is neither object nor array keeps the
                        // an_error_occurred text.
                        var error = e.get("error")
                        var errorMessage = AppPrefs.getInstance().translate("an_error_occurred")
                        when (error) {
                            is JSONObject -> {
                                errorMessage = error.getString("detail")
                            }
                            is JSONArray -> {
                                var errorArr = error.getJSONObject(0)
                                errorMessage = (errorArr as JSONObject).getString("detail")
                            }
                        }

                        val activity = p.activity
                        if (activity != null)
                            activity.runOnUiThread(TaskRunnable(
                                12, p, errorMessage
                            ))
                    } catch (jsonException: JSONException) {
                        jsonException.printStackTrace()
                        val error = AppPrefs.getInstance()
                            .translateOrDefault(
                                "you_are_not_eligible_to_claim_the_promotion",
                                "You are not eligible to claim the promotion."
                            )
                        val activity = p.activity
                        activity?.runOnUiThread(
                            TaskRunnable(
                                12, p, error
                            )
                        )
                    }

                } else {
                    // Non-JSON errors end here with the not-eligible message, including the empty
                    // string and the JSONException that onSuccess passes.
                    val error = ViewUtils.getTranslation(
                        "you_are_not_eligible_to_claim_the_promotion", "You are not eligible to claim the promotion.", "getTranslations(...)"
                    )

                    val activity = p.activity
                    activity?.runOnUiThread(
                        TaskRunnable(
                            12, p, error
                        )
                    )
                }
            }
        }
    }
    /**
     * kind 4 expects data.attributes.token, stores that token and the password from source, logs
     * SignUp with options as 'Manual', and hands the parsed customer's id to the handler. A
     * missing key or a non-JSON reply shows verifying_number_error.
     */
    override fun onSuccess(result: Any?) {
        when(kind) {
            4 -> {
                val h = context as SoloCallbackHandler
                val view = h.target
                if (result is JSONObject) {
                    try {
                        val data = result.getJSONObject("data")
                        val token = data.getJSONObject("attributes").getString("token")
                        SoloCallbackHandler.getInstance().setToken(token)
                        UserSession.getInstance().setPassword(source as String)
                        var param = HashMap<String,String>()
                        param["Manual"] = options as String
                        (view as AnalyticsTracker).logEvent("SignUp", param, null, 0.0)
                        val customer = GsonProvider.get().fromJson<Customer>(data.toString(), Customer::class.java)
                        h.onCustomerLoaded(customer.id)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        (view as LoginView).showError(AppPrefs.getInstance().translate("verifying_number_error"))
                    }
                } else {
                    (view as LoginView).showError(AppPrefs.getInstance().translate("verifying_number_error"))
                }
            }
            else -> {
                val injectedCampaign = options as Campaign
                val promotion = source as Promotion
                try {
                    // A null result throws NullPointerException here, which the JSONException
                    // catch does not handle.
                    val response = result!!.toString()
                    val jsonObject = JSONObject(response)
                    val data = jsonObject.getJSONArray("data")
                    // Only the first element of data is used. An empty array goes through
                    // onError("") and shows the not-eligible message.
                    if (data.length() > 0) {
                        val gsonBuilder = GsonProvider.get()
                        val gson = gsonBuilder.fromJson<MenuItem>(
                            data.getJSONObject(0).toString(), MenuItem::class.java
                        )
                        gson.setPromo(true)
                        // A promotion quantity of 0 or less becomes 1: itemQuantity 0 gives 1 and
                        // 3 gives 3.
                        if (promotion.attributes.itemQuantity.toInt() > 0) gson.attributes.setQuantity(
                            promotion.attributes.itemQuantity.toInt()
                        ) else gson.attributes.setQuantity(1)
                        // Stays null when no cart restaurant is set, and that null is what toCdn
                        // receives.
                        var restaurantId: String? = null
                        if (AppPrefs.getInstance().cartRestaurant() != null) restaurantId =
                            AppPrefs.getInstance().cartRestaurant().getId()
                        gson.attributes.setPrice(promotion.attributes.itemPrice.toDouble())
                        gson.toCdn(restaurantId)
                        if (HashSet<Any?>(Collections.EMPTY_LIST).contains(config.BuildInfo.getFlavor())) {
                            val tracker = ab.b_2.a
                            if (tracker != null && !tracker.d()) {
                                tracker.g(null, "apply_promo")
                            }
                        }
                        // Items that must be customized, or are combos, are parked as a
                        // CampaignToAdd. Plain items are stored directly as the campaign promo.
                        // Both paths then open branch selection.
                        if (!gson.isMustBeCustomized && !gson.isCombo) {
                            AppPrefs.getInstance().setCampaignPromo(injectedCampaign)
                            AppPrefs.getInstance()
                                .setCampaignPromotion(injectedCampaign.promotion)
                            AppPrefs.getInstance()
                                .setCampaignPromotionMenuItem(gson)
                        } else {
                            val campaignToAdd = CampaignToAdd(
                                injectedCampaign, injectedCampaign.promotion, gson
                            )
                            AppPrefs.getInstance().setCampaignToAdd(campaignToAdd)
                        }

                        (context as PromotionsFragment).openBranchSelection(true)
                    } else {
                        onError("")
                    }
                } catch (jsonException: JSONException) {
                    // The exception passed to onError is not a JSONObject, so a parse failure
                    // shows the not-eligible message.
                    jsonException.printStackTrace()
                    onError(jsonException)
                }
            }
        }
    }
}
