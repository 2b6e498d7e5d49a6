/*
 * Feeds a RecyclerView from a CartPresenter's lists, using one list per adapter instance chosen by
 * the int given to the constructor. The value 0 shows the presenter's items with
 * CartMenuItemViewHolder, and any other value shows rewardItems with CartRewardItemViewHolder. The
 * same viewType switch drives the item count, holder creation and binding, so the holder cast in
 * binding always matches what creation built. Each created holder gets the activity and the
 * presenter before setupTranslations is called on it.
 */
package app.cart2;

import app.adapters2.CartContract;
import app.adapters2.CartPresenter;
import app.ui.ViewUtils;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ixravel.R;
import com.ixravel.cart.views.CartMenuItemViewHolder;
import com.ixravel.cart.views.CartRewardItemViewHolder;

public final class CartItemsAdapter extends RecyclerView.Adapter {
   /**
    * Declared as CartContract but always a CartPresenter, because the constructor accepts only
    * that type; every cast to CartPresenter below relies on this.
    */
   public final CartContract data;
   /**
    * Fixed for the whole adapter, not per row, so every row of one adapter is the same kind. For
    * example, an adapter built with 0 over three cart items reports 3 and binds
    * items.get(position) into menu holders.
    */
   public final int viewType;
   public final FragmentActivity activity;

   public CartItemsAdapter(FragmentActivity activity, CartPresenter cart_presenter, int i) {
      this.viewType = i;
      this.activity = activity;
      this.data = cart_presenter;
   }

   @Override
   public final int getItemCount() {
      switch (this.viewType) {
         case 0:
            return ((CartPresenter) this.data).items.size();
         default:
            return ((CartPresenter) this.data).rewardItems.size();
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      switch (this.viewType) {
         case 0:
            ((CartMenuItemViewHolder)holder).bindItem(((CartPresenter) this.data).items.get(position));
            return;
         default:
            ((CartRewardItemViewHolder)holder).bindItem(((CartPresenter) this.data).rewardItems.get(position));
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
      // RecyclerView's own view type argument i is ignored here; the adapter's fixed viewType
      // alone decides which holder is built.
      switch (this.viewType) {
         case 0:
            CartMenuItemViewHolder cartMenuItemViewHolder = new CartMenuItemViewHolder(ViewUtils.inflate(viewGroup, R.layout.cart_item, viewGroup, false));
            // The holder's views are bound, and its activity and cart or helper fields are set,
            // before setupTranslations runs.
            ButterKnife.bind(cartMenuItemViewHolder, cartMenuItemViewHolder.itemView);
            cartMenuItemViewHolder.activity = this.activity;
            cartMenuItemViewHolder.cart = this.data;
            cartMenuItemViewHolder.setupTranslations();
            return cartMenuItemViewHolder;
         default:
            CartRewardItemViewHolder cartRewardItemViewHolder = new CartRewardItemViewHolder(ViewUtils.inflate(viewGroup, R.layout.cart_reward_item, viewGroup, false));
            ButterKnife.bind(cartRewardItemViewHolder, cartRewardItemViewHolder.itemView);
            cartRewardItemViewHolder.activity = this.activity;
            cartRewardItemViewHolder.helper = this.data;
            cartRewardItemViewHolder.setupTranslations();
            return cartRewardItemViewHolder;
      }
   }
}
