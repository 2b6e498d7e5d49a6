/*
 * Inflates the concept confirmation layout and keeps only its root, exposing no child views, so
 * callers look up any child on root.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixravel.R

/** The views of the concept change confirmation (layout dialog_confirm_concept). */
class ConfirmConceptSelectionDialogBinding private constructor(val root: View) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ConfirmConceptSelectionDialogBinding =
            ConfirmConceptSelectionDialogBinding(inflater.inflate(R.layout.dialog_confirm_concept, parent, attach))
    }
}
