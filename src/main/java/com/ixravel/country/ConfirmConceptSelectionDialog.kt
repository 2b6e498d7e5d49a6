/*
 * Full-screen confirmation dialog that warns cart items will be removed on a store switch and
 * reports the answer to its host. onAttach finds the host through OnDialogAction, checking the
 * activity first and the parent fragment second. onCreateView inflates the binding, and
 * onViewCreated fills in translated texts and wires both buttons so each dismisses the dialog and
 * then calls onYes or onBack. Binding and host are cleared in onDestroy, after which both
 * accessors throw.
 */
package com.ixravel.country

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import app.base.DialogHostFragment
import app.cart.AppPrefs
import com.google.android.material.button.MaterialButton
import com.ixravel.R
import databinding.ConfirmConceptSelectionDialogBinding

class ConfirmConceptSelectionDialog : DialogHostFragment() {

    private var _binding: ConfirmConceptSelectionDialogBinding? = null
    /**
     * Valid from onCreateView until onDestroy. Reading it outside that span throws an Error rather
     * than returning null.
     */
    private val binding: ConfirmConceptSelectionDialogBinding
        get() = _binding ?: throw Error("binding should not be null")

    private var _onDialogAction: OnDialogAction? = null
    private val onDialogAction: OnDialogAction
        get() = _onDialogAction ?: throw Error("onDialogAction should not be null")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If neither the activity nor the parent fragment implements the interface, the host stays
        // null and a later button tap throws from the onDialogAction getter.
        _onDialogAction = when {
            context is OnDialogAction -> context
            parentFragment is OnDialogAction -> parentFragment as OnDialogAction
            else -> null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title bar is removed before the content view is returned, which is the order window
        // features require.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        _binding = ConfirmConceptSelectionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        _onDialogAction = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The window exists by now. It is stretched to fill the screen with a transparent
        // background, so only the layout's own views are visible.
        if (dialog != null) {
            dialog!!.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

            val typedValue = TypedValue()

            dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            dialog!!.window!!.statusBarColor = typedValue.data
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireViewById throws if an id is missing from the inflated layout.
        var btnAnswerYes = view.requireViewById<MaterialButton>(R.id.btnAnswerYes)
        var btnAnswerNo = view.requireViewById<MaterialButton>(R.id.btnAnswerNo)
        var tvMessage = view.requireViewById<TextView>(R.id.tvMessage)

        // Each text falls back to the given English default when no translation is found for its
        // key.
        tvMessage.text = AppPrefs.getInstance().translateOrDefault(
            "multi_country_switch_message",
            "Your current items in the cart will be removed. Do you want to proceed switching to another store?"
        )

        btnAnswerNo.text = AppPrefs.getInstance().translateOrDefault("no_caps", "NO")
        btnAnswerYes.text = AppPrefs.getInstance().translateOrDefault("yes_caps", "YES")

        // dismiss runs first, so the host is told only after the dialog has started closing.
        btnAnswerYes.setOnClickListener {
            dismiss()
            onDialogAction.onYes()
        }
        btnAnswerNo.setOnClickListener {
            dismiss()
            onDialogAction.onBack()
        }
    }

    interface OnDialogAction {
        fun onYes()
        fun onBack()
    }

    companion object {
        /**
         * Takes no arguments, since the dialog carries no state and reads its texts from AppPrefs.
         */
        fun newInstance() = ConfirmConceptSelectionDialog()

        /** Yes: the dialog closes before the host is told. */
        @JvmStatic
        fun onYesClicked(dialog: ConfirmConceptSelectionDialog, view: View?) {
            dialog.dismiss()
            dialog.onDialogAction.onYes()
        }

        /** No: the dialog closes before the host is told. */
        @JvmStatic
        fun onBackClicked(dialog: ConfirmConceptSelectionDialog, view: View?) {
            dialog.dismiss()
            dialog.onDialogAction.onBack()
        }
    }
}
