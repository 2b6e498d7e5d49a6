/*
 * Connects the views of the activity_payment_sheet layout to typed fields and to a payment sheet
 * view model through Android data binding. Callers get an instance from the static inflate or bind
 * factories, which all end in ViewDataBinding's inflateInternal or bind with the same layout id.
 * The constructor stores each view reference once, and getViewModel reads whatever setViewModel
 * has stored.
 */
package com.beldedor.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.beldedor.android.sdk.R;
import com.beldedor.android.sdk.data.PaymentSheetViewModel;

/**
 * Abstract, so every instance comes from a concrete subclass that implements setViewModel; the
 * factories return it typed as this class.
 */
public abstract class ActivityPaymentSheetBinding extends ViewDataBinding {
    @NonNull
    public final TextView amount;

    @NonNull
    public final TextInputLayout cardExpiryDateInput;

    @NonNull
    public final TextInputLayout cardNumberInput;

    @NonNull
    public final TextInputLayout cardSecurityCodeInput;

    @NonNull
    public final CircularProgressIndicator circularProgressIndicator;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextInputLayout nameOnCardInput;

    @NonNull
    public final Button payButton;

    @NonNull
    public final TextView textView;

    /**
     * Bindable, so layout expressions can observe it; it is null by default.
     */
    @Bindable
    protected PaymentSheetViewModel mViewModel;

    public ActivityPaymentSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView amount, TextInputLayout cardExpiryDateInput, TextInputLayout cardNumberInput,
        TextInputLayout cardSecurityCodeInput, CircularProgressIndicator circularProgressIndicator,
        ConstraintLayout constraintLayout, LinearLayout linearLayout, LinearLayout linearLayout2,
        TextInputLayout nameOnCardInput, Button payButton, TextView textView) {
        // The superclass is constructed first with the binding component, root view and count of
        // locally tracked fields, before the view references are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.cardExpiryDateInput = cardExpiryDateInput;
        this.cardNumberInput = cardNumberInput;
        this.cardSecurityCodeInput = cardSecurityCodeInput;
        this.circularProgressIndicator = circularProgressIndicator;
        this.constraintLayout = constraintLayout;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.nameOnCardInput = nameOnCardInput;
        this.payButton = payButton;
        this.textView = textView;
    }

    /**
     * A subclass decides how the given model, which may be null, is stored and applied to the
     * views.
     */
    public abstract void setViewModel(@Nullable PaymentSheetViewModel viewModel);

    @Nullable
    public PaymentSheetViewModel getViewModel() {
        // Returns null when no view model has been set.
        return mViewModel;
    }

    @NonNull
    public static ActivityPaymentSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null component to the four-argument overload, which does the inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityPaymentSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the overload taking a component, so inflation has no parent and attachToRoot
        // false; the caller must add the returned root to a hierarchy itself.
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityPaymentSheetBinding bind(@NonNull View view) {
        // Delegates with a null component.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static ActivityPaymentSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root and attachToRoot are passed through, so with attachToRoot true the inflated layout
        // is added to root.
        return ViewDataBinding.<ActivityPaymentSheetBinding>inflateInternal(inflater, R.layout.activity_payment_sheet, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPaymentSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Matches the four-argument overload with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityPaymentSheetBinding>inflateInternal(inflater, R.layout.activity_payment_sheet, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPaymentSheetBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The superclass bind returns a general binding for the view and layout id, and the cast
        // assumes that view is the root of this layout.
        return (ActivityPaymentSheetBinding)bind(component, view, R.layout.activity_payment_sheet);
    }
}
