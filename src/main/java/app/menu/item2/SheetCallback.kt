/*
 * Reacts to bottom-sheet state changes for one of two targets: the combo sheet fragment for type
 * 0, or for any other type a BottomSheetDialog that must be passed as target. onSheetSlide does
 * nothing.
 */
package app.menu.item2

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog
import app.sheet.SheetStateCallback
import com.ixravel.combo.ComboMealActivity

/** Bottom-sheet state callback for the combo sheet (type 0) or for a dialog that is cancelled once hidden. */
class SheetCallback(private val target: Any, private val type: Int) : SheetStateCallback() {

    private fun onSheetOpened(view: View) {
    }

    private fun onSheetClosed(view: View) {
    }

    override fun onSheetSlide(view: View) {
    }

    override fun onSheetStateChanged(state: Int, view: View) {
        when (type) {
            0 -> {
                val sheet = target as ComboSheetFragment
                // 4 and 5 are BottomSheetBehavior's collapsed and hidden states; either one hides
                // the activity's content, drops the done listener and empties the options list.
                if (state == 4 || state == 5) {
                    sheet.viewModel?.activity?.toggleContentVisibility(false)
                    with(sheet.binding.content) {
                        btnDone.setOnClickListener(null)
                    }
                    sheet.optionsAdapter?.updateItems(ArrayList())
                    if (sheet.pendingRefresh) {
                        // Cleared before navigating so that a later state change does not go back
                        // a second page.
                        sheet.pendingRefresh = false
                        (sheet.activity as? ComboMealActivity)?.goToPreviousPage()
                    }
                }
            }
            else -> {
                // Only the hidden state cancels the dialog; a target of another type makes the
                // cast throw.
                if (state == 5) {
                    (target as SheetDialog).cancel()
                }
            }
        }
    }
}
