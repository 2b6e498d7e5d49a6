// Stand-in for the Beldedor payment SDK's generated binding, which is not served: binds the payment sheet's views by id.
package com.beldedor.android.sdk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldedor.android.sdk.R;
import com.beldedor.android.sdk.data.PaymentSheetViewModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityPaymentSheetBindingImpl extends ActivityPaymentSheetBinding {
    public ActivityPaymentSheetBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (TextView) root.findViewById(R.id.amount),
                (TextInputLayout) root.findViewById(R.id.cardExpiryDateInput),
                (TextInputLayout) root.findViewById(R.id.cardNumberInput),
                (TextInputLayout) root.findViewById(R.id.cardSecurityCodeInput),
                (CircularProgressIndicator) root.findViewById(R.id.circularProgressIndicator),
                (ConstraintLayout) root.findViewById(R.id.constraintLayout),
                (LinearLayout) root.findViewById(R.id.linearLayout),
                (LinearLayout) root.findViewById(R.id.linearLayout2),
                (TextInputLayout) root.findViewById(R.id.nameOnCardInput),
                (Button) root.findViewById(R.id.payButton),
                (TextView) root.findViewById(R.id.textView));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable PaymentSheetViewModel viewModel) {
        mViewModel = viewModel;
        if (viewModel != null) {
            amount.setText(viewModel.getFormattedAmount());
        }
    }

    /**
     * This stub ignores variableId and accepts any PaymentSheetViewModel, whereas generated
     * bindings set the variable only when the id matches its BR constant.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variable instanceof PaymentSheetViewModel) {
            setViewModel((PaymentSheetViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        if (mViewModel != null) {
            amount.setText(mViewModel.getFormattedAmount());
        }
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * This is always false here, whereas generated bindings report true while changes wait for
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
