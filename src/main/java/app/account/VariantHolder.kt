/*
 * VariantHolder bundles several unrelated helpers in one class. The kind passed to the primary
 * constructor selects the helper, and every helper keeps its state in the shared primary,
 * secondary and count fields. Kind 6 indexes calendar weeks, kind 9 formats an HTTP status line
 * and kind 7 renders a JSON path. Kind 10 is a tagged logger, kind 8 loads and tints an ImageView,
 * and kind 3 is a growable key/value array plus a chunked list. Kind 4 decodes VCDIFF addresses
 * through near and same caches, and kind 11 creates, opens and migrates a Room database. Each
 * method casts primary and secondary to the types its own kind's constructor stored, so calling it
 * on another kind fails with ClassCastException.
 */
package app.account

import android.content.Context
import android.content.res.TypedArray
import android.database.sqlite.SQLiteDatabase
import android.util.AttributeSet
import android.util.Log
import android.widget.ImageView
import androidx.appcompat.R
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import app.menu2.ComponentGroupAdapter
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DateRangeIndex
import com.ixravel.account.views.EditProfileActivity
import com.ixravel.database.AppDatabase
import com.ixravel.database.AppDatabase_Impl
import com.ixravel.solosdk.api.models.objects.CustomerCard
import com.ixravel.solosdk.api.models.objects.MenuItemComponents
import okhttp3.Protocol as CartPresenter2
import kotlinx.serialization.descriptors.SerialDescriptor
import markers.CartItemCallback
import org.threeten.bp.DayOfWeek
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.WeekFields
import persistence.DatabaseConfig
import com.google.common.base.Preconditions as AuthFormBinding
import androidx.appcompat.content.res.AppCompatResources as CameraUpdateFactory
import feedback.FeedbackPresenter
import androidx.room.migration.Migration as MigrationStep
import selection.SelectionItem
import selection.SelectionOwner
import androidx.sqlite.db.SupportSQLiteDatabase as DatabaseConnection
import androidx.sqlite.db.SimpleSQLiteQuery as SimpleQuery
import kotlinx.serialization.descriptors.StructureKind as MenuItemViewHolder2
import androidx.appcompat.widget.TintInfo as TintSpec
import com.davidehrmann.vcdiff.util.VarInt.VarIntParseException as InvalidVarIntException
import com.davidehrmann.vcdiff.util.VarInt.VarIntEndOfBufferException as TruncatedVarIntException
import com.davidehrmann.vcdiff.util.VarInt
import widgetcompat.DrawableHelper
import widgetcompat.DrawableTinter
import widgetcompat.TintedAttributes
import java.io.File
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Locale

class VariantHolder(@JvmField var kind: Int, marker: Byte) : DateRangeIndex {
    // Meaning of the fields below depends on kind.
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    /**
     * Holds a week count, status code, log level, slot index or element count, depending on kind;
     * constructors that never assign it, such as the address cache one, leave it at 0.
     */
    @JvmField
    var count = 0

    /**
     * Kinds 0, 1 and 5 only record their three arguments in primary, secondary and count.
     */
    constructor(company: EditProfileActivity, card: CustomerCard, pos: Int) : this(0, 0.toByte()) {
        this.secondary = company
        this.primary = card
        this.count = pos
    }

    constructor(adapter: ComponentGroupAdapter, pos: Int, group: MenuItemComponents) : this(1, 0.toByte()) {
        this.secondary = adapter
        this.count = pos
        this.primary = group
    }

    /**
     * Week range for a calendar: secondary keeps the week start day so that indexOf and getItem
     * can rebuild the same WeekFields later.
     */
    constructor(calendarDay: CalendarDay, weekDay: CalendarDay, firstDayOfWeek: DayOfWeek) : this(6, 0.toByte()) {
        this.secondary = firstDayOfWeek
        val weekFields = WeekFields.of(firstDayOfWeek, 1)
        // Moves calendarDay back to day 1 of its week; with Monday as the first day, any day of
        // that week becomes its Monday, which then anchors index 0.
        this.primary = CalendarDay.from(calendarDay.date.with(weekFields.dayOfWeek(), 1L))
        // indexOf must run after primary and secondary are set, since it reads both; if weekDay
        // lies three weeks after the anchor, indexOf gives 3 and count becomes 4 weeks.
        this.count = indexOf(weekDay) + 1
    }

