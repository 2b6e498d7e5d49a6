/*
 * Builds the support sheet in code as a vertical list of tappable text rows, one for each contact
 * value the stored concept fills in. With no concept, or with both values empty, the sheet is
 * empty. The call row checks CALL_PHONE and either dials at once or asks through the launcher. The
 * email row opens a mailto intent and closes the sheet.
 */
package dialogs

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.cart.AppPrefs

/**
 * The side menu's "contact support" sheet: call the concept's call center (asking for the call
 * permission first) or write to its feedback address.
 */
class MenuDialogFragment : DialogFragment() {

    /**
     * The launcher is registered in a property initializer because the activity result API must be
     * registered before the fragment is created. A refusal does nothing and leaves the sheet open.
     */
    private val callPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) onPermissionGranted()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val concept = AppPrefs.getInstance().getConcept()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        // These padding values, like the row padding below, are raw pixels and are not scaled by
        // screen density.
        layout.setPadding(48, 48, 48, 48)
        if (concept != null && concept.callCenterNumber.isNotEmpty()) {
            layout.addView(option(AppPrefs.getInstance().translateOrDefault("call_us", "Call us")) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    onPermissionGranted()
                } else {
                    callPermission.launch(Manifest.permission.CALL_PHONE)
                }
            })
        }
        if (concept != null && concept.feedbackEmail.isNotEmpty()) {
            layout.addView(option(AppPrefs.getInstance().translateOrDefault("email_us", "Email us")) {
                startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + concept.feedbackEmail)))
                dismiss()
            })
        }
        return layout
    }

    private fun option(text: String, action: () -> Unit): TextView {
        val view = TextView(requireContext())
        view.text = text
        view.textSize = 18f
        view.setPadding(0, 24, 0, 24)
        view.setOnClickListener { action() }
        return view
    }

    /** Calls the concept's call center. */
    fun onPermissionGranted() {
        // The number is read again here rather than captured. If the concept is gone by the time a
        // permission answer arrives, the method returns without calling and without closing the
        // sheet.
        val number = AppPrefs.getInstance().getConcept()?.callCenterNumber ?: return
        startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$number")))
        dismiss()
    }
}
