// Stand-in for the Tap payments SDK (company.tap.gosellapi), which is not served: one of its own screens, which the stand-in session never opens; its handlers close what they belong to.
package company.tap.gosellapi.internal.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CardCredentialsViewHolder extends RecyclerView.ViewHolder {
    public CardCredentialsViewHolder(View itemView) {
        super(itemView);
    }

    /** A card field gained or lost the focus: it shows as selected while focused. */
    public static void s(CardCredentialsViewHolder holder, View view, boolean hasFocus) {
        view.setSelected(hasFocus);
    }

    public static void G(View container, View view, boolean hasFocus) {
        view.setSelected(hasFocus);
    }
}