    /**
     * Snaps the target to its own week start before counting whole weeks, so any day within a week
     * maps to the same index as that week's first day.
     */
    override fun indexOf(to: CalendarDay): Int {
        val weekFields = WeekFields.of(this.secondary as DayOfWeek, 1)
        val firstDayOfWeek = to.date.with(weekFields.dayOfWeek(), 1L)
        return ChronoUnit.WEEKS.between((this.primary as CalendarDay).date, firstDayOfWeek).toInt()
    }

    constructor(config: DatabaseConfig?, delegate: FeedbackPresenter) : this(11, 0.toByte()) {
        this.count = 13
        this.primary = config
        this.secondary = delegate
    }

    constructor(imageResId: SelectionOwner, idp: SelectionItem, pos: Int) : this(5, 0.toByte()) {
        val holder = imageResId
        this.secondary = idp
        this.count = pos
        this.primary = holder
    }

    /**
     * Both sizes must lie in 0..254 and add up to at most 254, so modes 0 and 1 plus one mode per
     * cache slot still fit in a byte; with near 4 and same 3 the sum is 7 and passes.
     */
    constructor(nearSize: Short, sameSize: Short) : this(4, 0.toByte()) {
        if (nearSize > 254 || nearSize < 0) {
            throw IllegalArgumentException("Near cache size $nearSize is invalid")
        }
        if (sameSize > 254 || sameSize < 0) {
            throw IllegalArgumentException("Same cache size $sameSize is invalid")
        }
        if (nearSize + sameSize > 254) {
            throw IllegalArgumentException(
                "Using near cache size $nearSize and same cache size $sameSize would exceed maximum number of COPY modes (256"
            )
        }
        // The near cache holds one recent address per slot, while the same cache holds 256 entries
        // per same mode, so same size 3 gives 768 ints.
        this.primary = IntArray(nearSize.toInt())
        this.secondary = IntArray(sameSize * 256)
    }

    override fun getCount(): Int = this.count
    /**
     * Item pos is the anchor week start plus pos weeks, the inverse of indexOf.
     */
    override fun getItem(pos: Int): CalendarDay = CalendarDay.from((this.primary as CalendarDay).date.plusWeeks(pos.toLong()))

    /**
     * HTTP status line parts: primary is the protocol, count the status code and secondary the
     * reason phrase.
     */
    constructor(protocol: CartPresenter2, code: Int, message: String) : this(9, 0.toByte()) {
        this.primary = protocol
        this.count = code
        this.secondary = message
    }


    override fun toString(): String {
        return if (this.kind != 7) {
            if (this.kind != 9) {
                super.toString()
            } else {
                val result = StringBuilder()
                // Any protocol other than HTTP_1_0 prints as HTTP/1.1; code 404 with message "Not
                // Found" yields "HTTP/1.1 404 Not Found".
                if (this.primary == CartPresenter2.HTTP_1_0) {
                    result.append("HTTP/1.0")
                } else {
                    result.append("HTTP/1.1")
                }
                result.append(' ').append(this.count).append(' ').append(this.secondary as String)
                result.toString()
            }
        } else {
            toJsonPath()
        }
    }

    /**
     * Builds a path from "$" by walking the parallel arrays primary (steps) and secondary (int
     * positions) up to and including index count.
     */
    fun toJsonPath(): String {
        val sb = StringBuilder("$")
        for (s in 0..this.count) {
            val step = (this.primary as Array<Any?>)[s]
            if (step is SerialDescriptor) {
                if (step.kind == MenuItemViewHolder2.LIST) {
                    // A list position of -1 prints nothing for that step.
                    if (((this.secondary as IntArray)[s]) != -1) {
                        sb.append("[")
                        sb.append(((this.secondary as IntArray)[s]))
                        sb.append("]")
                    }
                } else {
                    // For non-list descriptors the int is an element index; a step whose element 2
                    // is named items, followed by a list step at 0, yields "$.items[0]".
                    val literal = (this.secondary as IntArray)[s]
                    if (literal >= 0) {
                        sb.append(".")
                        sb.append(step.getElementName(literal))
                    }
                }
            } else if (step !== CartItemCallback.MARKER) {
                sb.append("['")
                sb.append(step)
                sb.append("']")
            }
        }
        return sb.toString()
    }


