// Stand-in for the Tap payments SDK (company.tap.gosellapi), which is not served: one of its own screens, which the stand-in session never opens; its handlers close what they belong to.
package company.tap.gosellapi.internal.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GooglePaymentViewHolder extends RecyclerView.ViewHolder {
    public GooglePaymentViewHolder(View itemView) {
        super(itemView);
    }

    /** The wallet button: the stand-in offers no wallet, the button only disables itself. */
    public static void s(GooglePaymentViewHolder holder, View view) {
        view.setEnabled(false);
    }
}
