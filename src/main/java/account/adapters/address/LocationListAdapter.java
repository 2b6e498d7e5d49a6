/*
 * Shows the AccountPresenter's addresses in a RecyclerView. The item count is the presenter's
 * address count, and binding is handed to the presenter's bindLocation. Each row is inflated from
 * item_location into a LocationViewHolder that also receives the presenter and the editable flag.
 */
package account.adapters.address;

import views.ViewUtils;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import com.ixravel.R;

import com.ixravel.account.AccountPresenter;
import com.ixravel.account.LocationViewHolder;

public final class LocationListAdapter extends RecyclerView.Adapter {
    /**
     * Passed unchanged to every row holder created here.
     */
    public final boolean editable;
    public final AccountPresenter locationAdapter;

    public LocationListAdapter(AccountPresenter adapter, boolean editable) {
        this.locationAdapter = adapter;
        this.editable = editable;
    }

    @Override
    public final int getItemCount() {
        return this.locationAdapter.addresses.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LocationViewHolder vh = (LocationViewHolder) holder;
        this.locationAdapter.bindLocation(position, vh);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.item_location, parent, false);
        return new LocationViewHolder(this.locationAdapter, this.editable, view);
    }
}