    /**
     * Tagged logger: secondary becomes a prefix such as "[a,b] " from the given parts, or stays
     * empty when there are none.
     */
    constructor(tagName: String, messageFormat: Array<String>) : this(10, 0.toByte()) {
        val prefix: String
        if (messageFormat.size == 0) {
            prefix = ""
        } else {
            val sb = StringBuilder()
            sb.append('[')
            for (v in messageFormat) {
                // A comma goes in only once something follows the opening bracket, so the first
                // part gets no leading comma.
                if (sb.length > 1) {
                    sb.append(",")
                }
                sb.append(v)
            }
            prefix = sb.append("] ").toString()
        }
        secondary = prefix
        primary = tagName
        // Tags longer than 23 characters are rejected with IllegalArgumentException before any
        // level is checked.
        AuthFormBinding.checkArgument(tagName.length <= 23, "tag \"%s\" is longer than the %s character maximum", tagName, 23)
        var atLevel: Int
        atLevel = 2 // Log.VERBOSE
        // Finds the lowest loggable level from 2 upward and stores it in count; if no level
        // through 7 is loggable, count ends at 8 and every level is filtered out.
        while (atLevel <= 7 /* Log.ASSERT */ && !Log.isLoggable(primary as String, atLevel)) {
            atLevel++
        }
        count = atLevel
    }


    fun logDebug(messageFormat: String?, vararg messages: Any?) {
        val atLevel = 3 //Log.DEBUG
        // Debug output goes through only when the lowest loggable level is 3 or below.
        if (this.count <= atLevel) {
            // Without arguments the format string is logged as is, so a literal % is not
            // interpreted; a null format throws NullPointerException in either branch.
            val message = if (messages.isNotEmpty()) String.format(Locale.US, messageFormat!!, *messages) else messageFormat
            Log.d(this.primary as String, (this.secondary as String) + message!!)
        }
    }

    /**
     * ImageView helper: primary holds the view, and applyTint reads a TintSpec from secondary,
     * which starts null here.
     */
    constructor(imageView: ImageView) : this(8, 0.toByte()) {
        this.count = 0
        this.primary = imageView
    }


    /**
     * Reads the srcCompat, tint and tintMode attributes, and records the attribute data on the
     * view for the AppCompatImageView styleable.
     */
    fun loadTintAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val imageView = this.primary as ImageView
        val imageViewContext: Context = imageView.context
        val a: TintedAttributes = TintedAttributes.obtainStyledAttributes(imageViewContext, attrs, R.styleable.AppCompatImageView, defStyleAttr)

