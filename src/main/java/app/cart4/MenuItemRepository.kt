/*
 * Holds six untyped fields whose meaning depends on which constructor ran, and acts in one of
 * several roles: reader and writer of menu item rows, holder of a screen's views, result callback
 * for the feedback form, or builder of request headers and sender of upstream messages for
 * Firebase Messaging. Most methods cast the fields back to the types their constructor stored, so
 * calling a method on an object built by another constructor fails with ClassCastException. Menu
 * reads bind two ids, map every column of each row into a MenuItemEntity, and always release the
 * cursor and query. sendUpstreamMessage fills the bundle through addFirebaseHeaders, which blocks
 * on tasks, then picks a transport from the cached Google Play services version.
 */
package app.cart4

import analytics.AnalyticsTracker
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.solo.util.ResponseCallback
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.ixravel.base.BaseActivity
import com.ixravel.database.AppDatabase
import com.ixravel.database.AppDatabase_Impl
import com.ixravel.database.converters.LocationPriceListConverter
import com.ixravel.database.converters.StringListConverter
import com.ixravel.database.converters.TranslatedEntityConverter
import com.ixravel.database.entities.MenuItemEntity
import com.ixravel.feedback.FeedbackActivity
import com.ixravel.util.handler.ErrorHandler
import feedback.FeedbackPresenter
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ExecutionException
import app.cart.TranslationManager
import analytics.AnalyticsProvider

/**
 * Implements ResponseCallback so the instance built with a FeedbackPresenter and form values can
 * receive the result of sending feedback through onError and onSuccess.
 */
class MenuItemRepository : ResponseCallback {
    /**
     * Holds an AppDatabase_Impl, a CoordinatorLayout, the feedback name, the Firebase app object
     * or the task runner, depending on the constructor; it is the only field set by every
     * constructor.
     */
    @JvmField
    val db: Any?
    @JvmField
    var helper: Any? = null
    /**
     * Holds a TranslatedEntityConverter, a ProgressBar, the phone value or the Rpc object;
     * sendUpstreamMessage and getMenuItem cast it to different types.
     */
    @JvmField
    var converter: Any? = null
    /**
     * Holds a LocationPriceListConverter, a RecyclerView, the subject, or the provider that
     * addFirebaseHeaders reads the client info from.
     */
    @JvmField
    var priceConverter: Any? = null
    /**
     * Holds a StringListConverter, a TextView, the comment, or the provider that
     * addFirebaseHeaders reads the heartbeat object from.
     */
    @JvmField
    var listConverter: Any? = null
    /**
     * Holds the delete-by-id statement adapter, the second TextView, the FeedbackPresenter, the
     * installations object, or the value set in the task runner constructor.
     */
    @JvmField
    var dao: Any? = null

    // Holds the views of a screen: root, container, progress bar, list and two labels.
    constructor(
        layout: CoordinatorLayout?,
        coordinatorLayout: CoordinatorLayout?,
        linearLayout: LinearLayout?,
        progressBar: ProgressBar?,
        recyclerView: RecyclerView?,
        textView: TextView?,
        textView2: TextView?
    ) {
        // The second argument, not the first, becomes db, so the root getter returns
        // coordinatorLayout.
        this.db = coordinatorLayout
        this.helper = linearLayout
        this.converter = progressBar
        this.priceConverter = recyclerView
        this.listConverter = textView
        this.dao = textView2
    }

    constructor(db: AppDatabase_Impl) {
        // The three converters are assigned before this object is passed to the insert adapter,
        // and the read methods use them for every row.
        this.converter = TranslatedEntityConverter()
        this.priceConverter = LocationPriceListConverter()
        this.listConverter = StringListConverter()
        this.db = db
        this.helper = MenuEntityInsertAdapter(
            this,
            db,
            1
        )
        BulkDeleteStatement(db, 6)
        EntityDeleteByIdAdapter(db, 14)
        // Only this adapter, built with 15, is kept; deleteById takes its statement from it.
        this.dao = EntityDeleteByIdAdapter(db, 15)
    }

