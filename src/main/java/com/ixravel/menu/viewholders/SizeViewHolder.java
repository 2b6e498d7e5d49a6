/*
 * Shows one size option row. bindSize sets a CheckBox from the ModifierItem's selected flag, shows
 * the translated name and formatted price, and attaches ModifierClickListener instances to the row
 * container and to the checkbox. SizeViewHolder_ViewBinding fills the view fields before binding.
 * The class also implements MenuView, with empty methods and a formatPrice that returns an empty
 * string.
 */
package com.ixravel.menu.viewholders;

import app.tasks.CallbackDispatcher;

import app.util.CommonUtils;

import app.cart.LocaleManager;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.Store;

import app.menu.MenuView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SizeViewHolder extends RecyclerView.ViewHolder implements MenuView {

    @BindView
    ConstraintLayout container;

    @BindView
    CheckBox check;

    @BindView
    TextView name;

    @BindView
    TextView price;

    public CallbackDispatcher helper;


    /**
     * Only passes itemView to RecyclerView.ViewHolder; the view fields are set later by the
     * ViewBinding constructor.
     */
    public SizeViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Each call resets the check state and replaces both listeners. A recycled holder therefore
     * reflects the new item and not the one it showed before.
     */
    public void bindSize(final int position, ModifierGroup modifierGroup, int added, ModifierItem modifierItem) {
        // The box shows the stored selection directly. A tap on the CheckBox itself toggles it
        // before its click listener runs, while a tap on the container leaves the box unchanged.
        check.setChecked(modifierItem.getAttributes().isSelected());
        // Code 0 marks a click on the container and 1 a click on the checkbox, so
        // ModifierClickListener can tell the two apart.
        container.setOnClickListener(new ModifierClickListener(this,modifierItem, 0));
        check.setOnClickListener(new ModifierClickListener(this,modifierItem, 1));

        // The name comes from the translation for the language code LocaleManager reports at bind
        // time.
        name.setText(modifierItem.getAttributes().getTranslatedName().getValue(LocaleManager.getInstance().getLanguageCode()));
        // getPrice is called with no argument, and no zero test is applied here, so a price of 0
        // is still formatted and shown.
        price.setText(CommonUtils.formatCurrencySimple(modifierItem.getAttributes().getPrice(), true));
    }



    /**
     * The MenuView methods from here on have empty bodies, so calls through that interface leave
     * the row as it is.
     */
    @Override
    public void setupViews() {

    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void setupTranslations() {

    }

    @Override
    public void setPresenter(Object presenter) {
    }

    @Override
    public void showItemSizes(MenuItem item) {

    }

    @Override
    public void showMenuItems(ArrayList menuItems, boolean endPagination) {

    }

    @Override
    public void showCategoryGroups(ArrayList nvgItems, boolean isNestedFilter) {

    }

    @Override
    public void showCategoryList(List menuCategories) {

    }

    @Override
    public void showSearchResults(ArrayList menuItems) {

    }

    @Override
    public void showError(String messageStatus) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showItemDetail(MenuItem item) {

    }

    @Override
    public void setItemEnabled(int itemPosition, boolean isEnabled) {

    }

    @Override
    public void showItemCount(int count) {

    }

    @Override
    public void showItemInCategory(MenuCategory category, MenuItem item) {

    }

    @Override
    public void showLocationMessage(String message, boolean showMessage) {

    }

    @Override
    public void showStore(Store store) {

    }

    @Override
    public void showCategory(MenuCategory category) {

    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * This returns an empty string whatever price is passed.
     */
    @Override
    public String formatPrice(String price) {
        return "";
    }

    @Override
    public void showCategoryAt(int position, MenuCategory category) {

    }

    @Override
    public void updateComponentSelection(int itemPosition, ArrayList updatedList, int componentPosition, int sizePosition) {

    }

    @Override
    public void addItemToCart(MenuItem item, MenuCategory category, double price, int position) {

    }

    @Override
    public void clearItems() {

    }

    @Override
    public void showCampaign(Campaign campaign) {

    }

    @Override
    public void refreshMenu() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showCardDetails(String name, String cardNumber) {

    }

    @Override
    public void setCartExpiry() {

    }

    @Override
    public void showPromotion(String code, String name) {

    }

    @Override
    public void showItemUnavailable(MenuItem menuItem) {

    }

    @Override
    public void showItem(MenuItem item) {

    }

    @Override
    public void showCombos(ArrayList comboList) {

    }

    @Override
    public void showComboJson(String jsonString) {

    }

    @Override
    public void showComponents(ArrayList items, int parentId, int tabIndex) {

    }

    @Override
    public void showTotal(double total) {

    }

    @Override
    public void logEvent(String eventName, HashMap eventData, String value, double purchaseAmount) {

    }

    @Override
    public void showFavorites(ArrayList favorites) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showModifierGroups(ArrayList items) {

    }

    @Override
    public void addItemToCategory(MenuCategory category, MenuItem item) {

    }

    @Override
    public void loadItemImage(MenuItem item, ImageView imageView) {

    }

}