        val ta: TypedArray = a.typedArray
        ViewCompat.saveAttributeDataForStyleable(
            imageView, imageView.context, R.styleable.AppCompatImageView,
            attrs, a.typedArray, defStyleAttr, 0
        )
        try {
            var imageDrawable = imageView.drawable
            // srcCompat is used only when the view has no drawable yet, so a drawable already set
            // on the view takes priority.
            if (imageDrawable == null) {
                val imageResource = ta.getResourceId(R.styleable.AppCompatImageView_srcCompat, -1)
                if (imageResource != -1) {
                    imageDrawable = CameraUpdateFactory.getDrawable(imageView.context, imageResource)
                    if (imageDrawable != null) {
                        imageView.setImageDrawable(imageDrawable)
                    }
                }
            }
            if (imageDrawable != null) {
                DrawableHelper.fixDrawable(imageDrawable)
            }
            if (ta.hasValue(R.styleable.AppCompatImageView_tint)) {
                ImageViewCompat.setImageTintList(
                    imageView, a.getColorStateList(
                        R.styleable.AppCompatImageView_tint
                    )
                )
            }
            // The tint mode is parsed with -1 as the missing value and null as the fallback.
            if (ta.hasValue(R.styleable.AppCompatImageView_tintMode)) {
                ImageViewCompat.setImageTintMode(
                    imageView, DrawableHelper.parseTintMode(
                        ta.getInt(R.styleable.AppCompatImageView_tintMode, -1), null
                    )
                )
            }
        } finally {
            // Recycling in finally releases the styled attributes even when loading a drawable
            // throws.
            a.recycle()
        }
    }


    fun setImageResourceId(k: Int) {
        val imageView = this.primary as ImageView
        // Resource id 0 clears the image; any other id is loaded and fixed, and then tint is
        // reapplied to the new drawable.
        if (k != 0) {

            val d = CameraUpdateFactory.getDrawable(imageView.context, k)
            if (d != null) {
                DrawableHelper.fixDrawable(d)
            }
            imageView.setImageDrawable(d)
        } else {
            imageView.setImageDrawable(null)
        }
        applyTint()
    }


    fun applyTint() {
        val img: ImageView = this.primary as ImageView

        val d = img.drawable
        if (d != null) {
            DrawableHelper.fixDrawable(d)
        }
        // Tinting is skipped until a TintSpec is stored in secondary; the drawable is still fixed
        // either way.
        if (d != null && this.secondary != null) {
            DrawableTinter.tintDrawable(d, this.secondary as TintSpec, img.drawableState)
        }
    }


    /**
     * primary and secondary start as the same five-slot array, so put and add share the first
     * block.
     */
    constructor() : this(3, 0.toByte()) {
        this.primary = arrayOfNulls<Any>(5)
        this.secondary = this.primary
    }

    /**
     * Stores pairs flat as key, value, key, value; count is the number of pairs.
     */
    fun put(key: Any?, value: Any?) {
        // Two more slots are needed per pair: with count 2 and a 5-slot array, 6 > 5, so the array
        // grows to 8.
        val _capacity = (this.count + 1) * 2
        if (_capacity > (this.primary as Array<Any?>).size) {
            this.primary = Arrays.copyOf(
                (this.primary as Array<Any?>),
                calculateCapacity((this.primary as Array<Any?>).size, _capacity)
            )
        }

        // Null checks run after any growth, so a rejected entry still leaves the array enlarged
        // but count unchanged.
        val k: Any = key ?: throw NullPointerException("null key in entry: null=" + value)
        val v: Any = value ?: throw NullPointerException("null value in entry: " + key + "=null")

        (this.primary as Array<Any?>)[(this.count * 2)] = k
        (this.primary as Array<Any?>)[(this.count * 2) + 1] = v
        this.count += 1
    }

    /**
     * A capacity below zero means the requested size overflowed Int.
     */
    private fun calculateCapacity(oldcapacity: Int, mincapacity: Int): Int {
        var _capacity = mincapacity
        if (_capacity < 0) {
            throw AssertionError("cannot store more than MAX_VALUE elements")
        }
        // Grows by half plus one; if that is still too small, it jumps to the power of two above
        // mincapacity - 1, so a need of 12 gives 16.
        var newcapacity = oldcapacity + (oldcapacity shr 1) + 1
        if (newcapacity < _capacity) {
            _capacity--
            newcapacity = Integer.highestOneBit(_capacity) shl 1
        }
        // Growth past Int.MAX_VALUE wraps negative and is clamped here.
        if (newcapacity < 0) {
            newcapacity = Int.MAX_VALUE
        }
        return newcapacity
    }

    // Values go into chained arrays of five; the last slot links to the next array.
    fun add(value: Any?) {
        // count is the next free index in the tail block; after four values the fifth creates a
        // new block, links it into slot 4 and goes to its index 0, while primary keeps the head.
        var idx = this.count
        if (idx == 4) {
            val newNext = arrayOfNulls<Any>(5)
            (this.secondary as Array<Any?>)[4] = newNext
            this.secondary = newNext
            idx = 0
        }
        (this.secondary as Array<Any?>)[idx] = value
        this.count = idx + 1
    }



    fun onConfigure(db: DatabaseConnection) {

    }

    /**
     * Creates the schema, validates it only when the file already held tables, and stamps the
     * identity hash.
     */
    @Throws(IOException::class)
    fun onCreate(db: DatabaseConnection) {
        val delegate = this.secondary as FeedbackPresenter
        var _db_created = false
        // A count of 0 tables other than android_metadata means the database was created empty,
        // not copied from a prepared file.
        db.query(
            "SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'"
        ).use { c ->
            if (c.moveToFirst() && c.getInt(0) == 0) {
                _db_created = true
            }
        }

        FeedbackPresenter.createTables(db)


        // Only a prepared file needs its schema validated, since freshly created tables match by
        // construction.
        if (!_db_created) {
            val _info = FeedbackPresenter.validateSchema(db)
            if (!_info.isValid) {
                val errorMessage = (
                        "Pre-packaged database has an invalid schema: "
                                + _info.message)

                throw IllegalStateException(errorMessage)
            }
        }


        // The row with id 42 in room_master_table stores the identity hash that onOpen later
        // compares against.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS "
                    + "room_master_table (id INTEGER PRIMARY KEY,"
                    + "identity_hash TEXT)"
        )


        db.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash)"
                    + " VALUES(42, '3e4f9c58e72c2cd166187d626583d086')"
        )


        val database: AppDatabase = delegate.database as AppDatabase_Impl
        val _callbacks = androidx.room.TrackerSetup.callbacks(database)

        // registered callbacks are rejected
        if ((_callbacks != null) && (_callbacks.size > 0)) {
            throw ClassCastException()
        }
    }

    /**
     * Verifies the stored identity hash, or validates and stamps a database that lacks
     * room_master_table, then attaches the tracker.
     */
    @Throws(IOException::class)
    fun onOpen(db: DatabaseConnection) {
        var existingTableFound = false
        db.query(
            "SELECT 1 FROM sqlite_master WHERE "
                    + "type = 'table' AND name='room_master_table'"
        ).use { c ->
            if ((c.moveToFirst()) && (c.getInt(0) != 0)) {
                existingTableFound = true
            }
        }

        if (existingTableFound) {
            var identity_hash: String? = null
            db.query(
                SimpleQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1")
            ).use { cursor ->
                if (cursor.moveToFirst()) {
                    identity_hash = cursor.getString(0)
                }
            }
            val identity_hash_v1 = "3e4f9c58e72c2cd166187d626583d086"
            val identity_hash_v2 = "83a2f3dcb94f54e6231eb8c2c8625941"

            // Either of the two accepted hashes passes; a missing row leaves identity_hash null,
            // which matches neither and throws.
            if ((identity_hash_v1 != identity_hash)
                && (identity_hash_v2 != identity_hash)
            ) {
                val errorMessage = (
                        ("Room cannot verify the data integrity. Looks like"
                                ) + " you've changed schema but forgot to update the version"
                                + " number. You can simply fix this by increasing the version"
                                + " number. Expected identity hash: " + identity_hash_v1 + ", found: " + identity_hash)

                throw IllegalStateException(errorMessage)
            }
        } else {
            // Without room_master_table, the schema must validate before the hash row is written.
            val _info = FeedbackPresenter.validateSchema(db)
            if (!_info.isValid) {
                val errorMessage = (
                        "Pre-packaged database has an invalid schema: "
                                + _info.message)

                throw IllegalStateException(errorMessage)
            }


            db.execSQL(
                "CREATE TABLE IF NOT EXISTS "
                        + "room_master_table (id INTEGER PRIMARY KEY,"
                        + "identity_hash TEXT)"
            )


            db.execSQL(
                "INSERT OR REPLACE INTO room_master_table (id,identity_hash)"
                        + " VALUES(42, '3e4f9c58e72c2cd166187d626583d086')"
            )
        }
        val delegate = this.secondary as FeedbackPresenter
        // The database must be set on the tracker before init runs against it.
        androidx.room.TrackerSetup.setDatabase(delegate.database as AppDatabase_Impl, db)

        // Room sets up the tracker's modification log and triggers once; a repeat call only logs.
        androidx.room.TrackerSetup.init(delegate.database as AppDatabase_Impl, db)

        val _callbacks = androidx.room.TrackerSetup.callbacks(delegate.database as AppDatabase_Impl)
        // registered callbacks are rejected
        if ((_callbacks != null) && (_callbacks.size > 0)) {
            throw ClassCastException()
        }
        // Drops the config reference; onUpgrade reads primary, so it must run before this.
        this.primary = null
    }


    /**
     * Reads one address in the given mode, updates both caches, and advances buffer only on
     * success; -2 means not enough input.
     */
    @Throws(IOException::class)
    fun decodeAddress(buffer: ByteBuffer, hereAddress: Int, mode: Short): Int {
        val nearCache = this.primary as IntArray
        val sameCache = this.secondary as IntArray

        if (hereAddress < 0)
            throw IllegalStateException("DecodeAddress was passed a negative value for here_address: " + hereAddress)
        if (buffer.remaining() == 0)
            return -2


        // Decoding reads from a duplicate, so an incomplete read leaves the caller's position
        // untouched.
        val buffer_dup = buffer.duplicate()

        val address: Int
        // With near 4 and same 3, modes 6..8 are same modes; mode 7 with byte 10 reads
        // sameCache[(7-6)*256+10], which is entry 266.
        if (mode >= ((nearCache.size + 2).toShort()) && mode <= this.computeMaxMode()) {
            val same_mode: Short =
                (buffer_dup.get().toInt() and 0xff).toShort()
            address = sameCache[(((mode - (nearCache.size + 2)) * 256) + same_mode)]
        } else {
            val raw: Int
            try {
                raw = VarInt.getInt(buffer_dup)
            } catch (f: InvalidVarIntException) {
                throw IOException("Found invalid variable-length integer as encoded address value")
            } catch (a: TruncatedVarIntException) {
                return -2
            }

            when (mode.toInt()) {
                // Mode 0 is the raw value itself; mode 1 counts back from here, so here 1000 and
                // raw 30 give 970.
                0 -> address = raw
                1 -> address = hereAddress - raw
                else -> {
                    if (mode >= 2 && mode < ((nearCache.size + 2).toShort())) {
                        // Near modes 2..near+1 add the raw value to a cached address: mode 3 uses
                        // nearCache[1] plus raw.
                        address = nearCache[mode - 2] + raw
                    } else
                        throw IllegalArgumentException("Invalid mode value (" + mode.toString() + ") passed to DecodeAddress; maximum mode value = " + this.computeMaxMode())
                }
            }
        }

        // Only addresses in 0 up to hereAddress - 1 are accepted, so a copy can only refer to data
        // before the current position.
        if (address < 0) {
            throw IOException("Decoded address " + address + " is invalid")
        }
        if (address >= hereAddress) {
            throw IOException(String.format("Decoded address (%d) is beyond location in target file (%d)", address, hereAddress))
        }

        // Perform updates
        val nc_size = nearCache.size
        val sc_size = sameCache.size

        // The near cache is filled round robin, with count as the next slot to overwrite.
        if (nc_size != 0) {
            nearCache[count] = address
            this.count = (count + 1) % nc_size
        }
        if (sc_size != 0) {
            // The same cache is keyed by address modulo its full length, so a later same mode can
            // find this address again.
            sameCache[address % sc_size] = address
        }

        (buffer as Buffer).position(buffer_dup.position())
        return address
    }

    // Highest mode value: modes 0 and 1, one mode per near cache slot, then one per 256 same cache entries.
    fun computeMaxMode(): Short {
        val nearCache = this.primary as IntArray
        val sameCache = this.secondary as IntArray

        // With near 4 and same 3, this gives 3 + 6 - 1 = 8.
        val mm = (sameCache.size / 256) + (nearCache.size + 2).toShort() - 1
        return mm.toShort()
    }


    /**
     * Runs the migration path when the config provides a complete one, and otherwise drops and
     * recreates the tables or throws.
     */
    @Throws(IOException::class)
    fun onUpgrade(db: @JvmSuppressWildcards DatabaseConnection, oldVersion: Int, newVersion: Int) {
        val delegate = this.secondary as FeedbackPresenter
        var migrated = false
        val _migration_list = this.primary as DatabaseConfig?
        if (_migration_list != null) {
            val _migrationContainer = _migration_list.migrationContainer
            // Walks from oldVersion towards newVersion, taking the farthest reachable step each time.
            var migrations: List<MigrationStep>? = null
            // Equal versions need no steps, but they still go through trigger cleanup, validation
            // and hash stamping.
            if (oldVersion == newVersion) {
                migrations = emptyList()
            } else {
                val upgrade = newVersion > oldVersion
                val path = ArrayList<MigrationStep>()
                var current = oldVersion
                var complete = true
                while (if (upgrade) current < newVersion else current > newVersion) {
                    val targetNodes = _migrationContainer.migrations.get(current)
                    var stepFound = false
                    if (targetNodes != null) {
                        // Upgrades scan target versions from highest to lowest and downgrades from
                        // lowest to highest, so each step goes as far as the range allows.
                        val keys: Set<Int> = if (upgrade) targetNodes.descendingKeySet() else targetNodes.keys
                        for (targetVersion in keys) {
                            val inRange = if (upgrade) {
                                // With steps 1→2, 1→3 and 3→4, going from 1 to 4 takes 1→3 and
                                // then 3→4.
                                current + 1 <= targetVersion && targetVersion <= newVersion
                            } else {
                                newVersion <= targetVersion && targetVersion < current
                            }
                            if (inRange) {
                                path.add(targetNodes.get(targetVersion)!!)
                                current = targetVersion
                                stepFound = true
                                break
                            }
                        }
                    }
                    // A version with no usable step abandons the path, and migrations stays null.
                    if (!stepFound) {
                        complete = false
                        break
                    }
                }
                if (complete) {
                    migrations = path
                }
            }
            if (migrations != null) {
                // Trigger names are collected and the cursor closed before any trigger is dropped.
                val tables = buildList {
                    db.query(
                        "SELECT name FROM sqlite_master WHERE type = 'trigger'"
                    ).use { cursor ->
                        while (cursor.moveToNext()) {
                            add(cursor.getString(0))
                        }
                    }
                }
                for (triggerName in tables) {
                    // Only triggers with the room_fts_content_sync_ prefix are dropped before
                    // migrating.
                    if (triggerName.startsWith("room_fts_content_sync_", false)) {
                        db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
                    }
                }


                for (migration in migrations) {
                    migration.migrate(db)
                }


                // The migrated schema must validate before the new hash is written.
                val _info = FeedbackPresenter.validateSchema(db)
                if (!_info.isValid) {
                    val errorMessage = (
                            (
                                    "Migration didn't properly handle: ") + _info.message)

                    throw IllegalStateException(errorMessage)
                }


                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS "
                            + "room_master_table (id INTEGER PRIMARY KEY,"
                            + "identity_hash TEXT)"
                )


                db.execSQL(
                    "INSERT OR REPLACE INTO room_master_table (id,identity_hash)"
                            + " VALUES(42, '3e4f9c58e72c2cd166187d626583d086')"
                )
                migrated = true
            }
        }
        if (!migrated) {
            val migration_info = this.primary as DatabaseConfig?
            if (migration_info != null) {
                val mig_set = migration_info.migrationNotRequiredFrom
                // Destruction is allowed when migration is not required, when a downgrade may
                // destroy data, or when oldVersion is listed in migrationNotRequiredFrom.
                val migrationRequired =
                    (oldVersion <= newVersion || !migration_info.allowDestructiveOnDowngrade) &&
                            migration_info.requireMigration &&
                            (mig_set == null || !mig_set.contains(oldVersion))
                if (!migrationRequired) {
                    // These ten tables are dropped before createTables rebuilds the schema; the
                    // early return skips the exception below.
                    db.execSQL("DROP TABLE IF EXISTS `menu_categories`")
                    db.execSQL("DROP TABLE IF EXISTS `menu_items`")
                    db.execSQL("DROP TABLE IF EXISTS `modifier_groups`")
                    db.execSQL("DROP TABLE IF EXISTS `modifier_items`")
                    db.execSQL("DROP TABLE IF EXISTS `ingredients`")
                    db.execSQL("DROP TABLE IF EXISTS `allergens`")
                    db.execSQL("DROP TABLE IF EXISTS `stores`")
                    db.execSQL("DROP TABLE IF EXISTS `facilities`")
                    db.execSQL("DROP TABLE IF EXISTS `menu_categories_entity`")
                    db.execSQL("DROP TABLE IF EXISTS `menu_items_entity`")


                    val database: AppDatabase = delegate.database as AppDatabase_Impl
                    val _callbacks = androidx.room.TrackerSetup.callbacks(database)
                    // registered callbacks are rejected
                    if ((_callbacks != null) && (_callbacks.size > 0)) {
                        throw ClassCastException()
                    }

                    FeedbackPresenter.createTables(db)
                    return
                }
            }
            // Reached when no config is present or when migration is required but no path was
            // found.
            throw IllegalStateException(
                "A migration from " + oldVersion + " to "
                        + newVersion + " was required but not found. "
                        + "Please provide the necessary Migration path via "
                        + "RoomDatabase.Builder.addMigration(Migration ...) or allow for "
                        + "destructive migrations via one of the "
                        + "RoomDatabase.Builder.fallbackToDestructiveMigration* methods."
            )
        }
    }

    companion object {
        @JvmStatic
        fun deleteDatabaseFile(fileName: String) {
            // In-memory databases and blank names have no file to delete.
            if (fileName.equals(":memory:", ignoreCase = true)) {
                return
            }
            // Trimming treats every character up to the space as whitespace, but the untrimmed
            // name is what gets logged and deleted.
            val trimmedFileName = fileName.trim { it <= ' ' }
            if (trimmedFileName.isEmpty()) {
                return
            }
            Log.w("SupportSQLite", "deleting the database file: $fileName")
            try {
                // Failures are logged and not rethrown.
                SQLiteDatabase.deleteDatabase(File(fileName))
            } catch (all: Exception) {
                Log.w("SupportSQLite", "delete failed: ", all)
            }
        }
    }

}
