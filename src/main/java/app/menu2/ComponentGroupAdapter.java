/*
 * Binds one row per menu-item component group in a combo. Each row shows the translated group name
 * and a nested list of that group's items. When an item is selected and has modifier groups, the
 * row also shows a nested list of its modifiers. Nested item and modifier adapters are stored by
 * row position, so updateModifierGroups can later swap a row's modifier groups without rebinding
 * it. The presenter and activity are handed down to every nested adapter.
 */
package app.menu2;

import app.cart.LocaleManager;

import app.menu.MenuPresenter;

import helpers.ViewUtils;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.account.VariantHolder;
import com.ixravel.R;

import com.ixravel.menu.adapters.ComboItemListAdapter;
import com.ixravel.menu.adapters.ComboModifiersGroupListAdapter;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.MenuItemComponents;
import com.ixravel.solosdk.api.models.objects.Translated;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ComponentGroupAdapter extends RecyclerView.Adapter {
    /**
     * Holds MenuItemComponents; each entry becomes one row.
     */
    public ArrayList components;
    public FragmentActivity activity;
    public MenuPresenter callback;
    /**
     * Maps a row position to the modifier adapter created in onBindViewHolder. A row appears here
     * only after it was bound with a selected item that has modifier groups. Must be assigned
     * before binding.
     */
    public HashMap modifierAdapters;
    /**
     * Overwritten on each bind with the selected item index of the last bound row, or -1.
     */
    public int selectedIndex;
    /**
     * Maps a row position to the item adapter last created for that row; must be assigned before
     * binding.
     */
    public HashMap itemAdapters;

    /**
     * Returns the first selected item's index, or -1 when none is selected or the list is empty;
     * for selected flags [false, true, true] it returns 1.
     */
    public static int findSelectedIndex(ArrayList list) {
        int size = list.size();
        for(int index = 0; index < size; ++index) {
            if(((ComponentModifierItem)list.get(index)).selected) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Replaces the modifier groups shown for a row position with those of items[itemIndex] and
     * refreshes that adapter; a row with no stored modifier adapter is left unchanged.
     */
    public final void updateModifierGroups(int position, int itemIndex, List items) {
        HashMap adapters = this.modifierAdapters;
        if(adapters.containsKey(position)) {
            ComboModifiersGroupListAdapter modifiersAdapter = (ComboModifiersGroupListAdapter)adapters.get(position);
            ((ComponentModifierItem)items.get(itemIndex)).name.getValue(LocaleManager.getInstance().getLanguage());
            modifiersAdapter.groups = (ArrayList) ((ComponentModifierItem)items.get(itemIndex)).modifierGroups;
            modifiersAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemCount() {
        return this.components.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ComponentGroupViewHolder holder = (ComponentGroupViewHolder)viewHolder;
        MenuPresenter presenter = this.callback;
        FragmentActivity fragmentActivity = this.activity;
        MenuItemComponents itemComponents = (MenuItemComponents)this.components.get(position);
        // A group with no items hides its whole row and leaves the nested lists untouched.
        if(itemComponents.items.isEmpty()) {
            holder.container.setVisibility(View.GONE);
            return;
        }
        LinearLayout container = holder.container;
        RecyclerView modifiersList = holder.modifiersList;
        RecyclerView itemsList = holder.itemsList;
        // Visibility is set back explicitly because a recycled holder may come from a hidden row.
        container.setVisibility(View.VISIBLE);
        TextView titleView = holder.titleView;
        String language = LocaleManager.getInstance().getLanguage();
        Translated translated = itemComponents.name;
        // Language "en-us" selects English and "fr" selects French, both ignoring case; every
        // other language, including plain "en", falls back to Arabic.
        titleView.setText((language.equalsIgnoreCase("en-us") ? translated.getEnglish() : (language.equalsIgnoreCase("fr") ? translated.getFrench() : translated.getArabic())));
        ArrayList items = (ArrayList) itemComponents.items;
        ComboItemListAdapter itemListAdapter = new ComboItemListAdapter();
        itemListAdapter.items = items;
        itemListAdapter.activity = fragmentActivity;
        itemListAdapter.selectionHelper = presenter;
        // The nested adapter's selectedIndex receives this row's position, not an item index.
        itemListAdapter.selectedIndex = position;
        // Each bind makes a fresh adapter and replaces the one stored for this position.
        this.itemAdapters.put(position, itemListAdapter);
        RecyclerView.ItemAnimator itemsAnimator = itemsList.getItemAnimator();
        if(itemsAnimator != null) {
            ((SimpleItemAnimator)itemsAnimator).setSupportsChangeAnimations(false);
        }
        itemsList.setAdapter(itemListAdapter);
        itemListAdapter.notifyDataSetChanged();
        int selected = ComponentGroupAdapter.findSelectedIndex((ArrayList) itemComponents.items);
        this.selectedIndex = selected;
        // With no selected item, the modifier list is hidden.
        if(selected == -1) {
            modifiersList.setVisibility(View.GONE);
            return;
        }
        if(!itemComponents.items.get(selected).modifierGroups.isEmpty()) {
            ComponentModifierItem selectedItem = itemComponents.items.get(this.selectedIndex);
            selectedItem.name.getValue(LocaleManager.getInstance().getLanguage());
            ArrayList modifierGroups = (ArrayList) selectedItem.modifierGroups;
            // VariantHolder is built from this adapter, the row position and the group, and
            // becomes the modifier adapter's group listener.
            VariantHolder variantHolder = new VariantHolder(this, position, itemComponents);
            ComboModifiersGroupListAdapter modifiersAdapter = new ComboModifiersGroupListAdapter();
            modifiersAdapter.groups = modifierGroups;
            modifiersAdapter.activity = fragmentActivity;
            modifiersAdapter.selectionHelper = presenter;
            modifiersAdapter.groupListener = variantHolder;
            this.modifierAdapters.put(position, modifiersAdapter);
            RecyclerView.ItemAnimator modifiersAnimator = modifiersList.getItemAnimator();
            if(modifiersAnimator != null) {
                ((SimpleItemAnimator)modifiersAnimator).setSupportsChangeAnimations(false);
            }
            modifiersList.setAdapter(modifiersAdapter);
            modifiersList.setVisibility(View.VISIBLE);
            try {
                // The layout manager's state is saved before the refresh and restored after it, so
                // the nested list keeps its scroll position. If that fails, for instance with no
                // layout manager, the list is refreshed without restoring.
                Parcelable layoutState = modifiersList.getLayoutManager().onSaveInstanceState();
                modifiersAdapter.notifyDataSetChanged();
                modifiersList.getLayoutManager().onRestoreInstanceState(layoutState);
            }
            catch(Exception e) {
                modifiersAdapter.notifyDataSetChanged();
                e.printStackTrace();
            }
        }
        else {
            modifiersList.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The four child views are looked up once per holder here, so each bind can reuse them.
        ComponentGroupViewHolder holder = new ComponentGroupViewHolder(ViewUtils.inflate(parent, R.layout.component_group_row, parent, false));
        holder.container = (LinearLayout)holder.itemView.findViewById(R.id.component_container);
        holder.titleView = (TextView)holder.itemView.findViewById(R.id.component_title);
        holder.itemsList = (RecyclerView)holder.itemView.findViewById(R.id.component_items_list);
        holder.modifiersList = (RecyclerView)holder.itemView.findViewById(R.id.component_modifiers_list);
        return holder;
    }
}
