/*
 * Holds suspend steps used by several screens; which one runs depends on the method called and the
 * constructor values. renderPage opens a PDF page under the holder's lock, draws it into a bitmap,
 * then hands the bitmap to the cache, a disk save and the view model. loadCartItems restores the
 * cart from preferences on first use under the cart mutex. buildGroups reads a combo's items,
 * modifier groups and modifiers from the local database, applies the combo's own group settings
 * and pushes each finished item to the controller and the UI. The remaining methods are small flow
 * and channel adapters plus a seek step for a navigation transition.
 */
package app.pdfviewer

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import app.cart.AppPrefs
import app.cart.CartStore
import app.cart.LocaleManager
import app.cart.MenuHelper
import core.ModelPostProcessor
import app.json.Json
import app.menu.item2.ComboMealController
import com.ixravel.database.AppDatabase
import com.ixravel.database.entities.MenuItemDb
import com.ixravel.database.entities.ModifierGroupDb
import com.ixravel.database.entities.ModifierItemDb
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.MenuItemComponents
import com.ixravel.solosdk.api.models.objects.ModifierGroup
import com.ixravel.solosdk.api.models.objects.ModifierGroupCdn
import com.ixravel.solosdk.api.models.objects.ModifierGroupType
import com.ixravel.solosdk.api.models.objects.ModifierItem
import com.ixravel.solosdk.api.models.objects.ModifierItemCdn
import io.ktor.websocket.Frame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.runBlocking
import java.util.LinkedList

/**
 * The suspend steps of several screens. Made with a combo sheet and its view model, it shows a
 * loaded component's choices on the sheet; made with a channel, a frame and kind 2, it sends the
 * frame.
 */
