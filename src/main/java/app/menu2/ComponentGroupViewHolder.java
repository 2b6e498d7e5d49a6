/*
 * Holds the four views of one component-group row, which ComponentGroupAdapter fills in after
 * inflating the row and reads on every bind.
 */
package app.menu2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ComponentGroupViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public TextView titleView;
    public RecyclerView itemsList;
    public RecyclerView modifiersList;

    public ComponentGroupViewHolder(View itemView) {
        super(itemView);
    }
}
