/*
 * Binds the loyalty redeem dialog's views to a layout that is already inflated. Only bind creates
 * this binding, so the caller must inflate the layout itself. The constructor finds the points
 * balance, the amount input and its error text, and the cancel, use-all and apply buttons by id
 * under a FrameLayout root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixravel.R;

/** The views of the loyalty redeem dialog (R.layout.dialog_redeem_loyalty). */
public final class RedeemLoyaltyBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView availablePointsLabel;
    public final TextView pointsBalanceText;
    public final TextView redeemAmountLabel;
    public final TextInputEditText amountInput;
    public final TextView errorText;
    public final MaterialButton cancelButton;
    public final MaterialButton useAllButton;
    public final MaterialButton applyButton;

    /**
     * If an id is absent from the layout, its field is left null rather than failing here.
     */
    private RedeemLoyaltyBinding(FrameLayout rootView) {
        this.rootView = rootView;
        availablePointsLabel = rootView.findViewById(R.id.availablePointsLabel);
        pointsBalanceText = rootView.findViewById(R.id.pointsBalanceText);
        redeemAmountLabel = rootView.findViewById(R.id.redeemAmountLabel);
        amountInput = rootView.findViewById(R.id.amountInput);
        errorText = rootView.findViewById(R.id.errorText);
        cancelButton = rootView.findViewById(R.id.cancelButton);
        useAllButton = rootView.findViewById(R.id.useAllButton);
        applyButton = rootView.findViewById(R.id.applyButton);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The given view must be the layout's root FrameLayout; any other type fails the cast with a
     * ClassCastException.
     */
    public static RedeemLoyaltyBinding bind(View view) {
        return new RedeemLoyaltyBinding((FrameLayout) view);
    }
}
