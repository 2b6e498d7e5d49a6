/*
 * Handles a click on a row in one of two lists, and kind picks the path. With kind 0 it replaces
 * any dialog the profile screen is showing with a non-cancelable dialog that carries the screen,
 * the tapped saved card and its position. With any other kind it marks the tapped combo item as
 * chosen and clears the earlier choice that the presenter's cache holds for that component. It
 * then records the new row and tells the menu view both positions.
 */
package account.adapters.address;

import cards.SavedCardsPresenter;

import app.account.VariantHolder;
import app.menu.MenuPresenter;
import app.menu.MenuView;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.account.adapters.AccountDeleteSavedCardsAdapter;
import com.ixravel.account.views.EditProfileActivity;
import com.ixravel.menu.adapters.ComboItemListAdapter;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.CustomerCard;

import dialogs.AnalyticsTracker;

import java.util.HashMap;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Chooses the branch and fixes the runtime types. Kind 0 needs an
     * AccountDeleteSavedCardsAdapter and a CustomerCard; any other value needs a
     * ComboItemListAdapter and a ComponentModifierItem. A mismatch fails with ClassCastException
     * in onClick.
     */
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final Object item;
    public final int position;

    public ClickHandler(RecyclerView.Adapter adapter, Object item, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SavedCardsPresenter cardsPresenter = ((AccountDeleteSavedCardsAdapter) this.adapter).presenter;
                CustomerCard customerCard = (CustomerCard) this.item;
                int cardPosition = this.position;
                EditProfileActivity editProfileActivity = (EditProfileActivity) cardsPresenter.view;
                // The activity keeps its open dialog in the field tracker. Dismissing it first
                // means the old dialog is closed before the reference points at the new one.
                DialogFragment currentDialog = editProfileActivity.tracker;
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
                VariantHolder variantHolder = new VariantHolder(editProfileActivity, customerCard, cardPosition);
                AnalyticsTracker analyticsTracker = new AnalyticsTracker();
                analyticsTracker.holder = variantHolder;
                editProfileActivity.tracker = analyticsTracker;
                // Not cancelable, so a back press or an outside touch does not close it.
                analyticsTracker.setCancelable(false);
                editProfileActivity.tracker.show(editProfileActivity.getSupportFragmentManager(), AnalyticsTracker.class.toString());
                return;
            default:
                ComponentModifierItem componentModifierItem = (ComponentModifierItem) this.item;
                // Tapping the item that is already chosen changes nothing and does not notify the
                // view.
                if (componentModifierItem.selected) {
                    return;
                }
                componentModifierItem.selected = true;
                ComboItemListAdapter comboItemListAdapter = (ComboItemListAdapter) this.adapter;
                MenuPresenter menuPresenter = comboItemListAdapter.selectionHelper;
                int componentIndex = comboItemListAdapter.selectedIndex;
                int itemPosition = this.position;
                // The item is written back into the presenter's selected item at three positions:
                // the combo given by selectedPosition, the component given by the adapter's
                // selectedIndex, and the tapped row.
                menuPresenter.selectedItem.combo.get(menuPresenter.selectedPosition).components.get(componentIndex).items.set(itemPosition, componentModifierItem);
                String componentId = menuPresenter.selectedItem.combo.get(menuPresenter.selectedPosition).components.get(componentIndex).id;
                java.util.Map selections = menuPresenter.itemCache;
                // itemCache maps a component id to the row last chosen in it. When there is no
                // entry, the previous index reported to the view is 0.
                int previousIndex = selections.containsKey(componentId) ? ((Integer) selections.get(componentId)).intValue() : 0;
                // The size check skips a cached row that lies beyond the current list. Example:
                // the cache holds 1 for this component and row 3 is tapped, so row 1 is
                // unselected, the cache becomes 3, and the view gets previous 1 and selected 3.
                if (selections.containsKey(componentId) && previousIndex < menuPresenter.selectedItem.combo.get(menuPresenter.selectedPosition).components.get(componentIndex).items.size()) {
                    ComponentModifierItem previousItem = menuPresenter.selectedItem.combo.get(menuPresenter.selectedPosition).components.get(componentIndex).items.get(previousIndex);
                    previousItem.selected = false;
                }
                selections.put(componentId, Integer.valueOf(itemPosition));
                ((MenuView) menuPresenter.view).updateComponentSelection(componentIndex, new java.util.ArrayList<>(menuPresenter.selectedItem.combo.get(menuPresenter.selectedPosition).components.get(componentIndex).items), previousIndex, itemPosition);
                return;
        }
    }
}
