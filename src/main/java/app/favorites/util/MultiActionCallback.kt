/*
 * One object plays one of several roles, and the kind fixed at construction decides how store and
 * target are cast: crash-report continuation, remote-config completion, favorite-removal response,
 * class-to-id registry, or a grouped map of values kept in least-recently-used order. In the map
 * role, store is the head of a circular doubly linked list and target maps each key to its entry.
 * A method works only on an instance built for its role; otherwise its cast fails.
 */
package app.favorites.util

import attrs.AttributeList
import calls.DeferredCall
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.ixravel.base.BaseActivity
import com.ixravel.fenvafen.views.FenvaFenFragment
import com.ixravel.solosdk.api.models.objects.Favorite
import com.ixravel.util.hmac.HmacUtil
import android.content.SharedPreferences
import android.util.Log
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KClass
import org.koin.ext.getFullName as h
import remoteconfig.RemoteConfig as AnalyticsTracker
import crashreport.CrashController
import crashreport.CrashTask
import errors.ErrorLogger
import favoritesmvp.FavoritesPresenter
import app.solo.util.ResponseCallback
import pool.LinkedEntry
import pool.PoolKey
import app.cart.AppPrefs
import app.model.CachedResult
import app.callbacks4.StartupLoader
import tasks.TaskCompleteListener
import tasks.TaskContinuation

class MultiActionCallback : TaskContinuation, ResponseCallback, TaskCompleteListener {
    val kind: Int
    val store: Any?
    val target: Any?

    constructor(kind: Int, target: Any?, store: Any?) {
        this.kind = kind
        this.target = target
        this.store = store
    }

    /**
     * Kind 8 sets up the idOf registry with a counter starting at 0; any kind other than 5 or 8
     * builds an empty grouped map whose head entry is store.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> {
                store = AtomicInteger()
                target = AtomicInteger()
            }
            8 -> {
                store = ConcurrentHashMap<String, Int>()
                target = AtomicInteger(0)
            }
            else -> {
                store = LinkedEntry(null)
                target = HashMap<PoolKey, LinkedEntry>()
            }
        }
    }

    constructor(fragment: FenvaFenFragment, activity: BaseActivity) {
        this.kind = 1
        this.store = fragment
        this.target = activity
    }

    constructor(task: CrashTask, executor: Executor, name: String?) {
        this.kind = 3
        this.target = task
        this.store = executor
    }

    override fun then(task: Any?): Task<*> {
        val r = task
        when (kind) {
            3 -> {
                // A null settings result returns an already completed null task, so nothing is
                // sent; otherwise the returned task ends once both report preparation and the send
                // on the store executor finish.
                val appSettings = r as CachedResult?
                val firebaseCrashlytics = (target as CrashTask).controller
                val appSettingsTask = if (appSettings == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
                    Tasks.forResult(null)
                } else {
                    Tasks.whenAll(Arrays.asList(
                        CrashController.prepareReports(firebaseCrashlytics),
                        firebaseCrashlytics.reporter.sendReports(null, store as Executor)
                    ))
                }
                return appSettingsTask
            }
            else -> {
                // Any other kind reads the result as a nullable data-collection flag, passes it to
                // a kind-2 DeferredCall on the controller's worker, and returns the submitted
                // task.
                val isAutomaticDataCollectionEnabled = r as Boolean?
                val closeOpenSessionsTask =
                    (target as CrashController).worker.submit(
                        DeferredCall(2, this, isAutomaticDataCollectionEnabled)
                    )
                return closeOpenSessionsTask
            }
        }
    }

    override fun toString(): String {
        when (kind) {
            2 -> {
                // Lists each key with its value count from the front of the list, e.g.
                // GroupedLinkedMap( {a:2}, {b:0} ); the trailing comma and space are cut only when
                // at least one entry was printed.
                val sb = StringBuilder()
                sb.append("GroupedLinkedMap( ")
                var first = true
                var entry = (store as LinkedEntry).next
                while (entry != store) {
                    first = false
                    sb.append('{')
                    sb.append(entry.key)
                    sb.append(':')
                    sb.append(entry.values?.size ?: 0)
                    sb.append("}, ")
                    entry = entry.next
                }
                if (!first) {
                    sb.delete(sb.length - 2, sb.length)
                }
                sb.append(" )")
                return sb.toString()
            }
            else ->
                return super.toString()
        }
    }

    /**
     * Marks the key most recently used by moving its entry just after the head, then returns its
     * last added value or null; an unseen key gets an empty entry so it is still tracked.
     */
    fun takeLatest(key: PoolKey): Any? {
        val store = target as HashMap<PoolKey, LinkedEntry>
        var entry: LinkedEntry? = store[key]
        if (entry == null) {
            entry = LinkedEntry(key)
            store.put(key, entry)
        } else {
            // The entry already holds an equal key, so the caller's copy is recycled.
            key.recycle()
        }

        // unlink the entry and move it right after the head
        val head = entry.prev
        val tail = entry.next
        head.next = tail
        tail.prev = head
        val head2 = this.store as LinkedEntry
        entry.prev = head2
        entry.next = head2.next
        head2.next.prev = entry
        head2.next = entry
        val list = entry.values
        if (list?.size ?: 0 > 0) {
            return list?.removeAt(list.size - 1)
        }
        return null
    }

