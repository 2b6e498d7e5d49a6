package app.callbacks

import android.view.View
import androidx.activity.OnBackPressedCallback
import app.menu.item2.ComboSheetFragment
import com.ixravel.combo.ComboMealActivity

/** Handles Back for a screen part, chosen by [kind]. */
class BackPressedCallback(private val owner: Any, private val kind: Int) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when (kind) {
            5 -> {
                // On a combo step, Back first closes an open modifiers sheet; with none open it
                // goes to the previous step (or leaves the screen on the first).
                val sheet = owner as ComboSheetFragment
                if (sheet.binding.content.grpDetail.visibility == View.VISIBLE) {
                    sheet.hideDetailsAndCollapse()
                } else {
                    (sheet.activity as? ComboMealActivity)?.goToPreviousPage()
                }
            }
        }
    }
}
