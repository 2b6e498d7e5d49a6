/*
 * Confirmation dialog for deleting the account. It builds a titled card with translated text, each
 * string falling back to built-in English, and wires the delete and cancel buttons to
 * DeleteAccountButtonListener with actions 0 and 1. The presenter field must be assigned before
 * the dialog is shown, because cancel, dismiss and the button listener all dereference it.
 */
package app.account;

import app.cart.AppPrefs;
import app.solo.util.SoloCallbackHandler;
import ui.ViewUtils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.R;

public class DeleteAccountDialog extends DialogFragment {
    
    /**
     * Set by the caller; its target leads back to the edit-profile screen used when deletion is
     * confirmed.
     */
    public SoloCallbackHandler presenter;
    
    @Override
    public final void onCancel(DialogInterface dialog) {
        // Dereferencing presenter throws NullPointerException if it was never set.
        this.presenter.getClass();
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is added, which is why
        // this runs first.
        this.getDialog().requestWindowFeature(1);
        View view = inflater.inflate(R.layout.dialog_delete_account, container, false);
        MaterialButton deleteButton = (MaterialButton) view.findViewById(R.id.delete_button);
        MaterialButton cancelButton = (MaterialButton) view.findViewById(R.id.cancel);
        MaterialCardView cardView = (MaterialCardView) view.findViewById(R.id.card);
        TextView contentTextView = (TextView) view.findViewById(R.id.content_text);
        ((TextView) view.findViewById(R.id.title)).setText(AppPrefs.getInstance().translateOrDefault("delete_account_ask", "Delete account?"));
        contentTextView.setText(AppPrefs.getInstance().translateOrDefault("delete_account_cannot_undone", "Are you sure you want to delete your account? This cannot be undone."));
        // Button labels are upper-cased after translation, so translated labels are shown in
        // capitals too.
        deleteButton.setText((AppPrefs.getInstance().translateOrDefault("delete", "DELETE").toUpperCase()));
        cancelButton.setText((AppPrefs.getInstance().translateOrDefault("cancel", "CANCEL").toUpperCase()));
        deleteButton.setOnClickListener(new DeleteAccountButtonListener(this, 0));
        cancelButton.setOnClickListener(new DeleteAccountButtonListener(this, 1));
        return view;
    }
    
    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        this.presenter.getClass();
    }
    
    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        // getDialog can return null when the fragment is not shown as a dialog, and the window
        // setup is then skipped.
        if( dialog != null ) {
            ViewUtils.setWindowLayout(dialog, -1, -2).setBackgroundDrawable(new ColorDrawable(0));
            
            dialog.getWindow().setSoftInputMode(32);
            
            TypedValue typedValue = new TypedValue();
            ViewUtils.addWindowFlags(dialog, Integer.MIN_VALUE).setStatusBarColor(typedValue.data);
        }
    }
}