    /**
     * Deletes the row whose id matches, binding null when id is null, so the statement then
     * compares against NULL.
     */
    fun deleteById(id: String?) {
        val db: AppDatabase = this.db as AppDatabase_Impl
        db.c()
        val deleteStatement = this.dao as EntityDeleteByIdAdapter
        // The statement comes from the adapter and must be handed back to it through m, which the
        // finally block does even when the update throws.
        val acquire = deleteStatement.a()
        if (id == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, id)
        }
        // The id is bound before this call, so the bracketed section only runs the update and the
        // v call.
        db.d()
        try {
            acquire.executeUpdateDelete()
            // Runs only if executeUpdateDelete returned normally; an exception skips it and goes
            // straight to the finally block.
            db.v()
        } finally {
            db.n()
            deleteStatement.m(acquire)
        }
    }

    /**
     * Returns a new Task that completes after task does, with the result of the continuation built
     * from this object; the passed task itself is not changed.
     */
    fun handleResponse(task: Task<Any?>): Task<Any?> {
        return task.continueWith(S.g_2(0), a3.l_2(this))
    }

    /**
     * Returns every row matching both ids, in cursor order; with no match the list is empty, never
     * null. Null arguments are bound as NULL.
     */
    fun getMenuItemsByCategory(appId: String?, categoryId: String?): ArrayList<MenuItemEntity> {
        val translatedConverter = this.converter as TranslatedEntityConverter
        val db: AppDatabase = this.db as AppDatabase_Impl
        val stringListConverter = this.listConverter as StringListConverter
        // The query has two placeholders; bind positions start at 1, so 1 is application_id and 2
        // is menu_category_id.
        val acquire = androidx.room.RoomSQLiteQuery.acquire(
            "SELECT * FROM menu_items_entity WHERE application_id = ? AND menu_category_id = ?",
            2
        )
        if (appId == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, appId)
        }
        if (categoryId == null) {
            acquire.bindNull(2)
        } else {
            acquire.bindString(2, categoryId)
        }
        db.c()
        val query: Cursor = db.u(acquire)
        try {
            // These index values are taken once before the loop and reused for every row instead
            // of being looked up per row.
            val columnIndex = re.d_2.i(query, "id")
            val columnIndex1 = re.d_2.i(query, "application_id")
            val columnIndex2 = re.d_2.i(query, "menu_category_id")
            val columnIndex3 = re.d_2.i(query, "name")
            val columnIndex4 = re.d_2.i(query, "description")
            val columnIndex5 = re.d_2.i(query, "image_uri")
            val columnIndex6 = re.d_2.i(query, "price")
            val columnIndex7 = re.d_2.i(query, "prices")
            val columnIndex8 = re.d_2.i(query, "display_order")
            val columnIndex9 = re.d_2.i(query, "must_be_customized")
            val columnIndex10 = re.d_2.i(query, "is_combo")
            val columnIndex11 = re.d_2.i(query, "enabled")
            val columnIndex12 = re.d_2.i(query, "disable_for_pickup")
            val columnIndex13 = re.d_2.i(query, "disable_for_delivery")
            val columnIndex14 = re.d_2.i(query, "excluded_locations")
            val columnIndex15 = re.d_2.i(query, "out_of_stock_locations")
            val columnIndex16 = re.d_2.i(query, "excluded_apps")
            val columnIndex17 = re.d_2.i(query, "calories")
            val columnIndex18 = re.d_2.i(query, "calorie_count")
            // The list is sized to the cursor's row count up front, so adding rows never grows it.
            val arrayList = ArrayList<MenuItemEntity>(query.count)
            while (query.moveToNext()) {
                val menuItemEntity = MenuItemEntity()
                if (query.isNull(columnIndex)) {
                    menuItemEntity.id = null
                } else {
                    menuItemEntity.id = query.getString(columnIndex)
                }
                if (query.isNull(columnIndex1)) {
                    menuItemEntity.applicationId = null
                } else {
                    menuItemEntity.applicationId = query.getString(columnIndex1)
                }
                if (query.isNull(columnIndex2)) {
                    menuItemEntity.menuCategoryId = null
                } else {
                    menuItemEntity.menuCategoryId = query.getString(columnIndex2)
                }
                // Name and description are stored as text and rebuilt by the translated converter;
                // a NULL column passes null to the converter, whose result is stored as is.
                menuItemEntity.name = translatedConverter.toTranslated(
                    if (query.isNull(
                            columnIndex3
                        )
                    ) null else query.getString(columnIndex3)
                )
                menuItemEntity.description = translatedConverter.toTranslated(
                    if (query.isNull(
                            columnIndex4
                        )
                    ) null else query.getString(columnIndex4)
                )
                if (query.isNull(columnIndex5)) {
                    menuItemEntity.image = null
                } else {
                    menuItemEntity.image = query.getString(columnIndex5)
                }
                if (query.isNull(columnIndex6)) {
                    menuItemEntity.price = null
                } else {
                    menuItemEntity.price = query.getDouble(columnIndex6)
                }
                // The prices column is text turned into a location price list by the price
                // converter, with NULL passed through as null.
                menuItemEntity.prices = (priceConverter as LocationPriceListConverter).toLocationPriceList(
                    if (query.isNull(
                            columnIndex7
                        )
                    ) null else query.getString(columnIndex7)
                )
                if (query.isNull(columnIndex8)) {
                    menuItemEntity.displayOrder = null
                } else {
                    // Integer.valueOf boxes the value so the field can also hold null; for example
                    // a display_order of 3 gives 3 and a NULL column gives null.
                    menuItemEntity.displayOrder = Integer.valueOf(query.getInt(columnIndex8))
                }
                // These two flags are read without a null check and count as true for any nonzero
                // value, for example 1 or 2 gives true and 0 gives false.
                menuItemEntity.setMustBeCustomized(query.getInt(columnIndex9) != 0)
                menuItemEntity.isCombo = query.getInt(columnIndex10) != 0
                if (query.isNull(columnIndex11)) {
                    menuItemEntity.enabled = null
                } else {
                    menuItemEntity.enabled = Integer.valueOf(query.getInt(columnIndex11))
                }
                if (query.isNull(columnIndex12)) {
                    menuItemEntity.disableForPickup = null
                } else {
                    menuItemEntity.disableForPickup = Integer.valueOf(query.getInt(columnIndex12))
                }
                menuItemEntity.disableForDelivery = if (query.isNull(
                        columnIndex13
                    )
                ) null else Integer.valueOf(query.getInt(columnIndex13))
                // Each of the three location and app lists is rebuilt from its text column by the
                // same string list converter.
                menuItemEntity.excludedLocations = stringListConverter.toStringList(
                    if (query.isNull(
                            columnIndex14
                        )
                    ) null else query.getString(columnIndex14)
                )
                menuItemEntity.outOfStockLocations = stringListConverter.toStringList(
                    if (query.isNull(
                            columnIndex15
                        )
                    ) null else query.getString(columnIndex15)
                )
                menuItemEntity.excludedApps = stringListConverter.toStringList(
                    if (query.isNull(
                            columnIndex16
                        )
                    ) null else query.getString(columnIndex16)
                )
                menuItemEntity.calories = if (query.isNull(
                        columnIndex17
                    )
                ) null else query.getString(columnIndex17)
                menuItemEntity.calorieCount = if (query.isNull(
                        columnIndex18
                    )
                ) null else Integer.valueOf(query.getInt(columnIndex18))
                arrayList.add(menuItemEntity)
            }
            return arrayList
        } finally {
            // The cursor is closed and the query released whether mapping finishes or throws, so
            // no early return or exception leaks them.
            query.close()
            acquire.release()
        }
    }

    /**
     * Returns the one row matching both ids, or null when the cursor is empty; the LIMIT 1 keeps
     * at most one row even if ids repeat.
     */
    fun getMenuItem(appId: String?, id: String?): MenuItemEntity? {
        val translatedConverter = this.converter as TranslatedEntityConverter
        val db: AppDatabase = this.db as AppDatabase_Impl
        val stringListConverter = this.listConverter as StringListConverter
        val acquire = androidx.room.RoomSQLiteQuery.acquire(
            "SELECT * FROM menu_items_entity WHERE application_id = ? AND id = ? LIMIT 1",
            2
        )
        if (appId == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, appId)
        }
        if (id == null) {
            acquire.bindNull(2)
        } else {
            acquire.bindString(2, id)
        }
        db.c()
        val query: Cursor = db.u(acquire)
        val menuItemEntity: MenuItemEntity?
        try {
            val columnIndex = re.d_2.i(query, "id")
            val columnIndex2 = re.d_2.i(query, "application_id")
            val columnIndex3 = re.d_2.i(query, "menu_category_id")
            val columnIndex4 = re.d_2.i(query, "name")
            val columnIndex5 = re.d_2.i(query, "description")
            val columnIndex6 = re.d_2.i(query, "image_uri")
            val columnIndex7 = re.d_2.i(query, "price")
            val columnIndex8 = re.d_2.i(query, "prices")
            val columnIndex9 = re.d_2.i(query, "display_order")
            val columnIndex10 = re.d_2.i(query, "must_be_customized")
            val columnIndex11 = re.d_2.i(query, "is_combo")
            val columnIndex12 = re.d_2.i(query, "enabled")
            val columnIndex13 = re.d_2.i(query, "disable_for_pickup")
            val columnIndex14 = re.d_2.i(query, "disable_for_delivery")
            val columnIndex15 = re.d_2.i(query, "excluded_locations")
            val columnIndex16 = re.d_2.i(query, "out_of_stock_locations")
            val columnIndex17 = re.d_2.i(query, "excluded_apps")
            val columnIndex18 = re.d_2.i(query, "calories")
            val columnIndex19 = re.d_2.i(query, "calorie_count")
            // moveToFirst returns false on an empty result, which takes the else branch and yields
            // null.
            if (query.moveToFirst()) {
                val menuItemEntity2 = MenuItemEntity()
                menuItemEntity2.id = if (query.isNull(
                        columnIndex
                    )
                ) null else query.getString(columnIndex)
                menuItemEntity2.applicationId = if (query.isNull(
                        columnIndex2
                    )
                ) null else query.getString(columnIndex2)
                menuItemEntity2.menuCategoryId = if (query.isNull(
                        columnIndex3
                    )
                ) null else query.getString(columnIndex3)
                menuItemEntity2.name = translatedConverter.toTranslated(
                    if (query.isNull(
                            columnIndex4
                        )
                    ) null else query.getString(columnIndex4)
                )
                menuItemEntity2.description = translatedConverter.toTranslated(
                    if (query.isNull(
                            columnIndex5
                        )
                    ) null else query.getString(columnIndex5)
                )
                menuItemEntity2.image = if (query.isNull(
                        columnIndex6
                    )
                ) null else query.getString(columnIndex6)
                menuItemEntity2.price = if (query.isNull(
                        columnIndex7
                    )
                ) null else query.getDouble(columnIndex7)
                menuItemEntity2.prices = (priceConverter as LocationPriceListConverter).toLocationPriceList(
                    if (query.isNull(
                            columnIndex8
                        )
                    ) null else query.getString(columnIndex8)
                )
                menuItemEntity2.displayOrder = if (query.isNull(
                        columnIndex9
                    )
                ) null else Integer.valueOf(query.getInt(columnIndex9))
                // As in the list read, any nonzero value sets the flag, and zero clears it.
                menuItemEntity2.setMustBeCustomized(query.getInt(columnIndex10) != 0)
                menuItemEntity2.isCombo = query.getInt(columnIndex11) != 0
                menuItemEntity2.enabled = if (query.isNull(
                        columnIndex12
                    )
                ) null else Integer.valueOf(query.getInt(columnIndex12))
                menuItemEntity2.disableForPickup = if (query.isNull(
                        columnIndex13
                    )
                ) null else Integer.valueOf(query.getInt(columnIndex13))
                menuItemEntity2.disableForDelivery = if (query.isNull(
                        columnIndex14
                    )
                ) null else Integer.valueOf(query.getInt(columnIndex14))
                menuItemEntity2.excludedLocations = stringListConverter.toStringList(
                    if (query.isNull(
                            columnIndex15
                        )
                    ) null else query.getString(columnIndex15)
                )
                menuItemEntity2.outOfStockLocations = stringListConverter.toStringList(
                    if (query.isNull(
                            columnIndex16
                        )
                    ) null else query.getString(columnIndex16)
                )
                menuItemEntity2.excludedApps = stringListConverter.toStringList(
                    if (query.isNull(
                            columnIndex17
                        )
                    ) null else query.getString(columnIndex17)
                )
                menuItemEntity2.calories = if (query.isNull(
                        columnIndex18
                    )
                ) null else query.getString(columnIndex18)
                menuItemEntity2.calorieCount = if (query.isNull(
                        columnIndex19
                    )
                ) null else Integer.valueOf(query.getInt(columnIndex19))
                menuItemEntity = menuItemEntity2
            } else {
                menuItemEntity = null
            }
            // The cursor and query are released here on success and again in the catch before
            // rethrowing, so both paths free them exactly once.
            query.close()
            acquire.release()
            return menuItemEntity
        } catch (th: Throwable) {
            query.close()
            acquire.release()
            throw th
        }
    }

    /**
     * Inserts all given entities through the insert adapter in one bracketed section; the finally
     * block runs the closing call even when the insert throws.
     */
    fun insertMenuItems(vararg entities: MenuItemEntity?) {
        val db: AppDatabase = this.db as AppDatabase_Impl
        db.c()
        db.d()
        try {
            (helper as MenuEntityInsertAdapter).p(entities)
            db.v()
        } finally {
            db.n()
        }
    }

    /**
     * Fills the bundle with the request headers: scope, sender, app id, Play services and OS
     * versions, app version, a hash of the app name, the installation auth token, app id, client
     * version and, when due, heartbeat data. It blocks on two tasks, so it must not run on the
     * main thread.
     */
    fun addFirebaseHeaders(senderId: String?, scope: String?, bundle: Bundle) {
        bundle.putString("scope", scope)
        bundle.putString("sender", senderId)
        // The sender id is written under both sender and subtype.
        bundle.putString("subtype", senderId)
        val app = this.db as l6.e_2
        app.a()
        bundle.putString("gmp_app_id", app.c.b)
        val metadata = this.helper as Z2.e_2
        // The Play services version is looked up only while the cached value is 0 and read under
        // the metadata lock; if the package is missing it stays 0 and the lookup is retried on the
        // next call.
        val gmsVersion = synchronized(metadata) {
            if (metadata.c == 0) {
                val packageInfo: PackageInfo? = metadata.c("com.google.android.gms")
                if (packageInfo != null) {
                    metadata.c = packageInfo.versionCode
                }
            }
            metadata.c
        }
        bundle.putString("gmsv", gmsVersion.toString())
        bundle.putString("osv", Build.VERSION.SDK_INT.toString())
        bundle.putString("app_ver", (helper as Z2.e_2).a())
        val metadata2 = this.helper as Z2.e_2
        // The version name is filled in by e only while it is null, under the same lock, so later
        // calls reuse it.
        val appVersionName = synchronized(metadata2) {
            if (metadata2.b == null) {
                metadata2.e()
            }
            metadata2.b
        }
        bundle.putString("app_ver_name", appVersionName)
        val app2 = this.db
        app2.a()
        val appName = app2.b
        // Keeps this text as the header value when SHA-1 is not available.
        var appNameHash = "[HASH-ERROR]"
        try {
            // The app name is hashed with SHA-1 and encoded with flags 11, which is URL_SAFE,
            // NO_WRAP and NO_PADDING together, giving one line without padding characters.
            appNameHash = Base64.encodeToString(
                MessageDigest.getInstance("SHA-1").digest(appName.toByteArray()),
                11
            )
        } catch (e: NoSuchAlgorithmException) {
        }
        bundle.putString("firebase-app-name-hash", appNameHash)
        try {
            // Waiting on the token task blocks the thread; an empty token is only logged, and a
            // failed or interrupted wait is logged and swallowed, so the bundle simply lacks the
            // auth header.
            val auth = (Tasks.await((this.dao as V6.f_2).d()) as V6.a_2).a
            if (!TextUtils.isEmpty(auth)) {
                bundle.putString("Goog-Firebase-Installations-Auth", auth)
            } else {
                Log.w("FirebaseMessaging", "FIS auth token is empty")
            }
        } catch (e: ExecutionException) {
            Log.e("FirebaseMessaging", "Failed to get FIS auth token", e)
        } catch (e: InterruptedException) {
            Log.e("FirebaseMessaging", "Failed to get FIS auth token", e)
        }
        // Unlike the token wait above, a failure here is not caught and propagates, which
        // sendUpstreamMessage turns into a failed Task.
        bundle.putString("appid", Tasks.await((dao as V6.f_2).c()) as String)
        bundle.putString("cliv", "fcm-23.0.5")
        // The heartbeat comes from listConverter and the client info from priceConverter, matching
        // how the Firebase constructor stored the two providers.
        val heartbeat = (listConverter as com.google.firebase.inject.Provider<Any?>).get() as S6.h_2?
        val clientInfo = (priceConverter as com.google.firebase.inject.Provider<Any?>).get() as p7.b_2?
        if (heartbeat != null && clientInfo != null) {
            val controller = heartbeat as S6.d_2
            val logType = synchronized(controller) {
                val currentTimeMillis = System.currentTimeMillis()
                val storage = controller.a.get() as S6.i_2
                // The storage decides from the current time whether a heartbeat is due; the check
                // and the update below each hold the storage lock.
                val shouldSend = synchronized(storage) {
                    storage.g(currentTimeMillis)
                }
                if (shouldSend) {
                    synchronized(storage) {
                        val lastUsedDate = storage.d(System.currentTimeMillis())
                        // commit writes the last-used date synchronously, so the stored date is
                        // already updated when the log type is returned.
                        storage.a.edit().putString("last-used-date", lastUsedDate).commit()
                        storage.f(lastUsedDate)
                    }
                    S6.g_2.GLOBAL
                } else {
                    S6.g_2.NONE
                }
            }
            // A NONE result adds no heartbeat headers; only GLOBAL adds the log type code and the
            // client info string.
            if (logType != S6.g_2.NONE) {
                bundle.putString("Firebase-Client-Log-Type", logType.getCode().toString())
                bundle.putString("Firebase-Client", clientInfo.a())
            }
        }
    }

    /**
     * Adds the headers to data, then sends it and returns the pending result; an interrupted or
     * failed wait while adding headers returns a failed Task instead of throwing.
     */
    fun sendUpstreamMessage(senderId: String?, scope: String?, data: Bundle): Task<Any?> {
        try {
            addFirebaseHeaders(senderId, scope, data)
        } catch (e: InterruptedException) {
            return Tasks.forException(e)
        } catch (e2: ExecutionException) {
            return Tasks.forException(e2)
        }
        val rpc = this.converter as o4.a_2
        val metadata = rpc.c
        // The version is cached in the metadata object separately from the one in
        // addFirebaseHeaders and is looked up only while it is 0.
        val gmsVersion = synchronized(metadata) {
            if (metadata.b == 0) {
                var packageInfo: PackageInfo?
                try {
                    packageInfo = y4.a_2.a(metadata.d as Context).d(
                        0,
                        "com.google.android.gms"
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    val errorText = e.toString()
                    // The builder is sized for the message: "Failed to find package " is 23
                    // characters, added to the length of the error text.
                    val sb = StringBuilder(errorText.length + 23)
                    sb.append("Failed to find package ")
                    sb.append(errorText)
                    Log.w("Metadata", sb.toString())
                    packageInfo = null
                }
                if (packageInfo != null) {
                    metadata.b = packageInfo.versionCode
                }
            }
            metadata.b
        }
        // Versions below 12000000, including a cached 0 after a failed lookup, take the first
        // path; others go through the request queue.
        return if (gmsVersion < 12000000) {
            // When the d check returns 0, the send fails at once with MISSING_INSTANCEID_SERVICE
            // instead of trying the first path.
            if (rpc.c.d() != 0) {
                rpc.a(data).continueWithTask(
                    o4.l_2.a, Z8.f_2(
                        23,
                        rpc,
                        false,
                        data
                    )
                )
            } else Tasks.forException(IOException("MISSING_INSTANCEID_SERVICE"))
        } else {
            val requestQueue = o4.j.d(rpc.b)
            val requestId = synchronized(requestQueue) {
                // The post-increment gives each request the counter's previous value under the
                // queue lock, for example 0 for the first request and 1 for the next, so
                // concurrent callers never share an id.
                requestQueue.a++
            }
            requestQueue.e(o4.i_2(requestId, 1, data, 1)).continueWith(
                o4.l_2.a, o4.k_2.a
            )
        }
    }

    /**
     * Shows the error text built from data, with the translated feedback_error text as an
     * argument, in an alert with an empty title; it needs the feedback constructor so dao is a
     * FeedbackPresenter whose view is a FeedbackActivity.
     */
    override fun onError(data: Any) {
        re.d_2.m(data)
        val message = ErrorHandler.getErrorMessage(
            data,
            TranslationManager.getInstance().getTranslation("feedback_error"),
            null
        )
        ((dao as FeedbackPresenter).view as FeedbackActivity).showAlertDialog("", message)
    }

    /**
     * Logs a LeaveReview event with the five form values and shows the translated feedback_sent
     * alert with an ok button.
     */
    override fun onSuccess(data: Any) {
        val feedbackActivity = dao as FeedbackPresenter
        if (HashSet<Any?>(listOf()).contains(config.BuildInfo.getFlavor())) {
            val tracker: AnalyticsTracker? = AnalyticsProvider.tracker
            // The send_feedback event is tracked only when a tracker exists and is not disabled.
            if (tracker != null && !tracker.isDisabled()) {
                tracker.trackEvent(null, "send_feedback")
            }
        }
        val hashMap = HashMap<String, String?>()
        // The form values come from the fields set by the six-argument constructor, in the same
        // order: name, email, phone, subject, comment.
        hashMap["Name"] = this.db as String?
        hashMap["Email"] = this.helper as String?
        hashMap["Phone Number"] = this.converter as String?
        hashMap["Subject"] = this.priceConverter as String?
        hashMap["Comment"] = this.listConverter as String?
        (feedbackActivity.view as FeedbackActivity).logEvent(
            "LeaveReview",
            hashMap as HashMap<String, String>,
            null,
            0.0
        )
        // The same view serves as a BaseActivity here for the alert that confirms the feedback was
        // sent.
        val baseActivity: BaseActivity = feedbackActivity.view as FeedbackActivity
        baseActivity.showAlertDialog(
            "",
            TranslationManager.getInstance().getTranslation("feedback_sent"),
            TranslationManager.getInstance().getTranslation("ok"),
            A3.l_2(baseActivity, 6)
        )
    }

    /**
     * Stores the presenter and the five form values that onSuccess later puts into the logged
     * event.
     */
    constructor(
        feedbackActivity: FeedbackPresenter?,
        name: String?,
        email: String?,
        phone: String?,
        subject: String?,
        comment: String?
    ) {
        this.dao = feedbackActivity
        this.db = name
        this.helper = email
        this.converter = phone
        this.priceConverter = subject
        this.listConverter = comment
    }

    /**
     * Stores the Firebase app, version metadata, both providers and the installations object, and
     * builds the Rpc object from the app's context, all used by addFirebaseHeaders and
     * sendUpstreamMessage.
     */
    constructor(
        app: l6.e_2,
        metadata: Z2.e_2,
        clientInfoProvider: com.google.firebase.inject.Provider<Any?>,
        heartbeatProvider: com.google.firebase.inject.Provider<Any?>,
        installations: V6.g_2
    ) {
        // Reading the field initializes the Rpc class before it is constructed.
        o4.a_2.h
        // app.a() is called before its context is read, the same order used before every other
        // read of the app object in this class.
        app.a()
        val context: Context = app.a
        val rpc = o4.a_2(context)
        this.db = app
        this.helper = metadata
        this.converter = rpc
        this.priceConverter = clientInfoProvider
        this.listConverter = heartbeatProvider
        this.dao = installations
    }

    /**
     * Sets only db and dao; the other four fields stay null.
     */
    constructor(taskRunner: me.d_2) {
        this.db = taskRunner
        this.dao = qe.j.a
    }

    // The notifications screen's views, where this holds them (the seven-view constructor).
    val root: CoordinatorLayout get() = db as CoordinatorLayout
    /**
     * Each getter casts the field that the seven-view constructor filled; on an instance built any
     * other way the cast throws ClassCastException.
     */
    val emptyLayout: LinearLayout get() = helper as LinearLayout
    val progressBar: ProgressBar get() = converter as ProgressBar
    val recyclerView: RecyclerView get() = priceConverter as RecyclerView
    val noNotificationsText: TextView get() = listConverter as TextView
    /**
     * Returns the second TextView, taken from the constructor's textView2 argument.
     */
    val youHaveNoNotificationsText: TextView get() = dao as TextView
}
