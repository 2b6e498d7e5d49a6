/*
 * Shows a confirmation dialog before an order is cancelled, with translated title, message and
 * button labels. onAttach picks who receives the answer: the host activity if it implements
 * OnAction, else the parent fragment, else the requester given to the secondary constructor. The
 * two buttons each get a CancelOrderClickListener, mode 0 for confirming and mode 1 for going
 * back, and those listeners read listener from this dialog. onDestroy clears listener again.
 */
package app.menu.actions

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.cart.AppPrefs
import com.ixravel.R
import com.ixravel.databinding.LayoutCancelDialogBinding

class CancelOrderDialog() : DialogFragment() {
    /**
     * Set in onAttach and cleared in onDestroy; CancelOrderClickListener throws when it finds this
     * null.
     */
    var listener: OnAction? = null

    /** The screen that asked for the dialog: it hears the answer when neither host implements OnAction. */
    private var requester: OnAction? = null

    /**
     * Keeps requester only when it implements OnAction; any other object, or null, leaves it null.
     */
    constructor(requester: Any?) : this() {
        this.requester = requester as? OnAction
    }

    /** Shows the dialog over activity. */
    fun show(activity: androidx.fragment.app.FragmentActivity) = show(activity.supportFragmentManager, "CancelOrderDialog")

    override fun onAttach(context: Context) {
        var listener: OnAction? = null
        super.onAttach(context)
        if (context is OnAction) {
            listener = (context as OnAction?)!!
        } else if (parentFragment is OnAction) {
            listener = parentFragment as OnAction
        }
        this.listener = listener
        // Falls back to requester only when neither the activity nor the parent fragment
        // implements OnAction; requester may itself be null.
        if (listener == null) this.listener = requester
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        getDialog()?.requestWindowFeature(1)
        return LayoutCancelDialogBinding.inflate(inflater, container, false).root
    }

    /**
     * Drops the reference to the host so the dialog keeps none after it is destroyed.
     */
    override fun onDestroy() {
        listener = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = getDialog()
        if (dialog != null) {
            dialog!!.getWindow()!!.setLayout(-1, -2)
            dialog!!.getWindow()!!.setBackgroundDrawable(ColorDrawable(0))
            dialog!!.getWindow()!!.setSoftInputMode(32)
            val typedValue = TypedValue()
            dialog!!.getWindow()!!.addFlags(Int.MIN_VALUE)
            dialog!!.getWindow()!!.setStatusBarColor(typedValue.data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val positiveButton = view.findViewById<View>(R.id.positiveButton) as TextView
        val negativeButton = view.findViewById<View>(R.id.negativeButton) as TextView
        val title = view.findViewById<View>(R.id.title) as TextView
        val subtitle = view.findViewById<View>(R.id.subtitle) as TextView
        // Each label takes the translation for its key from AppPrefs, or the English default when
        // there is none.
        title.setText(
            AppPrefs.getInstance()!!.translateOrDefault("cancel_order", "CANCEL ORDER")
        )
        subtitle.setText(
            AppPrefs.getInstance()!!.translateOrDefault(
                "are_you_sure_you_want_to_cancel",
                "Are you sure you want to cancel this order? This can't be undone."
            )
        )
        negativeButton.setText(
            AppPrefs.getInstance()!!.translateOrDefault("back", "Back")
        )
        positiveButton.setText(
            AppPrefs.getInstance()!!.translateOrDefault("yes_cancel", "Yes, cancel")
        )
        // The positive button runs the cancel request; the negative one only dismisses.
        positiveButton.setOnClickListener(CancelOrderClickListener(this, 0))
        negativeButton.setOnClickListener(CancelOrderClickListener(this, 1))
    }
}
