package places;

import android.view.View;

import com.ixravel.addresses.viewholders.PlaceViewHolder;

/** A tap on a place suggestion of the addresses screen: picks it, or lets go of it when it was the picked one. */
public final class PredictionClickListener implements View.OnClickListener {
    public final PlaceViewHolder holder;
    public final boolean selected;
    public final int position;

    public PredictionClickListener(PlaceViewHolder holder, boolean selected, int position) {
        this.holder = holder;
        this.selected = selected;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        holder.activity.searchedPlacesAdapter.setSelectedIndex(selected ? -1 : position);
        holder.activity.searchedPlacesAdapter.notifyDataSetChanged();
    }
}
