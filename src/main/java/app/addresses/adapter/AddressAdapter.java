/*
 * Feeds a RecyclerView with address rows in one of two modes, fixed by the constructor used. Mode
 * 0 (addresses screen) reads its lists from the presenter kept in source and passes the activity
 * in owner to each holder. Mode 1 (order address list) reads its lists from the
 * StoreSelectionPresenter kept in owner and keeps a RowBindHelper in source. In both modes
 * isDelivery and isPickup choose which list is counted and bound, with isDelivery checked first.
 * getItemCount, onCreateViewHolder and onBindViewHolder all switch on the same mode, so the holder
 * that is created matches the casts used when binding.
 */
package app.addresses.adapter;

import app.ui.ViewUtils;

import app.data.Presenter;
import app.data.StoreSelectionPresenter;
import app.location.AddressPresenter;
import app.location.AddressPresenter2;
import app.widget.RowBindHelper;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import com.ixravel.R;

import com.ixravel.addresses.viewholders.AddressViewHolder;
import com.ixravel.addresses.views.AddressesActivity;

public final class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * In mode 0 source holds the address presenter and owner holds the activity; in mode 1 owner
     * holds the StoreSelectionPresenter and source holds a RowBindHelper.
     */
    public final Object source;
    public final Object owner;
    // 0: addresses screen, 1: order address list
    public final int mode;

    /**
     * Mode 0 constructor: no row starts selected (-1), and the two flags are stored as given.
     */
    public AddressAdapter(AddressesActivity activity, AddressPresenter addressPresenter, boolean isDelivery, boolean isPickup) {
        super();
        this.mode = 0;
        this.selectedPosition = -1;
        this.owner = activity;
        this.source = addressPresenter;
        this.isDelivery = isDelivery;
        this.isPickup = isPickup;

    }
    /**
     * A value of -1 means no row is highlighted. Only mode 0 compares it against bound positions.
     */
    public int selectedPosition;
    /**
     * If both flags are true, the delivery list wins. If neither is set, the favorites list (mode
     * 0) or the saved list (mode 1) is used.
     */
    public boolean isDelivery;
    public boolean isPickup;
    @Override
    public int getItemCount() {
        // Example: mode 0 with isDelivery false and isPickup true counts recentAddresses. The
        // count must match the list that onBindViewHolder reads, or get(position) goes past the
        // end.
        switch (this.mode) {
            case 0:

                AddressPresenter2 presenter = (AddressPresenter2) source;
                return (isDelivery) ? presenter.deliveryAddresses.size() : (
                        (isPickup) ? presenter.recentAddresses.size() : presenter.favoriteAddresses.size()
                );
            default:
                StoreSelectionPresenter presenter2 = (StoreSelectionPresenter) ((Presenter) owner);

                return isDelivery ? presenter2.deliveryAddresses.size() : (
                        (isPickup) ? presenter2.deliveryAddresses.size() :
                                presenter2.savedAddresses.size()
                );
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0: {
                AddressViewHolder holder2 = (AddressViewHolder) holder;

                AddressPresenter2 presenter = (AddressPresenter2) source;
                // Only the row whose position equals selectedPosition is marked selected, so -1
                // marks none.
                boolean selected = selectedPosition == position;
                if (isDelivery) {
                    holder2.bindAddress(presenter.deliveryAddresses.get(position),selected);
                } else {
                    if (isPickup) {
                        holder2.bindAddress(presenter.recentAddresses.get(position),selected);
                    } else {
                        holder2.bindAddress(presenter.favoriteAddresses.get(position),selected);
                    }

                }

                break;
            }
            default: {
                com.ixravel.order.viewholders.AddressViewHolder holder2 = (com.ixravel.order.viewholders.AddressViewHolder) holder;

                StoreSelectionPresenter presenter = (StoreSelectionPresenter) (Presenter) owner;

                if (isDelivery) {
                    // Each mode-1 row receives the swipe value of the one RowBindHelper that this
                    // adapter shares across all rows.
                    holder2.bindAddress(presenter.deliveryAddresses.get(position), ((RowBindHelper) source).swipe);
                } else {
                    if (isPickup) {
                        holder2.bindAddress(presenter.deliveryAddresses.get(position), ((RowBindHelper) source).swipe);
                    } else {
                        holder2.bindAddress(presenter.savedAddresses.get(position), ((RowBindHelper) source).swipe);
                    }

                }

                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (this.mode) {
            case 0:

                AddressesActivity activity = (AddressesActivity) this.owner;
                AddressPresenter presenter = (AddressPresenter) this.source;
                // Both modes inflate the same item_address layout but wrap it in different holder
                // classes.
                View view = ViewUtils.inflate(parent, R.layout.item_address, parent, false);
                AddressViewHolder holder = new AddressViewHolder(view);


                // Binding fills the holder's annotated view fields from the inflated view. It runs
                // before the activity, presenter and fonts are set on the holder.
                ButterKnife.bind(holder, view);

                holder.activity = activity;
                holder.presenter = presenter;
                holder.setupFonts();

                return holder;
            default:
                Presenter presenter2 = (Presenter) owner;
                View view2 = ViewUtils.inflate(parent, R.layout.item_address, parent, false);
                com.ixravel.order.viewholders.AddressViewHolder holder2 = new com.ixravel.order.viewholders.AddressViewHolder(view2);
                ButterKnife.bind(holder2, view2);


                holder2.presenter = presenter2;

                return holder2;
        }
    }

    /**
     * In mode 0 the given position becomes the highlighted row. Mode 1 always resets it to -1.
     * Either way notifyDataSetChanged rebinds every visible row, so the old highlight is cleared
     * as well.
     */
    public void setSelected(int position) {
        switch (this.mode) {
            case 0:
                this.selectedPosition = position;
                notifyDataSetChanged();
        break;
            default:
                this.selectedPosition = -1;
                notifyDataSetChanged();
                break;
        }

    }
    /**
     * Mode 1 constructor: the presenter becomes owner and a new RowBindHelper, with enabled set to
     * true, becomes source. The flags are first set to false and then overwritten by the
     * arguments. The activity argument is not stored.
     */
    public AddressAdapter(FragmentActivity activity, StoreSelectionPresenter presenter, boolean isDelivery, boolean isPickup) {
        super();
        this.mode = 1;
        this.isDelivery = false;
        this.isPickup = false;
        this.selectedPosition = -1;
        this.source = new RowBindHelper();
        this.owner = presenter;
        this.isDelivery = isDelivery;
        this.isPickup = isPickup;
        ((RowBindHelper) source).enabled = true;
    }
}
