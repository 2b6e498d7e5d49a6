package adapters;

import android.view.View;

/** A row of the item screen's list that binds to the item's presenter (the details row). */
public abstract class BaseViewHolder extends UiRunnable {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
