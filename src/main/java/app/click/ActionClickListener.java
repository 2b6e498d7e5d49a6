/*
 * Routes a click to one of four actions chosen by `kind`, using the stored `target` and
 * `position`. Cases 0 to 2 act on list adapters or view holders, and the default advances a
 * combo-meal view pager.
 */
package app.click;

import app.auth.ui.ActivityResultHandler;

import android.view.View;

import com.ixravel.combo.ComboMealActivity;
import com.ixravel.fulladdress.adapter.AddressTypeAdapter;
import com.ixravel.subscription.premade.adapter.DeliveryTimeAdapter;

import company.tap.gosellapi.internal.adapters.RecentPaymentsRecyclerViewAdapter;

import app.menu.item2.ComboMealController;
import app.menu.item2.ComboPresenterBase;

import app.menu.items.ModifierItemViewHolder;

import bindings.ComboItemBinding2;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Cast to a different type in each case, so it must match `kind`.
     */
    public final Object target;
    public final int position;
    public final int kind;

    public ActionClickListener(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    // The fourth argument is accepted but not stored.
    public ActionClickListener(int position, int kind, Object target, Object unused) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // Reaches the adapter through the target's activity rather than using the target
                // itself, then marks `position` as selected and redraws the whole list.
                DeliveryTimeAdapter adapter = ((DeliveryTimeAdapter) target).activity.deliveryTimeAdapter;
                adapter.selectedIndex = position;
                adapter.notifyDataSetChanged();
                break;
            }
            case 1:
                AddressTypeAdapter.onTypeClicked(
                        (AddressTypeAdapter) target,
                        position,
                        v
                );
                break;
            case 2:
                RecentPaymentsRecyclerViewAdapter
                        .RecentPaymentsViewHolder
                        .s(
                                (RecentPaymentsRecyclerViewAdapter.RecentPaymentsViewHolder) target,
                                position,
                                v
                        );
                break;
            default: {
                // If the view holder has no fragment, the click does nothing.
                ActivityResultHandler handler = (ActivityResultHandler) ((ModifierItemViewHolder) target).fragment;
                if (handler != null) {
                    ComboMealActivity activity = ((ComboMealController) ((ComboPresenterBase) handler.presenter)).activity;
                    // Moves to the page after the clicked one: position 2 scrolls smoothly to page
                    // 3.
                    int nextIndex = position + 1;
                    ComboItemBinding2 binding = activity.binding;
                    // A null binding skips the page change without any error.
                    if (binding != null) {
                        binding.viewPager.setCurrentItem(nextIndex, true);
                    }
                }
                break;
            }
        }
    }
}
