/*
 * Shows one modifier group of a menu item as a row. bindGroup uses the group's visibility config
 * to hide or show the row, fills the group name, a selected-of-maximum counter, a selection hint
 * and a free-modifier hint with localized digits and translated text, then attaches a vertical
 * ModifierAdapter for the group's modifiers. The presenter, context and modifierListener fields
 * are assigned from outside and must be set before bindGroup; presenter must be a MenuPresenter
 * because the counter casts it. The MenuView callbacks here are empty, so only bindGroup does
 * work.
 */
package com.ixravel.menu.viewholders;

import app.cart.AppPrefs;
import app.cart.LocaleManager;

import app.menu.MenuContract;
import app.menu.MenuPresenter;
import app.menu.MenuView;

import app.menu.listeners.ModifierListener;

import adapters.ModifierAdapter;

import app.analytics.util.NumberFormatter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ModifierGroupViewHolder extends RecyclerView.ViewHolder implements MenuView {
    public MenuContract presenter;
    @BindView
    ConstraintLayout nameContainer;
    @BindView
    TextView name;
    @BindView
    TextView minimumMaximum;
    @BindView
    TextView select;
    @BindView
    TextView free;
    @BindView
    RecyclerView recyclerView;

    /**
     * Used to build both the layout manager and the ModifierAdapter in bindGroup.
     */
    public Context context;
    /**
     * Copied onto each new ModifierAdapter in bindGroup; set it before binding, since a later
     * change here does not reach an adapter already attached.
     */
    public ModifierListener modifierListener;

    public ModifierGroupViewHolder(View view) {
        super(view);
    }

    /**
     * position and isMultiSize pass through to the ModifierAdapter unchanged. The container, list
     * and free hint get their visibility set on every call, which matters because RecyclerView
     * reuses a holder for different groups.
     */
    public final void bindGroup(int position, ModifierGroup modifierGroup, boolean isMultiSize) {
        ModifierGroup group = modifierGroup;
        MenuContract presenter = this.presenter;
        VisibilityConfig visibilityConfig = group.getAttributes().getVisibilityConfig();
        // A hidden group skips its header, counters and free-modifier hint
        boolean hidden = false;
        if (visibilityConfig != null) {
            // A null initial value hides the group just like "hidden", compared ignoring case; any
            // other value shows it, as does a missing visibility config.
            if (visibilityConfig.getInitialValue() == null || visibilityConfig.getInitialValue().equalsIgnoreCase("hidden")) {
                this.nameContainer.setVisibility(View.GONE);
                this.free.setVisibility(View.GONE);
                this.recyclerView.setVisibility(View.GONE);
                hidden = true;
            } else {
                this.nameContainer.setVisibility(View.VISIBLE);
                this.recyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            this.nameContainer.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.VISIBLE);
        }
        if (!hidden) {
            this.name.setText(group.getAttributes().getName());
            // The minimum only decides whether the counter and select hint appear; the counter's
            // denominator and the hint numbers use the maximum.
            int minimum = group.getAttributes().getMinimum();
            int maximum = group.getAttributes().getMaximum();
            // A negative minimum hides the select hint and skips setting the counter.
            if (minimum >= 0) {
                // The counter is selected count over maximum with digits localized: 2 selected
                // modifiers and a maximum of 3 read "2/3", and in a right-to-left locale the two
                // numbers are joined by a backslash instead.
                if (LocaleManager.getInstance().isRtl()) {
                    this.minimumMaximum.setText("(x)\\(y)".replace("(x)", NumberFormatter.localizeDigits(((MenuPresenter) presenter).countSelectedModifiers(group)+"")).replace("(y)", NumberFormatter.localizeDigits(maximum+"")));
                } else {
                    this.minimumMaximum.setText("(x)/(y)".replace("(x)", NumberFormatter.localizeDigits(((MenuPresenter) presenter).countSelectedModifiers(group)+"")).replace("(y)", NumberFormatter.localizeDigits(maximum+"")));
                }
                this.minimumMaximum.setVisibility(View.VISIBLE);
                // Equal positive limits show "(Select n)". A larger positive maximum shows
                // "(Select up to n)", and a maximum of 0 (no limit) hides the hint.
                if (maximum == minimum && maximum > 0) {
                    // Example: minimum 2 and maximum 2 show "(Select 2)" here, while minimum 3 and
                    // maximum 2 fail the equality test and show "(Select up to 2)" from the next
                    // branch. Translated texts must keep the "(x)" placeholder for the number to
                    // appear.
                    this.select.setText(AppPrefs.getInstance().translateOrDefault("select_atleast", "(Select (x))").replace("(x)", NumberFormatter.localizeDigits(String.valueOf(maximum))));
                    this.select.setVisibility(View.VISIBLE);
                } else if (maximum > 0) {
                    this.select.setText(AppPrefs.getInstance().translateOrDefault("select_up_to_x", "(Select up to (x))").replace("(x)", NumberFormatter.localizeDigits(String.valueOf(maximum))));
                    this.select.setVisibility(View.VISIBLE);
                } else {
                    this.select.setVisibility(View.GONE);
                }
            } else {
                this.select.setVisibility(View.GONE);
            }
            // A count of 2 gives "Select 2 modifiers for free" with the default text; zero or less
            // hides the hint.
            if (group.getAttributes().getFreeModifiersCount() > 0) {
                String x = "(x)";
                this.free.setText(AppPrefs.getInstance().translateOrDefault("select_modifiers_for_free", "Select (x) modifiers for free").replace(x, NumberFormatter.localizeDigits(String.valueOf(group.getAttributes().getFreeModifiersCount()))));
                this.free.setVisibility(View.VISIBLE);
            } else {
                this.free.setVisibility(View.GONE);
            }
        }
        // These steps run for hidden groups too, so each bind gives the list a new vertical,
        // non-reversed layout manager and adapter, replacing whatever the reused holder had.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is off so the inner list does not scroll on its own inside the outer
        // scrolling list.
        this.recyclerView.setNestedScrollingEnabled(false);
        ModifierAdapter modifierAdapter = new ModifierAdapter(this.context, this.presenter, position, group, isMultiSize);
        modifierAdapter.modifierListener = this.modifierListener;
        this.recyclerView.setAdapter(modifierAdapter);
    }

    /**
     * From here on the MenuView callbacks do nothing, so presenter calls aimed at this view have
     * no effect.
     */
    @Override
    public final void showError(String message) {
    }

    @Override
    public final void showTitle(String title) {
    }

    @Override
    public final void showLocationMessage(String message, boolean flag) {
    }

    @Override
    public final void showEmptyState() {
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void showCategoryGroups(ArrayList list, boolean flag) {
    }

    @Override
    public final void showStore(Store store) {
    }

    @Override
    public final void showCategoryList(List list) {
    }

    @Override
    public final void showCategory(MenuCategory category) {
    }

    @Override
    public final void showCategoryAt(int position, MenuCategory category) {
    }

    @Override
    public final void showMenuItems(ArrayList list, boolean flag) {
    }

    @Override
    public final void showModifierGroups(ArrayList list) {

    }

    @Override
    public final void loadItemImage(MenuItem item, ImageView imageView) {

    }

    @Override
    public final void showCombos(ArrayList list) {
    }

    @Override
    public final void showCampaign(Campaign campaign) {
    }

    @Override
    public final void refreshMenu() {
    }

    @Override
    public final void addItemToCart(MenuItem item, MenuCategory category, double amount, int count) {
    }

    @Override
    public final void addItemToCategory(MenuCategory category, MenuItem item) {
    }

    @Override
    public final void showItemAddons(MenuItem item) {
    }

    @Override
    public final void showItemSizes(MenuItem item) {
    }

    @Override
    public final void showFavorites(ArrayList list) {
    }

    @Override
    public final void showComponents(ArrayList list, int first, int second) {
    }

    @Override
    public final void updateComponentSelection(int position, ArrayList list, int first, int second) {
    }

    @Override
    public final void showSearchResults(ArrayList list) {
    }

    @Override
    public final void showPromotion(String title, String message) {
    }

    @Override
    public final void logEvent(String event, HashMap params, String label, double value) {
    }

    @Override
    public final void showMessage(String message) {
    }

    @Override
    public final void showCardDetails(String title, String message) {
    }

    @Override
    public final void showComboJson(String json) {
    }

    @Override
    public final void showTotal(double total) {
    }

    @Override
    public final void showEmpty() {
    }

    @Override
    public final void showItemCount(int count) {
    }

    @Override
    public final void setItemEnabled(int position, boolean enabled) {
    }

    @Override
    public final void clearItems() {
    }

    @Override
    public final void showItemInCategory(MenuCategory category, MenuItem item) {
    }

    @Override
    public final void showItemDetail(MenuItem item) {
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void setupFonts() {
    }

    @Override
    public final void setupTranslations() {
    }

    @Override
    public final void setCartExpiry() {
    }

    /**
     * Returns an empty string whatever text is passed.
     */
    @Override
    public final String formatPrice(String text) {
        return "";
    }

    /**
     * Ignores its argument; the presenter must be assigned to the public field directly.
     */
    @Override
    public final void setPresenter(Object presenter) {
    }

    @Override
    public final void showItemUnavailable(MenuItem item) {
    }
}