    /**
     * The lock-free read serves known classes, and the synchronized re-check keeps two threads
     * racing on a new class from taking two numbers; the first class gets 1, the next 2.
     */
    fun idOf(type: KClass<*>): Int {
        val ids = store as ConcurrentHashMap<String, Int>
        val key = type.h()!!
        val existing = ids[key]
        if (existing != null) {
            return existing
        }
        synchronized(ids) {
            var id = ids[key]
            if (id == null) {
                id = (target as AtomicInteger).incrementAndGet()
                ids.putIfAbsent(key, id)
            }
            return id
        }
    }

    /**
     * New keys are linked just before the head, at the least recently used end, so pollEntry
     * reaches them first until takeLatest moves them forward.
     */
    fun addEntry(key: PoolKey, value: Any?) {
        val store = target as HashMap<PoolKey, LinkedEntry>
        var entry = store.get(key)
        if (entry == null) {
            entry = LinkedEntry(key)
            entry.prev = entry
            // link the new entry in right before the head
            val head2 = this.store as LinkedEntry
            entry.prev = head2.prev
            entry.next = head2
            head2.prev = entry
            entry.prev.next = entry
            store.put(key, entry)

        } else {
            key.recycle()
        }

        if (entry.values == null) {
            entry.values = ArrayList()
        }
        entry.values.add(value)
    }

    /**
     * Walks from the tail toward the head and returns the last value of the first entry that has
     * one; empty entries passed on the way are unlinked, removed from the map and their keys
     * recycled. Null comes back only when no entry holds a value.
     */
    fun pollEntry(): Any? {
        val store = store as LinkedEntry
        var next = store.prev

        while (next != store) {
            val last = next.values?.size ?: 0
            val value = if (last > 0) next.values.removeAt(last - 1) else null
            if (value != null) {
                return value
            }

            // empty entry: unlink it and drop its key
            val prev = next.prev
            prev.next = next.next
            next.next.prev = prev
            (target as HashMap<Any?, Any?>).remove(next.key)

            (next.key as PoolKey).recycle()
            // next.prev still points at the entry before the unlinked one, so the walk keeps
            // moving backward.
            next = next.prev
        }

        return null
    }

    /**
     * On success, the remote-config string named by the HmacUtil key is saved to preferences under
     * SharedStringConfig; the activity is notified whether or not the fetch succeeded.
     */
    override fun onComplete(task: Task<*>) {

        if (task.isSuccessful) {
            val sharedStringRemoteConfigKey = HmacUtil.getSharedStringRemoteConfigKey()
            val sharedConfig = (store as AnalyticsTracker).getString(sharedStringRemoteConfigKey)
            androidx.compose.ui.semantics.a_2.u(
                AppPrefs.getInstance().preferences as SharedPreferences, "SharedStringConfig", sharedConfig)
        }

        (target as StartupLoader).activity.onRemoteConfigFetched()

    }

    /**
     * Removes the favorite's item id from the saved set and the favorite from the presenter's
     * list; an active search is rerun with its query so the view keeps showing filtered results.
     */
    override fun onSuccess(data: Any?) {
        val favoriteIds = AppPrefs.getInstance().getFavorites()
        val itemId = (store as Favorite).itemId
        favoriteIds.remove(itemId)
        AppPrefs.getInstance().setFavorites(favoriteIds)
        val favoritesPresenter = target as FavoritesPresenter
        val favoritesToRemove = store as Any

        //Update the View
        val favorites = favoritesPresenter.favorites
        val view = favoritesPresenter.view
        favorites.remove(favoritesToRemove)
        if (favoritesPresenter.isSearching) {
            favoritesPresenter.search(favoritesPresenter.searchQuery)
        } else {
            view.showFavorites(favoritesPresenter.favorites)
        }

        val textAlert = AppPrefs.getInstance().translate("item_removed_from_favorites")
        view.showMessage(textAlert)
    }

    /**
     * Shows the JSON error's detail, read from the error object or from the first element of an
     * error array; any other shape, a non-JSON error or a JSONException falls back to the
     * translated error_remove_from_favorites text.
     */
    override fun onError(error: Any?) {
        val favoritesPresenter =  target as FavoritesPresenter
        ErrorLogger.log(error)

        if (error is JSONObject) {
            try {
                val errorObject = error.get("error")
                var errorText = AppPrefs.getInstance().translate("error_remove_from_favorites")
                if (errorObject is JSONObject) {
                    errorText = errorObject.getString("detail")
                } else if (errorObject is JSONArray) {
                    errorText = errorObject.getJSONObject(0).getString("detail")
                }
                favoritesPresenter.view.showMessage(errorText)
            } catch (exc: JSONException) {
                exc.printStackTrace()
                favoritesPresenter.view.showMessage(
                    AppPrefs.getInstance().translate("error_remove_from_favorites"))
            }

        } else {
            favoritesPresenter.view.showMessage(
                AppPrefs.getInstance().translate("error_remove_from_favorites"))
        }
    }
    companion object {
        @JvmStatic
        fun wrapAttributes(attributes: List<*>): AttributeList {
            return if (attributes.isEmpty()) AttributeList.EMPTY else AttributeList(attributes)
        }
    }
}
