package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the item screen's list, bound to what it shows (the presenter, an ingredient or an item) when it comes into view. */
public abstract class UiRunnable extends RecyclerView.ViewHolder {
    public UiRunnable(View itemView) {
        super(itemView);
    }

    public abstract void bind(Object data);
}
