/*
 * Full-screen dialog fragment for the combo meal that opens with a shimmer placeholder and a
 * translated done button. The view binding is created in onCreateView and read in onViewCreated,
 * which throws if it is absent. onStart stretches the dialog window over the whole screen on a
 * transparent background and lets it draw the system bar backgrounds. A DialogShowListener built
 * with 2, the fragment and the dialog is attached as the dialog is created.
 */
package app.menu.item2

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.base.DialogShowListener
import bindings.ComboMealDialogBinding
import ui.ViewUtils as TextHelper

class ComboMealDialogFragment() : DialogFragment() {

    var binding: ComboMealDialogBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(DialogShowListener(2, this, dialog))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ComboMealDialogBinding.inflate(inflater, container, false)
        return (binding ?: throw Error("binding should not be null")).root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // MATCH_PARENT in both directions replaces the dialog's default wrap-content size, and
            // the transparent drawable removes the default window background so the layout's own
            // background shows.
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val typedValue = TypedValue()

            window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            window!!.statusBarColor = typedValue.data
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding ?: throw Error("binding should not be null")).shimmerLayout.startShimmer()
        TextHelper.setTranslatedText("done_caps", "DONE", (binding ?: throw Error("binding should not be null")).doneButton)
    }
}
