/*
 * Holds three untyped slots, first, second and third, and gives them meaning per call: each method
 * casts them to the types it needs, so an instance only works for the calls that match how its
 * slots were filled. The CartContract constructor sets up a coupon screen. There, loadCoupon
 * parses a campaign into third, and submitCartOrder prices the cart and sends an order JSON to
 * ApiClient.checkCampaign, with both reporting problems through the contract in first. Other
 * methods treat third as a ViewPager2 for page indicators, first as an AppDatabase_Impl for
 * modifier-item and keyed deletes, first as a Context with third as a JobSchedulerPolicy for
 * upload jobs, or second and third as emoji trie and glyph data. A read of first falls back to the
 * database field when the slot is null, and the companion's handleDelete needs no instance at all.
 */
package app.cart4

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.database.Cursor
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.PersistableBundle
import android.text.Editable
import android.text.Selection
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import androidx.core.graphics.PaintCompat
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.load.resource.gif.GifDrawable as EmojiDrawable
import app.analytics2.ApiClient
import bitmap.AlertDialogBuilder
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ixravel.database.AppDatabase
import com.ixravel.database.AppDatabase_Impl
import com.ixravel.database.entities.ModifierItemDb
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.ModifierItem
import com.ixravel.solosdk.api.models.objects.OrderType
import com.ixravel.solosdk.api.models.objects.Promotion
import coupon.CartContract
import coupon.OrderCallback
import dbutil.ErrorLogger
import dbutil.FeatureFlags
import com.bumptech.glide.load.resource.bitmap.BitmapResource as BitmapDrawableFactory
import emoji.DefaultGlyphChecker
import emoji.EmojiInfo
import emoji.EmojiMetadata
import emoji.EmojiProcessor
import androidx.emoji2.text.EmojiSpan
import emoji.EmojiTrieNode
import emojistate.EmojiStateMachine
import indicator.PageChangeHelper
import indicator.PageChangeHost
import json.GsonProvider
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.util.PriorityMapping
import app.adapters2.ComposeUtils
import com.bumptech.glide.load.Options as LoadOptions
import pager.PageListenerHolder
import persistence.EventStore
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import androidx.room.RoomSQLiteQuery
import com.bumptech.glide.load.engine.Resource
import result.CouponModel
import result.CouponType
import scheduling.ConfigValue
import scheduling.ConstraintType
import scheduling.JobSchedulerPolicy
import app.cart.AppPrefs
import app.cart.UserSession
import app.buffer.BufferTransform
import app.buffer.ReadOnlyBufferCopier
import com.google.android.datatransport.runtime.TransportContext
import app.cart4.BulkDeleteStatement as ContainerClickListener
import app.cart4.MultiEntityInsertAdapter as IndexedClickListener
import ui.ViewUtils
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Locale
import java.util.zip.Adler32
import org.json.JSONException
import org.json.JSONObject

class CartPagerHelper : BufferTransform, PageChangeHost {
    /**
     * Untyped slot read by most methods under different casts: a CartContract, PageListenerHolder,
     * BitmapPool, AppDatabase_Impl, Context or String. The getter returns the database field
     * whenever the slot itself holds null, so casts of first see that value instead of null while
     * database is set.
     */
    var first: Any? = null
        // As a dao, the database that AppDatabase_Impl gave it.
        get() = field ?: database
    /**
     * Second untyped slot: the cart's MenuItem list after the contract constructor, otherwise an
     * AlertDialogBuilder, EmojiProcessorState, IndexedClickListener, EventStore or Long, depending
     * on which method is called.
     */
    var second: Any? = null
    /**
     * Third untyped slot: the parsed Campaign on the coupon path, otherwise a ViewPager2,
     * ReadOnlyBufferCopier, EmojiInfo, ContainerClickListener, JobSchedulerPolicy or CouponType.
     */
    var third: Any? = null

    /**
     * Stores the three slots as given with no checks; the methods called later decide which types
     * they must hold.
     */
    constructor(first: Any?, second: Any?, third: Any?) {
        this.first = first
        this.second = second
        this.third = third
    }

    /** As the menu's dao that AppDatabase_Impl builds: its database, insert adapter and delete statement. */
    @JvmField
    var database: Any? = null

    @JvmField
    var insertAdapter: Any? = null

    @JvmField
    var statement: Any? = null

    /** The campaigns that a pager's adapter shows. */
    @JvmField
    var helper: Any? = null

