package stores;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.StoreSelectionPresenter;

import butterknife.ButterKnife;

import com.ixravel.R;
import com.ixravel.order.viewholders.StoreViewHolder;
import com.ixravel.solosdk.api.models.objects.Store;

/**
 * The stores of the order type screen, from the presenter's list for elvetro (car pickup) or pickup
 * (or all stores when neither), in the order of StoreSelectionPresenter.getStore's flags;
 * selectedStore is the chosen row (-1 for none).
 */
public class DeliveryAdapter extends RecyclerView.Adapter<StoreViewHolder> {
    public final StoreSelectionPresenter presenter;
    public final boolean isPickup;
    public final boolean isElvetro;
    public int selectedStore = -1;

    public DeliveryAdapter(StoreSelectionPresenter presenter, boolean isElvetro, boolean isPickup) {
        this.presenter = presenter;
        this.isPickup = isPickup;
        this.isElvetro = isElvetro;
    }

    public Store getStore(int position) {
        return presenter.getStore(position, isElvetro, isPickup);
    }

    public void setSelectedStore(int position) {
        selectedStore = position;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        setSelectedStore(position);
    }

    public void select(int position) {
        setSelectedStore(position);
    }

    /** The chosen row (-1 for none), which a map marker's index is matched with. */
    public int getStoreId() {
        return selectedStore;
    }

    public int getSelectedIndex() {
        return selectedStore;
    }

    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        android.view.View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store, parent, false);
        StoreViewHolder holder = new StoreViewHolder(row);
        ButterKnife.bind(holder, row);
        holder.setPresenter(presenter);
        return holder;
    }

    @Override
    public void onBindViewHolder(StoreViewHolder holder, int position) {
        holder.bindStore(getStore(position), position == selectedStore);
    }

    @Override
    public int getItemCount() {
        return presenter.getStoreListSize(isElvetro, isPickup);
    }
}
