package clicks;

import android.view.View;

import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.upsell.UpsellViewHolder;

/** The minus of an upsell row: one fewer of its item; the last one leaves it. */
public final class ConfirmClickListener implements View.OnClickListener {
    public final UpsellViewHolder holder;
    public final MenuItem item;

    public ConfirmClickListener(UpsellViewHolder holder, MenuItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        holder.presenter.decreaseItem(holder.getAdapterPosition());
    }
}
