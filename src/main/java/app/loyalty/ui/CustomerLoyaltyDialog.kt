/*
 * Shows a dialog with a title, an image and a close button whose labels come from AppPrefs
 * translations. onAttach picks the PromptListener. onCreateView inflates the layout, checks that
 * six child views exist and keeps three of them in binding. onStart sets up the dialog window, and
 * onViewCreated reads binding to wire the button and the texts, so binding must be set before
 * onViewCreated runs. onDestroy clears binding and the listener, and show adds the fragment with a
 * commit that tolerates state loss.
 */
package app.loyalty.ui

import com.ixravel.R
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import app.base.DialogHostFragment
import app.cart.AppPrefs
import app.pdfviewer.CoroutineAction
import app.tasks.ActionClickListener

import app.loyalty.ui.LoyaltyDialogViews as AddressDialogState

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

import coroutines.CoroutineLauncher

import androidx.viewbinding.ViewBindings

class CustomerLoyaltyDialog : DialogHostFragment() {
    /**
     * Holds the views found in onCreateView. It is null before that and after onDestroy, and
     * onViewCreated throws an Error if it is still null.
     */
    @JvmField
    var binding: AddressDialogState? = null
    val bindingOrNull: AddressDialogState?
        get() = binding
    @JvmField
    var listener: PromptListener? = null
    @JvmField
    var title: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Uses the context as the PromptListener callback first, then the host activity. It stays null
        // if neither implements it, so callers must allow a missing listener.
        listener = if (context is PromptListener) context
        else if (getActivity() is PromptListener) getActivity() as PromptListener
        else null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // getDialog() can be null here, so the no-title request is made only when a dialog exists;
        // requestWindowFeature must come before the window's content is set.
        if (getDialog() != null) {
            getDialog()!!.requestWindowFeature(STYLE_NO_TITLE)
        }

        val view = inflater.inflate(R.layout.customer_loyalty_dialog, container, false)
        // Id reported when a required child view is missing
        var missingId = R.id.addButton
        // Children are looked up in a fixed order, and missingId moves to each id just before its
        // lookup, so the thrown message names the first view that is absent. For example, if
        // addButton is found but editProfilePickupBack is not, the message carries the resource
        // name of editProfilePickupBack.
        val addButton = ViewBindings.findChildViewById<View>(view, R.id.addButton) as MaterialButton?
        if (addButton != null) {
            missingId = R.id.editProfilePickupBack
            val editProfilePickupBack = ViewBindings.findChildViewById<View>(view, R.id.editProfilePickupBack) as ImageView?
            if (editProfilePickupBack != null) {
                missingId = R.id.icPickDate
                val icPickDate = ViewBindings.findChildViewById<View>(view, R.id.icPickDate) as MaterialCardView?
                if (icPickDate != null) {
                    missingId = R.id.pickDateLayout
                    val pickDateLayout = ViewBindings.findChildViewById<View>(view, R.id.pickDateLayout)
                    if (pickDateLayout != null) {
                        missingId = R.id.retentionName
                        val retentionName =
                            ViewBindings.findChildViewById<View>(view, R.id.retentionName)
                        if (retentionName != null) {
                            missingId = R.id.text28
                            val textView28 = ViewBindings.findChildViewById<View>(view, R.id.text28) as TextView?
                            if (textView28 != null) {
                                // The layout's root must be a ConstraintLayout; any other root
                                // type makes this cast throw ClassCastException.
                                val root = view as ConstraintLayout
                                val binding = AddressDialogState()
                                binding.button = addButton
                                binding.image = editProfilePickupBack
                                binding.title = textView28

                                this.binding = binding
                                return root
                            }
                        }
                    }
                }
            }
        }
        // This is reached when any of the six required children is absent, including
        // pickDateLayout, retentionName and icPickDate, which are not kept. So onCreateView never
        // returns without setting binding.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )

    }

    override fun onDestroy() {
        // Both references are dropped before super.onDestroy, so the fragment holds no views or
        // host callback once it is destroyed.
        binding = null
        listener = null
        super.onDestroy()
    }

    override fun onStart() {

        super.onStart()

        // Window settings are applied only while a dialog exists. getWindow() is asserted non-null
        // with !!, so a dialog without a window throws here.
        if (getDialog() != null) {
            getDialog()!!.getWindow()!!.setLayout(-1, -1)
            getDialog()!!.getWindow()!!.setBackgroundDrawable(ColorDrawable(0))
            getDialog()!!.getWindow()!!.setSoftInputMode(32)
            val value = TypedValue()
            getDialog()!!.getWindow()!!.addFlags(4)
            getDialog()!!.getWindow()!!.setStatusBarColor(value.data)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws an Error instead of continuing when onCreateView has not set binding or onDestroy
        // has already cleared it.
        val binding = binding ?: throw Error("binding should not be null")

        // The QR loads in the view's lifecycle scope, so it stops when the dialog's view goes.
        CoroutineLauncher.launch(viewLifecycleOwner.lifecycleScope,
            null, null, CoroutineAction(this, null, 2), 3)

        (binding.button as MaterialButton).setOnClickListener(ActionClickListener(this, 3))
        // Each label uses its translation or the given English fallback. The close label goes
        // through Kotlin's uppercase(), which ignores the device locale, so a translation "close"
        // shows as "CLOSE".
        val appPrefs = AppPrefs.getInstance()
        val labels = this.binding ?: throw Error("binding should not be null")
        (labels.button as MaterialButton).text = appPrefs
            .getTranslations("close","CLOSE").uppercase()
        (labels.title as TextView).text = appPrefs.getTranslations("loyalty_qr_code", "Loyalty QR Code")


    }

    /**
     * Replaces the base show with a manual add committed by commitAllowingStateLoss, so it can run
     * after the host has saved its state. If the transaction still throws IllegalStateException,
     * the exception is only logged and the dialog does not appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction =
                manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()

        } catch (e: IllegalStateException) {
            Log.d("ABSDIALOGFRAG", "Exception", e)
        }

    }


}
