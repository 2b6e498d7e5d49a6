package app.pdfviewer

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.q_2
import app.cart.LocaleManager
import app.cart4.AmountViewBinding
import app.menu.item2.ComboMealCallback
import app.menu.item2.ComboPresenterBase
import app.menu.item2.ComboSheetFragment
import app.menu.item2.ComboMealController
import app.navigation.SheetNavigator
import app.solo.util.SoloCallbackHandler
import com.rajat.pdfviewer.PdfRendererView
import com.ixravel.solosdk.api.models.objects.MenuItemComponents
import java.io.IOException

/**
 * caseIndex selects the branch, and state, holder and callback are cast per branch.
 */
private class MenuStateCoroutine(private val caseIndex: Int, private val state: Any?, private val holder: Any?, private val callback: Any?) {
    suspend fun execute(): Any? {
        when (caseIndex) {
            0 -> {
                val callbackHandler = (state as AmountViewBinding).e as SoloCallbackHandler
                val fileUrl = holder as String
                val lastEx = callback as IOException
                // The attempt count in the message is fixed text. lastEx is kept as the cause.
                val error: Throwable = IOException("Failed to download after 3 attempts: $fileUrl", lastEx)
                error.printStackTrace()
                (callbackHandler.b as PdfRendererView).statusListener?.onError(error)
                return Unit
            }
            1 -> {
                val call = state as MenuItemComponents
                val _this = holder as ComboSheetFragment
                val itemForBottomSheet = callback as ComboPresenterBase
                val language = LocaleManager.getInstance().getLanguage()
                // Matching ignores case but needs the whole tag. "en" or "en-gb" fall through to
                // the Arabic name, like any other language.
                val str: String? = if (language.equals("en-us", ignoreCase = true)) {
                    call.name.english
                } else if (language.equals("fr", ignoreCase = true)) {
                    call.name.french
                } else {
                    call.name.arabic
                }
                // A null name leaves the previous title shown.
                if (str != null) {
                    _this.binding.title.text = str
                }
                val items = _this.itemList
                // Clearing first makes the list mirror call.items rather than append to earlier
                // entries.
                items.clear()
                items.addAll(call.items)
                (itemForBottomSheet as ComboMealController).withSelectedComponent(_this.selectedPosition, ComboMealCallback(_this, 2))
                return Unit
            }
            else -> {
                val selected = (state as State<Set<q_2>>).value
                val menuRootState = holder as SheetNavigator
                val lastInventory = callback as SnapshotStateList<q_2>
                for (itemState in selected) {
                    // An entry is passed on only if it is in neither list. Membership uses equals.
                    if (!(menuRootState.b().e.a.value as List<*>).contains(itemState) && !lastInventory.contains(itemState)) {
                        val navController = menuRootState.b()
                        navController.a(itemState)
                    }
                }
                return Unit
            }
        }
    }
}