    companion object {
        // Deletes a whole emoji span when the caret sits at its edge or inside it
        @JvmStatic
        fun handleDelete(editable: Editable, event: KeyEvent, forwardDelete: Boolean): Boolean {
            // A delete with any modifier key held falls through to normal handling, so only a
            // plain delete or forward delete can remove a whole span.
            if (KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                // Only a collapsed caret qualifies; -1 means there is no selection, and a ranged
                // selection is left to the editor's normal delete.
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    // Spans touching the caret are returned, including ones that merely start or
                    // end there, so the test below decides which side counts.
                    val spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // Forward delete takes a span beginning at the caret, backspace takes
                            // one ending at it, and either direction takes a span the caret sits
                            // strictly inside. Example: for a span over 3..5, backspace with the
                            // caret at 5 removes it, while forward delete needs the caret at 3 or
                            // 4.
                            if (forwardDelete && spanStart == selectionStart || !forwardDelete && spanEnd == selectionStart
                                || selectionStart > spanStart && selectionStart < spanEnd
                            ) {
                                // The whole span range goes at once and the first matching span
                                // wins; returning true tells the caller the key was handled.
                                editable.delete(spanStart, spanEnd)
                                return true
                            }
                        }
                    }
                }
            }
            // False leaves the key to the default handling, which deletes a single character.
            return false
        }
    }

    /**
     * Coupon-screen setup: the contract becomes first, second gets an empty MenuItem list and
     * third, the campaign, starts as null, so submitCartOrder refuses to send until loadCoupon
     * succeeds.
     */
    constructor(contract: CartContract) {
        c@ run { }
        third = null
        second = ArrayList<MenuItem>()
        first = contract
        // Called only after the slots are filled, so anything setPresenter does with this helper
        // already sees the contract in first.
        contract.setPresenter(this)
    }

    /**
     * Leaves every slot null; callers assign the fields they need before using any method.
     */
    constructor()

    /**
     * Parses the coupon JSON into a Campaign in third and attaches its promotion when there is
     * one; submitCartOrder later reads the campaign id and this promotion's delivery discount.
     */
    fun loadCoupon(couponJson: String?) {
        try {
            val jsonObject1 = JSONObject(couponJson)
            third = Campaign.parseCoupon(jsonObject1)
            // The promotion is optional: a missing key or a JSON null leaves the campaign without
            // one, and Gson's result is attached only when it is non-null.
            if (jsonObject1.has("promotion") && !jsonObject1.isNull("promotion")) {
                // The nested object is turned back into a string so that Gson, rather than
                // org.json, maps it onto Promotion.
                val couponObject = jsonObject1.getJSONObject("promotion").toString()
                val promotionObj = GsonProvider.gson().fromJson(couponObject, Promotion::class.java)
                if (promotionObj != null) {
                    (third as Campaign).setPromotion(promotionObj)
                }
            }
        } catch (e: JSONException) {
            // Only JSONException is caught here, and other exceptions reach the caller. On
            // malformed JSON the campaign is dropped, so a later submitCartOrder shows its
            // add-items message instead of sending, and the contract shows a translated error with
            // true as the flag.
            e.printStackTrace()
            third = null
            (first as CartContract).showMessage(
                AppPrefs.getInstance().getTranslation("coupon_default_error"),
                true
            )
        }
    }

    /**
     * Builds a CouponModel straight from the three slots cast to String?, Long? and CouponType?;
     * null passes through, but a slot holding any other type makes its cast throw.
     */
    fun build(): CouponModel {
        var missing = ""
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:".plus(missing))
        }
        return CouponModel(first as String?, second as Long?, third as CouponType?)
    }

    /**
     * Scrolls the ViewPager2 in third to the position with animation; every pager method below
     * needs the same cast to succeed.
     */
    override fun setPosition(position: Int) {
        (third as ViewPager2).setCurrentItem(position, true)
    }

    override fun getCurrentPosition(): Int {
        return (third as ViewPager2).currentItem
    }

    /**
     * Wraps the helper in a PageListenerHolder and keeps it in first, because unregistering needs
     * the very same callback object.
     */
    override fun addPageChangeListener(onPageChangeListenerHelper: PageChangeHelper) {
        val holder = PageListenerHolder(onPageChangeListenerHelper, 3)
        first = holder
        (third as ViewPager2).registerOnPageChangeCallback(holder)
    }

    /**
     * Unregisters the holder saved by addPageChangeListener; when first reads as null nothing is
     * unregistered.
     */
    override fun removePageChangeListener() {
        val pageCallback = first as PageListenerHolder?
        if (pageCallback != null) {
            (third as ViewPager2).unregisterOnPageChangeCallback(pageCallback)
        }
    }

    /**
     * Returns 0 while the pager has no adapter, unlike hasPages, which requires one.
     */
    override fun getCount(): Int {
        return (third as ViewPager2).adapter?.itemCount ?: 0
    }

    /**
     * Transforms a loaded image resource by drawable type. Bitmaps are wrapped with the BitmapPool
     * from first and passed to second's transform, EmojiDrawable resources are handed whole to
     * third's apply2, and any other drawable yields null.
     */
    override fun apply2(resource: Resource<*>, options: LoadOptions): Resource<*>? {
        val drawable = resource.get() as Drawable
        return if (drawable is BitmapDrawable) {
            (second as AlertDialogBuilder).transform(
                BitmapDrawableFactory.obtain(drawable.bitmap, first as BitmapPool),
                options
            )
        } else if (drawable is EmojiDrawable) {
            (third as ReadOnlyBufferCopier).apply2(resource, options)
        } else null
    }

    /**
     * Requires an adapter on the pager: the !! throws NullPointerException when none is set,
     * whereas getCount reports 0.
     */
    override fun hasPages(): Boolean {
        val viewPager = third as ViewPager2
        return viewPager.adapter!!.itemCount > 0
    }

    /**
     * Caches in the two low bits of glyphState whether the system font can draw the text from
     * start until end: 0 means not yet checked, 1 means no glyph and 2 means a glyph is present.
     * Once the bits are set, later calls skip the check and only read them. Example: glyphState 4
     * with a drawable glyph becomes 4 or 2 = 6, and 6 and 3 = 2 makes this and later calls return
     * true.
     */
    fun checkEmojiGlyph(charSequence: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        if ((metadata.glyphState and 3) == 0) {
            val glyphChecker = third as EmojiInfo
            val metadataItem = metadata.metadataItem()
            val offset = metadataItem.offset(8)
            if (offset != 0) {
                (metadataItem.buffer as ByteBuffer).getShort(offset + metadataItem.position)
            }
            val defaultChecker = glyphChecker as DefaultGlyphChecker
            // The StringBuilder holder is filled lazily on first use, and the builder is emptied
            // before each reuse so text from an earlier check never mixes into this one.
            val threadLocal = DefaultGlyphChecker.stringBuilder
            if (threadLocal.get() == null) {
                threadLocal.set(StringBuilder())
            }
            val sb = threadLocal.get() as StringBuilder
            sb.setLength(0)
            // Copies the UTF-16 chars of the candidate with end exclusive, so surrogate pairs stay
            // intact.
            for (index in start until end) {
                sb.append(charSequence[index])
            }
            val hasGlyph = PaintCompat.hasGlyph(defaultChecker.textPaint, sb.toString())
            // Keeps only the bit 4 flag and records whether the glyph can be drawn
            val keptFlags = metadata.glyphState and 4
            metadata.glyphState = if (hasGlyph) keptFlags or 2 else keptFlags or 1
        }
        return (metadata.glyphState and 3) == 2
    }

    /**
     * Scans charSequence from start to end and hands each recognised emoji sequence to
     * callback.handleEmoji, then returns callback.getResult(). It stops after maxEmojiCount hits
     * or when the callback returns false. Unless replaceAll is set, sequences the system font
     * already draws are skipped and not counted. start must be a valid index, because its code
     * point is read before any bound check.
     */
    fun processEmoji(
        charSequence: CharSequence,
        start: Int,
        end: Int,
        maxEmojiCount: Int,
        replaceAll: Boolean,
        callback: EmojiProcessor
    ): Any? {
        // The trie root comes from second, which must be an EmojiProcessorState.
        val root = (second as EmojiProcessorState).rootNode
        // Walks the emoji trie one code point at a time
        val stateMachine = EmojiStateMachine()
        // State 2 means a trie walk is in progress; any other value means the next code point can
        // only begin a new match.
        stateMachine.state = 1
        stateMachine.rootNode = root
        stateMachine.currentNode = root
        var index = start
        var codePoint = Character.codePointAt(charSequence, index)
        var emojiCount = 0
        var keepGoing = true
        // Each pass of the outer loop begins a candidate at the current index, and continue@outer
        // restarts from wherever index was left. The function returns at the end of the first pass
        // that runs out of input, count or callback permission.
        outer@ while (true) {
            val emojiStart = index
            // keepGoing turns false when the callback refuses more work, and emojiCount caps the
            // matches, so either one stops the scan even with text left.
            inner@ while (index < end && emojiCount < maxEmojiCount && keepGoing) {
                val children = (stateMachine.currentNode as EmojiTrieNode).children
                val node = if (children == null) null else children.get(codePoint)
                val action: Int
                // Outside a match, a code point with no child under the current node cannot start
                // an emoji, while a child begins a walk at depth 1.
                if (stateMachine.state != 2) {
                    if (node == null) {
                        stateMachine.reset()
                        action = 1
                    } else {
                        stateMachine.state = 2
                        stateMachine.currentNode = node
                        stateMachine.currentDepth = 1
                        action = 2
                    }
                } else if (node != null) {
                    stateMachine.currentNode = node
                    stateMachine.currentDepth++
                    action = 2
                } else if (codePoint == 65038) {
                    // Text presentation selector
                    stateMachine.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    val current = stateMachine.currentNode as EmojiTrieNode
                    if (current.data != null) {
                        if (stateMachine.currentDepth == 1) {
                            if (!stateMachine.isSingleCodepointEmoji()) {
                                stateMachine.reset()
                                action = 1
                            } else {
                                stateMachine.flushNode = stateMachine.currentNode as EmojiTrieNode
                                stateMachine.reset()
                                action = 3
                            }
                        } else {
                            stateMachine.flushNode = current
                            stateMachine.reset()
                            action = 3
                        }
                    } else {
                        stateMachine.reset()
                        action = 1
                    }
                } else {
                    // Emoji presentation selector
                    action = 2
                }
                // lastCodepoint is updated on every step, whichever branch ran.
                stateMachine.lastCodepoint = codePoint
                when (action) {
                    // Action 1 rewinds to one code point past where the failed candidate began, so
                    // a sequence starting inside it is still found. Example: a candidate that
                    // began at index 4 with a two-char code point resumes scanning at 6, even if
                    // the walk had reached 10.
                    1 -> {
                        index = Character.charCount(Character.codePointAt(charSequence, emojiStart)) + emojiStart
                        if (index < end) {
                            codePoint = Character.codePointAt(charSequence, index)
                        }
                        continue@outer
                    }
                    // Action 2 consumes the code point and keeps walking; the emoji presentation
                    // selector also lands here, advancing index without moving in the trie or
                    // raising the depth.
                    2 -> {
                        index = Character.charCount(codePoint) + index
                        if (index < end) {
                            codePoint = Character.codePointAt(charSequence, index)
                        }
                        continue@inner
                    }
                    // Action 3 emits emojiStart until index; the code point that ended the match
                    // is not consumed and starts the next candidate.
                    3 -> {
                        // With replaceAll off, a sequence the font can already draw is passed over
                        // without calling the callback or counting it.
                        if (!replaceAll && checkEmojiGlyph(
                                charSequence, emojiStart, index,
                                (stateMachine.flushNode as EmojiTrieNode).data
                            )
                        ) {
                            continue@outer
                        }
                        keepGoing = callback.handleEmoji(
                            charSequence, emojiStart, index,
                            (stateMachine.flushNode as EmojiTrieNode).data
                        )
                        emojiCount++
                        continue@outer
                    }
                }
            }
            // Text that ends during a walk is handled with the same rules as action 3. The node
            // must carry data, the depth must be above 1 or isSingleCodepointEmoji must agree, the
            // count must be under maxEmojiCount, the callback must still be willing, and the glyph
            // check applies unless replaceAll is set.
            if (stateMachine.state == 2 && (stateMachine.currentNode as EmojiTrieNode).data != null
                && (stateMachine.currentDepth > 1 || stateMachine.isSingleCodepointEmoji())
                && emojiCount < maxEmojiCount && keepGoing
                && (replaceAll || !checkEmojiGlyph(
                    charSequence, emojiStart, index,
                    (stateMachine.currentNode as EmojiTrieNode).data
                ))
            ) {
                // The return value of this last call is ignored because the scan ends anyway.
                callback.handleEmoji(charSequence, emojiStart, index, (stateMachine.currentNode as EmojiTrieNode).data)
            }
            return callback.getResult()
        }
    }

    /**
     * Runs the statement supplied by the holder in third with the key bound to its first
     * parameter, inside a transaction on the AppDatabase_Impl read from first; a null key is bound
     * as SQL NULL.
     */
    fun deleteByKey(s: String?) {
        val database: AppDatabase = first as AppDatabase_Impl
        // The main-thread check runs before anything is bound or executed.
        database.assertNotMainThread()
        val statementHolder = third as ContainerClickListener
        val statement = statementHolder.a()
        if (s == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, s)
        }
        // setTransactionSuccessful is reached only when the statement does not throw, so
        // endTransaction commits on success and rolls back on failure.
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            // The finally block ends the transaction and then passes the statement back to the
            // holder, on both success and failure.
            database.endTransaction()
            statementHolder.m(statement)
        }
    }

    /**
     * Loads every modifier_items row for the application whose id is in ids and maps each row onto
     * a ModifierItemDb, in cursor order.
     */
    fun findModifierItemsByIds(
        applicationId: String?,
        ids: Array<String?>
    ): ArrayList<ModifierItemDb> {
        val database: AppDatabase = first as AppDatabase_Impl
        val sb = StringBuilder()
        sb.append("SELECT * FROM modifier_items WHERE application_id = ? AND id IN (")
        val length = ids.size
        FeatureFlags.appendPlaceholders(sb, length)
        sb.append(")")
        // The argument count is ids.size + 1: slot 1 holds the application id and slots 2 through
        // n+1 hold the ids in order. Example: two ids give 3 arguments, with the ids bound at 2
        // and 3.
        val query = RoomSQLiteQuery.acquire(sb.toString(), length + 1)
        var i: Int
        if (applicationId == null) {
            i = 1
            query.bindNull(1)
        } else {
            i = 1
            query.bindString(1, applicationId)
        }
        // i starts at 1 and binds i + 1 before incrementing, so each id lands one slot after the
        // application id; a null id binds SQL NULL.
        for (id in ids) {
            if (id == null) {
                query.bindNull(i + 1)
            } else {
                query.bindString(i + 1, id)
            }
            i++
        }
        // The thread check comes after binding but before the query touches the database.
        database.assertNotMainThread()
        val cursor: Cursor = database.query(query)
        try {
            // Columns are looked up by name, so the mapping does not depend on the table's column
            // order.
            val column = ErrorLogger.getColumnIndexOrThrow(cursor, "item_group_modifier_id")
            val column2 = ErrorLogger.getColumnIndexOrThrow(cursor, "application_id")
            val column3 = ErrorLogger.getColumnIndexOrThrow(cursor, "id")
            val column4 = ErrorLogger.getColumnIndexOrThrow(cursor, "menu_item_id")
            val column5 = ErrorLogger.getColumnIndexOrThrow(cursor, "modifier_group_id")
            val column6 = ErrorLogger.getColumnIndexOrThrow(cursor, "data")
            val column7 = ErrorLogger.getColumnIndexOrThrow(cursor, "created")
            // Sized from the cursor's row count so the list need not grow while it fills.
            val result = ArrayList<ModifierItemDb>(cursor.count)
            while (cursor.moveToNext()) {
                val db = ModifierItemDb()
                if (cursor.isNull(column)) {
                    db.itemGroupModifierId = null
                } else {
                    db.itemGroupModifierId = cursor.getString(column)
                }
                if (cursor.isNull(column2)) {
                    db.applicationId = null
                } else {
                    db.applicationId = cursor.getString(column2)
                }
                if (cursor.isNull(column3)) {
                    db.id = null
                } else {
                    db.id = cursor.getString(column3)
                }
                if (cursor.isNull(column4)) {
                    db.menuItemId = null
                } else {
                    db.menuItemId = cursor.getString(column4)
                }
                if (cursor.isNull(column5)) {
                    db.modifierGroupId = null
                } else {
                    db.modifierGroupId = cursor.getString(column5)
                }
                if (cursor.isNull(column6)) {
                    db.data = null
                } else {
                    db.data = cursor.getString(column6)
                }
                db.created = cursor.getLong(column7)
                result.add(db)
            }
            return result
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Passes the whole vararg array to the adapter in second in one call, inside a transaction on
     * the database from first, so a failure in execute commits nothing.
     */
    fun deleteModifierItems(vararg items: ModifierItemDb?) {
        val database: AppDatabase = first as AppDatabase_Impl
        database.assertNotMainThread()
        database.beginTransaction()
        try {
            val modifierItemDao = second as IndexedClickListener
            modifierItemDao.execute(items)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Schedules a JobScheduler job for one transport context, with an id derived from the context
     * so repeated calls for the same context target the same job. Unless force is set, a pending
     * job for the context with an attempt number at least as high makes the call return without
     * scheduling.
     */
    fun scheduleUpload(databaseHolder: TransportContext, attemptNumber: Int, force: Boolean) {
        val jobSchedulerPolicy = third as JobSchedulerPolicy
        val context = first as Context
        val componentName = ComponentName(context, JobInfoSchedulerService::class.java)
        val systemService = context.getSystemService("jobscheduler") as JobScheduler
        // The job id is the Adler32 checksum, cut to an Int, of the package name, the backend
        // name, the priority as a 4-byte int and the extras bytes when present; equal inputs
        // always give the same id.
        val adler32 = Adler32()
        adler32.update(context.packageName.toByteArray(Charset.forName("UTF-8")))
        adler32.update(databaseHolder.backendName.toByteArray(Charset.forName("UTF-8")))
        adler32.update(ByteBuffer.allocate(4).putInt(PriorityMapping.toInt(databaseHolder.priority)).array())
        databaseHolder.extras?.let { byteArray -> adler32.update(byteArray) }
        val value = adler32.value.toInt()
        // Example: a pending job with attemptNumber 2 blocks a request for attempt 1 or 2, but a
        // request for 3 leaves the loop and reschedules under the same id. A bundle without the
        // key reads as 0.
        if (!force) {
            for (pendingJob in systemService.allPendingJobs) {
                val pendingAttempt = pendingJob.extras.getInt("attemptNumber")
                if (pendingJob.id == value) {
                    if (pendingAttempt >= attemptNumber) {
                        Logging.d(
                            "JobInfoScheduler",
                            "Upload for context %s is already scheduled. Returning...",
                            databaseHolder
                        )
                        return
                    }
                    // Job ids are unique within the scheduler, so the scan stops at the first
                    // match.
                    break
                }
            }
        }
        // Reads the stored next_request_ms for this backend and priority from the EventStore in
        // second; with no row the value is 0, and the cursor is closed in finally even if reading
        // fails.
        val rawQuery = (second as EventStore).getDatabase().rawQuery(
            "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
            arrayOf(databaseHolder.backendName, PriorityMapping.toInt(databaseHolder.priority).toString())
        )
        val nextRequest: Long = try {
            if (rawQuery.moveToNext()) {
                rawQuery.getLong(0)
            } else {
                0L
            }
        } finally {
            rawQuery.close()
        }

        val nextRequestMs = nextRequest
        val jobInfo = JobInfo.Builder(value, componentName)
        // The minimum latency comes from the policy, based on the priority, the stored next
        // request time and the attempt number.
        jobInfo.setMinimumLatency(jobSchedulerPolicy.getScheduleDelay(databaseHolder.priority, nextRequestMs, attemptNumber))
        // The priority needs an entry in the policy's configs, because casting a missing value
        // throws.
        val set = (jobSchedulerPolicy.configs[databaseHolder.priority] as ConfigValue).flags
        // The constraint flags choose the network type passed to the builder, 2 when an unmetered
        // network is required and 1 otherwise, and add the charging and idle requirements.
        if (set.contains(ConstraintType.NETWORK_UNMETERED)) {
            jobInfo.setRequiredNetworkType(2)
        } else {
            jobInfo.setRequiredNetworkType(1)
        }
        if (set.contains(ConstraintType.DEVICE_CHARGING)) {
            jobInfo.setRequiresCharging(true)
        }
        if (set.contains(ConstraintType.DEVICE_IDLE)) {
            jobInfo.setRequiresDeviceIdle(true)
        }
        // The extras carry the attempt number, backend name, priority and Base64-encoded extras
        // bytes; attemptNumber is what the pending-job check above reads back on later calls.
        val persistableBundle = PersistableBundle()
        persistableBundle.putInt("attemptNumber", attemptNumber)
        persistableBundle.putString("backendName", databaseHolder.backendName)
        persistableBundle.putInt("priority", PriorityMapping.toInt(databaseHolder.priority))
        databaseHolder.extras?.let { byteArray ->
            persistableBundle.putString("extras", Base64.encodeToString(byteArray, 0))
        }
        jobInfo.setExtras(persistableBundle)
        val objArr = arrayOf<Any>(
            databaseHolder,
            value,
            jobSchedulerPolicy.getScheduleDelay(databaseHolder.priority, nextRequestMs, attemptNumber),
            nextRequest,
            attemptNumber
        )
        // The message is only formatted when the tag is loggable at DEBUG (3).
        val str2 = "TRuntime." + "JobInfoScheduler"
        if (Log.isLoggable(str2, 3)) {
            Log.d(
                str2,
                String.format(
                    "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                    *objArr
                )
            )
        }
        // schedule replaces any pending job with the same id, which is how a higher attempt
        // supersedes an older one.
        systemService.schedule(jobInfo.build())
    }

    /**
     * Prices the cart for the campaign in third and builds an order JSON with customer, campaign,
     * totals, type-specific fields and every cart item with its modifiers. It then sends the order
     * to ApiClient.checkCampaign. With no campaign or an empty cart, it shows a translated message
     * through the contract and sends nothing.
     */
    fun submitCartOrder() {
        if (third as Campaign? == null || AppPrefs.getInstance().getCartCount() <= 0) {
            (first as CartContract).showMessage(
                AppPrefs.getInstance().getTranslationOrDefault(
                    "please_add_items_to_your_cart",
                    "Please add items to your cart to avail this offer"
                ), false
            )
            return
        }
        val customer = UserSession.getInstance().getCustomer()
        val concept = AppPrefs.getInstance().getConcept()
        val store = AppPrefs.getInstance().getStore()
        val cartItems = AppPrefs.getInstance().getCartItems()
        // subtotal sums, for each cart item, the computed unit price times the item quantity; the
        // JSON items later carry only each item's base price.
        var subtotal = 0.0
        for (item in (AppPrefs.getInstance().getCartItems() as ArrayList<MenuItem>)) {
            // The price key is ComposeUtils.currentUserId() only while a store is selected and
            // null otherwise, and the JSON prices below use the same rule.
            var price = item.getPrice(if (AppPrefs.getInstance().getStore() != null) ComposeUtils.currentUserId() else null)
            // Position of the selected combo option, used to pick the combo below
            var comboIndex = 0
            // Items with modifier options are priced from the first selected option, and their
            // base price drops to 0 unless the item is a promotion. Example: options [small,
            // large] with large selected at 3.50 on a non-promo item give price 3.50 and
            // comboIndex 1.
            if (ComposeUtils.modifierItemCount(item) > 0) {
                if (!item.isPromo) {
                    price = 0.0
                }
                val comboIterator = ComposeUtils.modifierItemIterator(item)
                var optionIndex = 0
                while (comboIterator.hasNext()) {
                    val option = comboIterator.next() as ModifierItem
                    if (option.attributes.isSelected) {
                        price += option.attributes.getPrice()
                        comboIndex = optionIndex
                        break
                    }
                    optionIndex++
                }
            }
            // Only the first selected entry of the primary modifiers, and of the secondary ones,
            // adds its price, counted once whatever its quantity.
            val iter2 = ViewUtils.primaryModifiers(item)
            while (iter2.hasNext()) {
                val next = iter2.next() as ModifierItem
                if (next.attributes.isSelected) {
                    price += next.attributes.getPrice()
                    break
                }
            }
            val iter3 = ViewUtils.secondaryModifiers(item)
            while (iter3.hasNext()) {
                val next = iter3.next() as ModifierItem
                if (next.attributes.isSelected) {
                    price += next.attributes.getPrice()
                    break
                }
            }
            // Every selected ingredient adds its price once.
            for (itemTemp in item.ingredients) {
                if (itemTemp.attributes.isSelected) {
                    price += itemTemp.attributes.getPrice()
                }
            }
            // Groups whose visibility starts as hidden, in any case, are skipped; in the rest,
            // each selected modifier adds price times quantity.
            for (group in item.modifierGroups) {
                val visibilityConfig = group.attributes.visibilityConfig
                if (visibilityConfig != null && visibilityConfig.initialValue.equals("hidden", ignoreCase = true)) {
                    continue
                }
                for (modifier in group.modifierItems) {
                    if (modifier.attributes.isSelected) {
                        price += modifier.attributes.getPrice() * modifier.attributes.quantity
                    }
                }
            }
            // Combo pricing is wrapped so that any exception, such as a comboIndex outside the
            // combo list, is printed and the item keeps the price gathered so far.
            try {
                if (item.isCombo) {
                    for (components in item.combo[comboIndex].components) {
                        for (option in components.items) {
                            // Each selected option adds its own price unless the item is
                            // sandwich-only.
                            if (option.selected) {
                                if (!item.isSandwichOnly) {
                                    price += option.price
                                }
                                if (!option.modifierGroups.isEmpty()) {
                                    // Components whose English or French name contains sandwich
                                    // price only the group labelled yourway, in any case, and then
                                    // skip the generic rule below.
                                    if (components.name.english.lowercase(Locale.getDefault()).contains("sandwich")
                                        || components.name.french.lowercase(Locale.getDefault()).contains("sandwich")
                                    ) {
                                        val modifierGroups = option.modifierGroups
                                        var yourWayIndex = 0
                                        while (true) {
                                            // -1 marks that no yourway group exists, in which case
                                            // the sandwich component adds no modifier cost.
                                            if (yourWayIndex >= modifierGroups.size) {
                                                yourWayIndex = -1
                                                break
                                            }
                                            if (modifierGroups[yourWayIndex].attributes.customFieldObjectMap.label
                                                    .equals("yourway", ignoreCase = true)
                                            ) {
                                                break
                                            }
                                            yourWayIndex++
                                        }
                                        if (yourWayIndex != -1) {
                                            // Selected modifiers use up the group's free allowance
                                            // in list order, and only the overflow is charged.
                                            // Example: with allowance 3, A at quantity 2 is free
                                            // (running total 2), B at quantity 2 and 1.50 reaches
                                            // 4 so one unit costs 1.50 and the allowance is spent,
                                            // and C at quantity 1 then pays full price.
                                            var freeModifiers = 0
                                            for (modifierIndex in 0 until option.modifierGroups[yourWayIndex].modifierItems.size) {
                                                val group = option.modifierGroups[yourWayIndex]
                                                val modifier = group.modifierItems[modifierIndex]
                                                if (modifier.attributes.isSelected) {
                                                    if (group.attributes.freeModifiersCount > 0
                                                        && freeModifiers < group.attributes.freeModifiersCount
                                                    ) {
                                                        val newCount = modifier.attributes.quantity + freeModifiers
                                                        if (newCount < group.attributes.freeModifiersCount) {
                                                            freeModifiers += modifier.attributes.quantity
                                                            continue
                                                        }
                                                        freeModifiers = group.attributes.freeModifiersCount
                                                        price += modifier.attributes.getPrice() *
                                                                (newCount - group.attributes.freeModifiersCount)
                                                        continue
                                                    }
                                                    // With no allowance, or once it is used up, a
                                                    // selected modifier pays price times quantity.
                                                    price += modifier.attributes.getPrice() * modifier.attributes.quantity
                                                }
                                            }
                                        }
                                        continue
                                    }
                                    // Non-sandwich components get the same per-group allowance
                                    // rule, but only when the item is not sandwich-only or is
                                    // marked isNotItemable; the free counter restarts for each
                                    // group.
                                    if (!item.isSandwichOnly
                                        && !components.name.english.lowercase(Locale.getDefault()).contains("sandwich")
                                        && !components.name.french.lowercase(Locale.getDefault()).contains("sandwich")
                                        || !components.name.english.lowercase(Locale.getDefault()).contains("sandwich")
                                        && !components.name.french.lowercase(Locale.getDefault()).contains("sandwich")
                                        && item.customFieldObjectMap.isNotItemable
                                    ) {
                                        for (modifierGroupTemp in option.modifierGroups) {
                                            var freeModifiers4 = 0
                                            for (modifierItemTemp in modifierGroupTemp.modifierItems) {
                                                if (modifierItemTemp.attributes.isSelected) {
                                                    if (modifierGroupTemp.attributes.freeModifiersCount > 0
                                                        && freeModifiers4 < modifierGroupTemp.attributes.freeModifiersCount
                                                    ) {
                                                        val freeModifiers5 = modifierItemTemp.attributes.quantity + freeModifiers4
                                                        if (freeModifiers5 < modifierGroupTemp.attributes.freeModifiersCount) {
                                                            freeModifiers4 += modifierItemTemp.attributes.quantity
                                                            continue
                                                        }
                                                        freeModifiers4 = modifierGroupTemp.attributes.freeModifiersCount
                                                        price += modifierItemTemp.attributes.getPrice() *
                                                                (freeModifiers5 - modifierGroupTemp.attributes.freeModifiersCount)
                                                        continue
                                                    }
                                                    val modPrice = modifierItemTemp.attributes.getPrice()
                                                    price += modifierItemTemp.attributes.quantity * modPrice
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
            // The item's unit price is multiplied by its cart quantity before it is added.
            subtotal += price * item.attributes.quantity
        }
        // Delivery starts at the concept's charge and switches to its special price once a
        // non-zero free-delivery threshold is met. Example: a threshold of 30 with a subtotal of
        // 32.50 uses specialDeliveryPrice, and a threshold of 0 turns the switch off.
        var deliveryFee = concept.deliveryCharge
        try {
            val minimumOrderAmountFreeDelivery = concept.minimumOrderAmountFreeDelivery
            if (minimumOrderAmountFreeDelivery != 0.0 && subtotal >= minimumOrderAmountFreeDelivery) {
                deliveryFee = concept.specialDeliveryPrice
            }
        } catch (e3: Exception) {
            e3.printStackTrace()
        }
        val jsonObject = JsonObject()
        // The customer id is sent only when a customer is signed in.
        if (customer != null) {
            jsonObject.addProperty("customer", customer.id)
        }
        jsonObject.addProperty("campaign-id", (third as Campaign).id)
        jsonObject.addProperty("source", "Android")
        jsonObject.addProperty("notes", AppPrefs.getInstance().getOrderNotes())
        // The subtotal goes through ViewUtils.addFormattedProperty with the two-decimal pattern
        // and the English locale.
        ViewUtils.addFormattedProperty(Locale.ENGLISH, "%.2f", arrayOf<Any>(subtotal), jsonObject, "subtotal")
        // A delivery promotion on the campaign lowers a non-zero fee. A percentage cuts that share
        // and makes delivery free at 100 or more; a fixed value is subtracted and makes it free at
        // or above the fee. Example: a fee of 5 gives 4 with 20 percent, 3 with a fixed 2 and 0
        // with a fixed 6.
        if (deliveryFee != 0.0) {
            var freeDelivery = false
            try {
                if ((third as Campaign).promotion != null
                    && (third as Campaign).promotion.attributes.type.equals("delivery")
                ) {
                    if ((third as Campaign).promotion.attributes.discountType.equals("percentage")) {
                        if (!((third as Campaign).promotion.attributes.discountValue >= 100.0)) {
                            deliveryFee -= deliveryFee * (third as Campaign).promotion.attributes.discountValue / 100.0
                        } else {
                            freeDelivery = true
                        }
                    } else if (!((third as Campaign).promotion.attributes.discountValue >= deliveryFee)) {
                        deliveryFee -= (third as Campaign).promotion.attributes.discountValue
                    } else {
                        freeDelivery = true
                    }
                }
            } catch (e4: Exception) {
                // An error while reading the promotion leaves the fee as computed and does not
                // make delivery free.
                e4.printStackTrace()
                freeDelivery = false
            }
            if (freeDelivery) {
                deliveryFee = 0.0
            }
        }
        // amountDue is the subtotal; only a negative value becomes the discount, and the amount
        // then drops to 0, so the discount is 0 for any ordinary cart.
        var amountDue = subtotal - 0.0
        val discount: Double
        if (amountDue < 0.0) {
            discount = amountDue
            amountDue = 0.0
        } else {
            discount = 0.0
        }
        val locale = Locale.ENGLISH
        // Money values are rounded by formatting with %.2f in English and parsing back, which
        // keeps a dot as the decimal separator whatever the device locale.
        jsonObject.addProperty("discount", String.format(locale, "%.2f", discount).toDouble())
        var includeDeliveryFee = 0.0
        // A delivery order without an address asks AppPrefs to ensure one before the address is
        // read below.
        if (AppPrefs.getInstance().getOrderType() == OrderType.DELIVERY && AppPrefs.getInstance().getAddress() == null) {
            AppPrefs.getInstance().ensureAddress()
        }
        if (AppPrefs.getInstance().getOrderType() == OrderType.PICKUP
            || AppPrefs.getInstance().getOrderType() == OrderType.DINE_IN
            || AppPrefs.getInstance().getOrderType() == OrderType.ELVETRO
        ) {
            AppPrefs.getInstance().getStore()
        }
        // Only delivery keeps the fee; pickup, dine-in, elvetro and none reset it to 0 before the
        // total is built.
        when (AppPrefs.getInstance().getOrderType()) {
            OrderType.PICKUP -> {
                // Pickup is sent as pickup unless the active concept lists exactly 3 order types
                // or includes dine-in, in which case it is sent as to-go. Example: [PICKUP,
                // DELIVERY] gives pickup and [PICKUP, DINE_IN] gives to-go.
                if (AppPrefs.getInstance().getActiveConcept().attributes.getOrderTypes().size != 3
                    && !AppPrefs.getInstance().getActiveConcept().attributes.getOrderTypes().contains(OrderType.DINE_IN)
                ) {
                    jsonObject.addProperty("type", "pickup")
                } else {
                    jsonObject.addProperty("type", "to-go")
                }
                jsonObject.addProperty("location", store.id)
                deliveryFee = includeDeliveryFee
            }
            OrderType.DINE_IN -> {
                jsonObject.addProperty("type", "eat-in")
                jsonObject.addProperty("location", store.id)
                deliveryFee = includeDeliveryFee
            }
            OrderType.DELIVERY -> {
                jsonObject.addProperty("type", "deliver")
                jsonObject.addProperty("delivery-charge", String.format(locale, "%.2f", deliveryFee).toDouble())
                val address = AppPrefs.getInstance().getAddress()
                if (address != null) {
                    jsonObject.addProperty("address", address.id)
                }
            }
            // The elvetro fields, its type included, are added only when a car is set.
            OrderType.ELVETRO -> {
                if (AppPrefs.getInstance().getCar() != null) {
                    jsonObject.addProperty("location", AppPrefs.getInstance().getStore().id)
                    jsonObject.addProperty("car-id", AppPrefs.getInstance().getCar().id)
                    jsonObject.addProperty("type", "elvetro")
                }
                deliveryFee = includeDeliveryFee
            }
            OrderType.NONE -> deliveryFee = includeDeliveryFee
            else -> {}
        }

        // The total is amountDue plus the remaining fee, rounded to two decimals and never sent
        // below 0.
        val total = String.format(locale, "%.2f", amountDue + deliveryFee + 0.0).toDouble()
        jsonObject.addProperty("total", if (total < 0.0) 0.0 else total)
        val menuItems = JsonArray()
        val priceKey: String? = if (AppPrefs.getInstance().getStore() != null) ComposeUtils.currentUserId() else null
        // The items array walks the cartItems list read at the start. Each entry sends the base
        // price with the same price key, plus quantity, reorder flag, promotion flag and notes.
        for (menuItem in (cartItems as ArrayList<MenuItem>)) {
            val menuItemObject = JsonObject()
            val modifiersArray = JsonArray()
            val ingredientsArray = JsonArray()
            menuItemObject.addProperty("id", menuItem.id)
            ViewUtils.addFormattedProperty(Locale.ENGLISH, "%.2f", arrayOf<Any>(menuItem.getPrice(priceKey)), menuItemObject, "price")
            menuItemObject.addProperty("quantity", menuItem.attributes.quantity)
            menuItemObject.addProperty("is-reorder", menuItem.attributes.isReorder)
            menuItemObject.addProperty("is-promotion", menuItem.isPromo)
            menuItemObject.addProperty("notes", menuItem.attributes.notes)
            // Unlike the pricing loop, every selected entry of the sizes, primary and secondary
            // modifiers is sent, each with its price and quantity.
            for (modifier in menuItem.sizes.modifierItems) {
                if (modifier.attributes.isSelected) {
                    val modifierItemObject = JsonObject()
                    modifierItemObject.addProperty("id", modifier.id)
                    ViewUtils.addFormattedProperty(Locale.ENGLISH, "%.2f", arrayOf<Any>(modifier.attributes.getPrice(priceKey)), modifierItemObject, "price")
                    modifierItemObject.addProperty("quantity", modifier.attributes.quantity)
                    modifiersArray.add(modifierItemObject)
                }
            }
            val primaryIterator = ViewUtils.primaryModifiers(menuItem)
            while (primaryIterator.hasNext()) {
                val modifier = primaryIterator.next() as ModifierItem
                if (modifier.attributes.isSelected) {
                    val modifierItemObject = JsonObject()
                    modifierItemObject.addProperty("id", modifier.id)
                    ViewUtils.addFormattedProperty(Locale.ENGLISH, "%.2f", arrayOf<Any>(modifier.attributes.getPrice(priceKey)), modifierItemObject, "price")
                    modifierItemObject.addProperty("quantity", modifier.attributes.quantity)
                    modifiersArray.add(modifierItemObject)
                }
            }
            val secondaryIterator = ViewUtils.secondaryModifiers(menuItem)
            while (secondaryIterator.hasNext()) {
                val modifier = secondaryIterator.next() as ModifierItem
                if (modifier.attributes.isSelected) {
                    val modifierItemObject = JsonObject()
                    modifierItemObject.addProperty("id", modifier.id)
                    ViewUtils.addFormattedProperty(Locale.ENGLISH, "%.2f", arrayOf<Any>(modifier.attributes.getPrice(priceKey)), modifierItemObject, "price")
                    modifierItemObject.addProperty("quantity", modifier.attributes.quantity)
                    modifiersArray.add(modifierItemObject)
                }
            }
            for (group in menuItem.modifierGroups) {
                val visibilityConfig = group.attributes.visibilityConfig
                if (visibilityConfig != null && visibilityConfig.initialValue.equals("hidden", ignoreCase = true)) {
                    continue
                }
                for (modifier in group.modifierItems) {
                    if (modifier.attributes.isSelected) {
                        val modifierItemObject = JsonObject()
                        modifierItemObject.addProperty("id", modifier.id)
                        ViewUtils.addFormattedProperty(Locale.ENGLISH, "%.2f", arrayOf<Any>(modifier.attributes.getPrice(priceKey)), modifierItemObject, "price")
                        modifierItemObject.addProperty("quantity", modifier.attributes.quantity)
                        modifiersArray.add(modifierItemObject)
                    }
                }
            }
            // Only the selected entries are sent.
            for (modifier in menuItem.modifierItems) {
                if (!modifier.attributes.isSelected) continue
                val modifierItemObject = JsonObject()
                modifierItemObject.addProperty("id", modifier.id)
                ViewUtils.addFormattedProperty(Locale.ENGLISH, "%.2f", arrayOf<Any>(modifier.attributes.getPrice(priceKey)), modifierItemObject, "price")
                modifierItemObject.addProperty("quantity", modifier.attributes.quantity)
                modifiersArray.add(modifierItemObject)
            }
            // Ingredients follow the opposite rule: only those not selected go into the
            // ingredients array.
            for (ingredient in menuItem.ingredients) {
                if (!ingredient.attributes.isSelected) {
                    val ingredientObject = JsonObject()
                    ingredientObject.addProperty("id", ingredient.id)
                    ViewUtils.addFormattedProperty(Locale.ENGLISH, "%.2f", arrayOf<Any>(ingredient.attributes.getPrice()), ingredientObject, "price")
                    ingredientObject.addProperty("quantity", ingredient.attributes.quantity)
                    ingredientsArray.add(ingredientObject)
                }
            }
            menuItemObject.add("ingredients", ingredientsArray)
            menuItemObject.add("modifiers", modifiersArray)
            menuItems.add(menuItemObject)
        }
        jsonObject.add("items", menuItems)
        // The order goes out through ApiClient.checkCampaign with an OrderCallback built from this
        // helper and 1; nothing is returned here.
        ApiClient.getInstance().checkCampaign(jsonObject, OrderCallback(this, 1))
    }
}
