package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the bag's charges: the charge's name and amount. */
public final class CartView extends RecyclerView.ViewHolder {
    public TextView nameText;
    public TextView amountText;

    public CartView(View itemView) {
        super(itemView);
    }
}