class StateMachineLambda(private val first: Any? = null, private val second: Any? = null, private val completion: Any? = null,
                         private val kind: Int = 0) : UiRunnable {
    /**
     * runBlocking blocks the calling thread until execute() returns, so the caller does not
     * continue until that step has finished; first and second are passed through unchanged.
     */
    override fun invoke(components: MenuItemComponents) {
        runBlocking { MenuStateCoroutine(1, components, first, second).execute() }
    }

    /**
     * Only kind 2 does any work, and it requires first to be a SendChannel of frames and second a
     * Frame; every other kind returns Unit without reading either value.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend(): Any? = if (kind == 2) sendFrame(first as SendChannel<Frame>, second as Frame) else Unit

    suspend fun renderPage(holder: PdfDocumentHolder, pageIndex: Int, bitmap: Bitmap, viewModel: CartViewModel) {
        // The holder's monitor is held for the whole render, and the inner synchronized re-enters
        // the same monitor. A holder that is already closed returns before any page is opened.
        synchronized(holder) {
            if (!holder.isOpen) {
                return
            }
            val pageOpenPage: PdfRenderer.Page? = synchronized(holder) {
                if (!holder.isOpen) {
                    null
                } else {
                    // If the renderer is still null after preparation, page stays null and nothing
                    // is drawn or reported.
                    holder.prepareRenderer()
                    val pdfRenderer = holder.renderer
                    val page = pdfRenderer?.openPage(pageIndex)
                    if (page != null) {
                        // The page is recorded in openPages before drawing. openPage runs outside
                        // the try below, so an exception it throws reaches the caller rather than
                        // onPageRenderFailed.
                        holder.openPages[pageIndex] = page
                    }
                    page
                }
            }
            // use closes the page after drawing, whether or not the render throws.
            pageOpenPage?.use { page ->
                try {
                    // The bitmap is filled with one color first, so pixels left from an earlier
                    // use of a reused bitmap do not show through.
                    bitmap.eraseColor(-1)
                    page.render(bitmap, null, null, 1)
                    holder.cacheBitmap(pageIndex, bitmap)
                    // The same bitmap instance goes to the cache, the IO save and the Main
                    // callback. The two launches are not awaited, so the save and the callback can
                    // run after this method returns.
                    CoroutineScope(Dispatchers.IO).launch { holder.saveBitmap(pageIndex, bitmap) }
                    CoroutineScope(Dispatchers.Main).launch { viewModel.onPageRendered(pageIndex, bitmap) }
                } catch (e: Exception) {
                    CoroutineScope(Dispatchers.Main).launch { viewModel.onPageRenderFailed(pageIndex) }
                }
            }
        }
    }

    /**
     * Only the first caller parses the saved JSON. Later callers get the list already stored in
     * CartStore.cartItems, and a missing preference yields an empty list that is cached the same
     * way.
     */
    suspend fun loadCartItems(onLoaded: (Any?) -> Unit) {
        val listD = CartStore.mutex.withLock {
            var cartItems = CartStore.cartItems
            if (cartItems == null) {
                val json = CartStore.getPreferences().getString("CartMenuItems", null)
                cartItems = if (json != null) CartStore.parseCartItems(json) else ArrayList()
                CartStore.cartItems = cartItems
            }
            cartItems
        }
        // The callback runs on Main after the mutex has been released.
        withContext(Dispatchers.Main) { onLoaded(listD) }
    }

    @OptIn(InternalCoroutinesApi::class)
    suspend fun sendFrame(channel: SendChannel<Frame>, frame: Frame): ChannelResult<Unit> {
        // Any Throwable thrown by send becomes a closed result carrying that exception, so callers
        // inspect the returned ChannelResult instead of catching.
        val result = runCatching { channel.send(frame) }
        return if (result.isSuccess) ChannelResult.success(Unit) else ChannelResult.closed(result.exceptionOrNull())
    }

    @OptIn(InternalCoroutinesApi::class)
    suspend fun <T> collectBranch(scope: CoroutineScope, collector: FlowCollector<T>, flow: ChannelFlow<T>) {
        // produceImpl starts the flow's producer in the given scope, and emitAll drains the
        // resulting channel into the collector until it closes.
        collector.emitAll(flow.produceImpl(scope))
    }

    /**
     * Runs the transform with the collector as its receiver, so whatever the transform emits goes
     * straight to that collector.
     */
    suspend fun <T, R> runCallback(transform: suspend FlowCollector<R>.(value: T) -> Unit, collector: FlowCollector<R>, value: T) {
        collector.transform(value)
    }

    suspend fun <R> runScoped(scope: CoroutineScope, block: suspend CoroutineScope.(FlowCollector<R>) -> Unit, collector: FlowCollector<R>) {
        scope.block(collector)
    }

    /**
     * onCompletion sets completed once the flow ends, whether normally, by error or by
     * cancellation. If onBack returns without collecting it to the end, check throws
     * IllegalStateException.
     */
    suspend fun <T> collectProgress(onBack: suspend (Flow<T>) -> Unit, channel: ReceiveChannel<T>) {
        var completed = false
        onBack(channel.consumeAsFlow().onCompletion { completed = true })
        check(completed) { "You must collect the progress flow" }
    }

    suspend fun buildGroups(viewModel: ComboMealController, comboIndex: Int, components: MenuItemComponents, ui: UiRunnable) {
        // An empty component list returns at once, leaving the controller and the UI untouched.
        if (components.items.isEmpty()) return
        try {
            // Sorting happens in place, so the item positions used below refer to the itemId
            // order.
            components.items.sortWith(compareBy { it.itemId })
            for (comboMealItem: ComponentModifierItem in components.items) {
                val indexOf = components.items.indexOf(comboMealItem)
                val list = LinkedList<ModifierGroup>()
                val map = HashMap<String, ModifierGroup>()
                // The combo's own groups are keyed by id; if two share an id, the later one wins.
                for (modifierGroup in comboMealItem.modifierGroupsMap) {
                    map[modifierGroup.id] = modifierGroup
                }
                val database = AppDatabase.getInstance()
                val locationId = AppPrefs.getInstance().getApplication().id
                val menuItemDbF: MenuItemDb? = database.menuItemDao().getMenuItem(locationId, comboMealItem.itemId.toString())
                if (menuItemDbF != null) {
                    val menuItem: MenuItem? = Json.json().fromJson(menuItemDbF.data, MenuItem::class.java)
                    if (menuItem != null) {
                        comboMealItem.menuItem = menuItem
                    }
                }
                val modifierGroupDao = database.modifierGroupDao()
                val keys = map.keys
                for (modifierGroupDb: ModifierGroupDb in modifierGroupDao.getModifierGroups(locationId, keys.toTypedArray())) {
                    // Size groups are skipped and never reach the item's group list.
                    if (modifierGroupDb.type != ModifierGroupType.SIZES.value) {
                        val modifierGroupCdn: ModifierGroupCdn = Json.json().fromJson(modifierGroupDb.data, ModifierGroupCdn::class.java)
                        ModelPostProcessor.processModifierGroup(modifierGroupCdn)
                        val modifierGroup2: ModifierGroup? = map[modifierGroupCdn.id]
                        val hashSet = HashSet<String>()
                        // The combo group's exclusions are compared as strings against database
                        // modifier ids, using exact case.
                        if (modifierGroup2 != null && modifierGroup2.excludeModifiers != null && !modifierGroup2.excludeModifiers.isEmpty()) {
                            for (excludedId in modifierGroup2.excludeModifiers) {
                                hashSet.add(excludedId.toString())
                            }
                        }
                        val modifierItems = LinkedList<ModifierItem>()
                        val modifierItemDao = database.modifierItemDao()
                        val modifiers = modifierGroupCdn.attributes.modifiers
                        for (modifierItemDb: ModifierItemDb in modifierItemDao.getModifierItems(locationId, modifiers.toTypedArray())) {
                            if (!hashSet.contains(modifierItemDb.id)) {
                                val modifierItem = ModifierItemCdn.convert(
                                    Json.json().fromJson(modifierItemDb.data, ModifierItemCdn::class.java),
                                    LocaleManager.getInstance().getLanguage()
                                )
                                // An item starts selected only when its own minimum is exactly 1.
                                modifierItem.attributes.setSelected(modifierItem.attributes.minimum == 1)
                                modifierItems.add(modifierItem)
                            }
                        }
                        modifierItems.sortWith(compareBy { it.id })
                        val convertedGroup = ModifierGroupCdn.convert(modifierGroupCdn, LocaleManager.getInstance().getLanguage())
                        // When the combo defines this group, its min, max, display order, free
                        // count, defaults, exclusions and visibility replace the database values.
                        if (modifierGroup2 != null) {
                            convertedGroup.attributes.setMinimum(modifierGroup2.min)
                            convertedGroup.attributes.setMaximum(modifierGroup2.max)
                            convertedGroup.attributes.setDisplayOrder(modifierGroup2.displayOrder)
                            convertedGroup.attributes.setFreeModifiersCount(modifierGroup2.freeModifiersCount)
                            convertedGroup.setDefaultModifiers(ArrayList(modifierGroup2.defaultModifiers))
                            convertedGroup.setExcludeModifiers(ArrayList(modifierGroup2.excludeModifiers ?: emptyList()))
                            convertedGroup.attributes.setVisibilityConfig(modifierGroup2.visibilityConfig)
                        }
                        // Keep only the modifiers that the group does not exclude
                        val size = modifierItems.size
                        val excludedModifierItems = ArrayList<ModifierItem>()
                        for (i in 0 until size) {
                            val it3 = modifierItems[i]
                            var isIncluded = true
                            // A second, case-insensitive exclusion pass uses the converted group's
                            // list. For example, with excludeModifiers [12] and item ids "12" and
                            // "7", only "7" is kept.
                            for (excludedId in convertedGroup.excludeModifiers) {
                                if (it3.id.equals(excludedId.toString(), ignoreCase = true)) {
                                    isIncluded = false
                                    break
                                }
                            }
                            if (isIncluded) {
                                excludedModifierItems.add(it3)
                            }
                        }
                        if (excludedModifierItems.size > 0) {
                            val defaultModifiers = convertedGroup.defaultModifiers
                            // Preselection applies only to required groups. Items already selected
                            // at creation stay selected, because this code only sets selections to
                            // true.
                            if (excludedModifierItems.size > 0 && convertedGroup.attributes.minimum > 0) {
                                if (defaultModifiers.size > 0) {
                                    // Preselect default modifiers, up to the group's maximum
                                    var selectedCount = 0
                                    for (i2 in 0 until excludedModifierItems.size) {
                                        val modItem = excludedModifierItems[i2]
                                        // With maximum 2, defaults {a, b, c} and items a, b, c in
                                        // that order, a and b are selected and c is not.
                                        if (selectedCount < convertedGroup.attributes.maximum && defaultModifiers.contains(modItem.id)) {
                                            excludedModifierItems[i2].attributes.setSelected(true)
                                            selectedCount++
                                        }
                                    }
                                } else if (convertedGroup.attributes.minimum == 1) {
                                    // Select first modifier by default
                                    excludedModifierItems[0].attributes.setSelected(true)
                                }
                            }
                            convertedGroup.setModifierItems(excludedModifierItems)
                            convertedGroup.setModifiers(excludedModifierItems)
                            // A group left with no items after filtering is dropped.
                            list.add(convertedGroup)
                        }
                    }
                }
                list.sortWith(compareBy { it.displayOrder })
                components.items[indexOf].modifierGroups = ArrayList(list)
                // These updates run once per combo item, so the controller and the UI receive the
                // components progressively as each item finishes. Each pass sets the first item as
                // selected and resets the stored position to 0.
                components.items[0].selected = true
                viewModel.selectedPositions[components.id] = 0
                components.items = components.items
                viewModel.updateComponents(components)
                viewModel.loadedComponents[comboIndex] = components
                GlobalScope.launch(viewModel.appPrefs.mainContext) { ui.showComponents(components) }
            }
        } catch (e2: Exception) {
            // An exception stops the remaining items, and items already processed keep their
            // groups. The failure callback runs on the main context.
            GlobalScope.launch(viewModel.appPrefs.mainContext) { viewModel.onComponentsLoadFailed() }
            e2.printStackTrace()
        }
    }

    suspend fun animateSeek(state: State<List<NavBackStackEntry>>, transition: SeekableTransitionState<NavBackStackEntry>, progress: MutableFloatState) {
        // Seeks toward the second-to-last back stack entry, which is the one shown after a pop.
        // This needs at least two entries; otherwise the index is -1 and the lookup throws.
        transition.seekTo(progress.floatValue, state.value[state.value.size - 2])
    }
}
