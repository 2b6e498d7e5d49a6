package account.ui.listeners;

import app.adapters2.CartPresenter;
import app.menu.MenuPresenter;
import app.menu.MenuView;
import com.ixravel.newmenu.viewholder.MenuCouponViewHolder;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.cart.views.CartRewardItemViewHolder;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixravel.auth.views.AuthFragment;
import com.ixravel.concepts.views.ConceptViewHolder;
import com.ixravel.main.MainActivity;
import com.ixravel.order.views.OrderTypeActivity;
import com.ixravel.payment.views.PaymentDialogFragment;

import app.cart.AppPrefs;
import app.cart.listeners.PromoDialogFragment;

/**
 * Click listener that runs one of several actions on [owner], selected by [action]; each action
 * casts the owner to the screen it belongs to.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final int action;

    public ActionClickListener(Object owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 2: {
                // The menu's order type card opens the order type screen.
                Fragment fragment = (Fragment) owner;
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.startActivity(new Intent(activity, OrderTypeActivity.class));
                }
                break;
            }
            case 3:
            case 9:
            case 12:
            case 18:
                // Back on the code, forgot-password, browser and checkout screens.
                ((Activity) owner).onBackPressed();
                break;
            case 8: {
                // A home coupon card opens its campaign's coupon through the home (showCampaign).
                MenuCouponViewHolder holder = (MenuCouponViewHolder) owner;
                MenuPresenter presenter = (MenuPresenter) holder.presenter;
                ((MenuView) presenter.view).showCampaign((Campaign) presenter.getLatestOffersList().get(holder.getAdapterPosition()));
                break;
            }
            case 10: {
                // Google sign-in on the register tab goes through the auth screen that hosts it.
                Fragment fragment = (Fragment) owner;
                ((AuthFragment) fragment.getParentFragment()).loadInitialData();
                break;
            }
            case 14: {
                // The promo code is taken off the order; the sheet then offers to skip or pick another.
                PromoDialogFragment dialog = (PromoDialogFragment) owner;
                AppPrefs.getInstance().setCampaignPromo(null);
                dialog.refreshState(dialog.getHasPromos(), false, -1, dialog.getItems());
                break;
            }
            case 15: {
                // A cart reward row's delete asks first, then takes the reward out of the cart.
                if (owner instanceof CartRewardItemViewHolder) {
                    CartRewardItemViewHolder holder = (CartRewardItemViewHolder) owner;
                    ((CartPresenter) holder.helper).removeReward(holder.getAdapterPosition(), false);
                }
                break;
            }
            case 19: {
                // Order again: back to the menu, with the screens above it closed.
                Activity activity = (Activity) owner;
                Intent intent = new Intent(activity, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;
            }
            case 21:
                ((PaymentDialogFragment) owner).dismiss();
                break;
            case 23: {
                // A concept row selects its concept and lets the choice be saved.
                ConceptViewHolder holder = (ConceptViewHolder) owner;
                holder.activity.setSelectedPosition(holder.getAdapterPosition(), true);
                break;
            }
            default:
                // The menu's slides (11) take no action of their own here.
                break;
        }
    }
}
