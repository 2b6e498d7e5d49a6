/*
 * Shows one combo component as two lists: the component's items in rvComponents, fed by
 * ComboModifierAdapter, and their modifier groups in a hideable bottom sheet, fed by
 * MultiTypeAdapter. The step builder must set presenter and componentIndex before the view is
 * created, because onViewCreated builds both adapters from them and skips both when the controller
 * is null. Each resume launches a coroutine that loads the component through the controller, and
 * onPause hides the sheet again. ComponentClickListener and SheetCallback read and change the
 * fragment's public state: the two adapters, selections, pendingRefresh and the binding.
 */
package app.menu.item2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.MultiTypeAdapter
import com.ixravel.combo.ComboContentFragment
import app.callbacks.BackPressedCallback
import coroutines.AppScope
import coroutines.CoroutineLauncher
import app.databinding.ComboSheetBinding
import layout.LayoutListener
import app.listeners.ItemSelectionHandler
import app.modifiers.ComboModifierAdapter
import app.order.ui.DeferredAction
import app.pdfviewer.LoadCallbackCoroutine
import app.pdfviewer.MenuStateCoroutine
import app.pdfviewer.StateMachineLambda
import kotlinx.coroutines.CoroutineDispatcher as AppService
import app.tasks.ActionClickListener
import app.util.ViewUtils
import extensions.ViewExtensions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem

class ComboSheetFragment : ComboContentFragment() {

    /**
     * Assigned in onCreateView; SheetCallback and hideDetailsAndCollapse read it, and a read
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ComboSheetBinding

    lateinit var backPressedCallback: BackPressedCallback

    var viewModel: ComboMealController? = null

    private var behavior: BottomSheetBehavior<*>? = null
    fun getBehavior(): BottomSheetBehavior<*>? = behavior
    /**
     * Item adapter for rvComponents; ComponentClickListener reads its lastPosition and moves it to
     * the clicked row.
     */
    var adapter: ComboModifierAdapter? = null

    /**
     * Modifier-group adapter for the sheet list; its dataSource supplies the groups that
     * ComponentClickListener prices, and SheetCallback empties it when the sheet collapses or
     * hides.
     */
    var optionsAdapter: MultiTypeAdapter? = null

    var itemIndex: Int = 0

    /** The controller and the component's index, under the names that the step builder sets. */
    var presenter: ComboMealController?
        get() = viewModel
        set(value) {
            viewModel = value
        }
    var componentIndex: Int
        get() = itemIndex
        set(value) {
            itemIndex = value
        }

    /**
     * When set, the next collapse or hide of the sheet clears it and sends the activity to its
     * previous page, as SheetCallback does.
     */
    var pendingRefresh = false

    val selections = ArrayList<ComponentModifierItem?>()

    /** The component's items, as the step builder fills them in. */
    val itemList: ArrayList<ComponentModifierItem?>
        get() = selections

    /** The index of the component that this step shows. */
    val selectedPosition: Int
        get() = itemIndex

    /** Hides the detail group and shimmer, and hides the sheet if it is expanded. */
    fun hideDetailsAndCollapse() {
        val c = binding.content
        ViewExtensions.hide(c.grpDetail)
        ViewExtensions.hide(c.shimmerLayout)
        val b = behavior
        // 3 and 5 are BottomSheetBehavior's expanded and hidden states; before onViewCreated
        // behavior is null and only the views are hidden.
        if (b != null && b.state == 3) b.state = 5
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ComboSheetBinding.inflate(inflater, container, false)
        // Registered with the view's lifecycle owner and removed again in onDestroyView, so a
        // callback lives only as long as the view that created it.
        backPressedCallback = BackPressedCallback(this, 5)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val c = binding.content
        // The sheet starts hidden and stays hideable, so hideDetailsAndCollapse and onPause can
        // hide it again.
        val bottomSheet = BottomSheetBehavior.from(c.bottomSheet).apply {
            isHideable = true
            state = 5
        }
        behavior = bottomSheet
        val sheetCallback = SheetCallback(this, 0)
        bottomSheet.addBottomSheetCallback(sheetCallback)

        c.btnClose.setOnClickListener(ActionClickListener(this, 22))

        // Without a context the adapter is still kept in optionsAdapter but is never attached to
        // rvModifiers.
        viewModel?.let { vm ->
            val adapter = MultiTypeAdapter(vm, 3).apply {
                optionsAdapter = this
            }
            context?.let { ctx ->
                val manager = LinearLayoutManager(ctx)
                with(c.rvModifiers) {
                    this@with.setAdapter(adapter)
                    layoutManager = manager
                    setHasFixedSize(true)
                    isNestedScrollingEnabled = true
                    setOnScrollChangeListener(BottomSheetScrollListener(this@ComboSheetFragment, manager))
                }
            }
        }

        viewModel?.let { vm ->
            binding.rvComponents.apply {
                // The adapter is stored in the field before the controller is asked for the
                // selected component, and its selection handler is set before the list receives
                // it.
                this@ComboSheetFragment.adapter = ComboModifierAdapter(vm, selections, itemIndex)
                vm.withSelectedComponent(itemIndex, ComboMealCallback(this@ComboSheetFragment, 0))
                this@ComboSheetFragment.adapter?.selectionHandler = ItemSelectionHandler(this@ComboSheetFragment, 17)
                setAdapter(this@ComboSheetFragment.adapter)
                setHasFixedSize(true)
                isNestedScrollingEnabled = true
                val holder = DeferredAction(binding, 2)
                viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(holder, this, 0))
            }
        }

        ViewUtils.applyTranslation("done_caps", "DONE", binding.content.btnDone)
    }

    override fun onResume() {
        super.onResume()
        viewModel?.let { vm ->
            val index = itemIndex
            val callback = StateMachineLambda(this, vm, null)
            val settings = vm.settings
            val scope = AppScope
            // A component already in componentsByIndex is reloaded on the dispatcher held by
            // settings.lazyService, and the return keeps the second launch from running too; the
            // casts throw ClassCastException if that lazy holds anything else.
            if (vm.componentsByIndex.containsKey(index)) {
                CoroutineLauncher.launch(
                    scope,
                    (settings.lazyService as Lazy<*>).value as AppService,
                    null,
                    LoadCallbackCoroutine(vm, index, callback, null, 1),
                    2,
                )
                return
            }
            // Otherwise the component is taken from the current item's combo at comboIndex; a null
            // anywhere on that chain launches nothing.
            vm.currentItem?.combo?.get(vm.comboIndex)?.components?.get(index)?.let { component ->
                CoroutineLauncher.launch(
                    scope,
                    settings.defaultService(),
                    null,
                    MenuStateCoroutine(vm, index, component, callback, null, 7),
                    2,
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hiding on pause, when the sheet was not already hidden, also runs SheetCallback's hide
        // handling, which empties the options list.
        behavior?.state = 5
    }
}
