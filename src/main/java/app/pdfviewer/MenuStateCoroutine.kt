/*
 * Runs one of four UI follow-up actions chosen by an integer case, with its inputs held as untyped
 * fields that execute casts to whatever that case needs. Case 7 passes a combo component and its
 * index to StateMachineLambda to build its groups. Case 0 reports a PDF download failure to the
 * viewer's status listener. Case 1 fills the combo sheet's title and item list, then asks the
 * controller about the selected component. Any other case marks finished navigation transitions.
 * The runtime types of the inputs must match the case, or the casts throw ClassCastException.
 */
package app.pdfviewer

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry as q_2
import app.cart.LocaleManager
import app.cart4.AmountViewBinding
import app.menu.item2.ComboMealCallback
import app.menu.item2.ComboPresenterBase
import app.menu.item2.ComboSheetFragment
import app.menu.item2.ComboMealController
import app.navigation.SheetNavigator
import com.rajat.pdfviewer.PdfRendererView
import com.ixravel.solosdk.api.models.objects.MenuItemComponents
import java.io.IOException

class MenuStateCoroutine(private val caseIndex: Int, private val state: Any?, private val holder: Any?, private val callback: Any?) {
    /**
     * Component index used only by case 7; it stays 0 unless the secondary constructor sets it.
     */
    private var index = 0

    /** Kind 7: the combo sheet loads the choices of the component at index and shows them through callback. */
    constructor(viewModel: Any?, index: Int, component: Any?, callback: Any?, completion: Any?, kind: Int) :
        this(kind, viewModel, component, callback) {
        this.index = index
    }

    suspend fun execute(): Any? {
        // Case 7 is checked before the when, so the when's else branch never receives it.
        if (caseIndex == 7) {
            StateMachineLambda().buildGroups(state as ComboMealController, index, holder as MenuItemComponents, callback as UiRunnable)
            return Unit
        }
        when (caseIndex) {
            0 -> {
                val pdfView = (state as AmountViewBinding).e as PdfRendererView
                val fileUrl = holder as String
                val lastEx = callback as IOException
                // The last IOException becomes the cause, so its stack trace stays attached to the
                // error the listener receives.
                val error: Throwable = IOException("Failed to download after 3 attempts: $fileUrl", lastEx)
                error.printStackTrace()
                pdfView.statusListener?.onError(error)
                return Unit
            }
            1 -> {
                val call = state as MenuItemComponents
                val _this = holder as ComboSheetFragment
                val itemForBottomSheet = callback as ComboPresenterBase
                val language = LocaleManager.getInstance().getLanguageCode()
                // Only exact, case-insensitive matches count: "en-us" picks English and "fr" picks
                // French, while anything else, such as "en" or "fr-ca", falls through to Arabic.
                val str: String? = if (language.equals("en-us", ignoreCase = true)) {
                    call.name.english
                } else if (language.equals("fr", ignoreCase = true)) {
                    call.name.french
                } else {
                    call.name.arabic
                }
                // A null name for the chosen language leaves the current title text unchanged.
                if (str != null) {
                    _this.binding.title.text = str
                }
                val items = _this.itemList
                // Clearing before adding replaces the list contents, so showing the sheet again
                // does not duplicate items.
                items.clear()
                items.addAll(call.items)
                (itemForBottomSheet as ComboMealController).withSelectedComponent(_this.selectedPosition, ComboMealCallback(_this, 2))
                return Unit
            }
            else -> {
                val selected = (state as State<Set<q_2>>).value
                val menuRootState = holder as SheetNavigator
                val lastInventory = callback as SnapshotStateList<q_2>
                // An entry is completed only when it is in neither the navigator's back stack nor
                // lastInventory, so an entry still held in lastInventory is skipped on this pass.
                for (itemState in selected) {
                    if (!menuRootState.b().backStack.value.contains(itemState) && !lastInventory.contains(itemState)) {
                        val navController = menuRootState.b()
                        navController.markTransitionComplete(itemState)
                    }
                }
                return Unit
            }
        }
    }
}
