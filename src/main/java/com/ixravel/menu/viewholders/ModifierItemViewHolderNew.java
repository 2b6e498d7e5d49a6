/*
 * Shows one modifier option row with the name and price in a single TextView. bindModifier reads
 * the ModifierItem's attributes to set the checkbox image, an optional Glide image, the HTML
 * name-plus-price text and the quantity stepper. It then attaches ModifierNewClickListener
 * instances to the checkbox area, the row and both stepper buttons.
 * ModifierItemViewHolderNew_ViewBinding fills the view fields before binding. The class also
 * implements MenuView with empty methods, and formatPrice returns an empty string.
 */
package com.ixravel.menu.viewholders;

import app.util.CommonUtils;

import app.cart.AppPrefs;
import app.cart.LocaleManager;

import app.menu.listeners.ModifierNewClickListener;

import app.analytics.util.NumberFormatter;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.menu.MenuView;

import app.dialogs.AlertDialogBuilder;
import com.ixravel.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ModifierItemViewHolderNew extends RecyclerView.ViewHolder implements MenuView {

    /**
     * Glide loads through this context. Nothing in the class assigns it, so the owner sets it
     * before binding.
     */
    public Context context;
    @BindView
    ConstraintLayout container;

    @BindView
    FrameLayout checkLayout;

    @BindView
    ImageView check;

    @BindView
    TextView modifierNameAndPrice;

    @BindView
    ImageView image;

    @BindView
    ConstraintLayout quantityContainer;

    @BindView
    ImageButton quantityDown;

    @BindView
    ImageButton quantityUp;

    @BindView
    TextView quantity;

    @BindView
    LinearLayout clickableLayout;

    public AlertDialogBuilder presenter;

    /**
     * Only passes itemView to RecyclerView.ViewHolder; the view fields are filled afterwards by
     * the ViewBinding constructor.
     */
    public ModifierItemViewHolderNew(View itemView) {
        super(itemView);
    }

    /**
     * Each call sets both states of every view and builds new listeners from the given group, item
     * and position. This matters because RecyclerView gives this holder different items as the
     * list scrolls.
     */
    public void bindModifier(final ModifierGroup modifierGroup, ModifierItem modifierItem, int position) {
        if (modifierItem.getAttributes().isSelected()) {
            check.setImageResource(R.drawable.checkbox_checked);
        } else {
            check.setImageResource(R.drawable.checkbox_unchecked);
        }
        // The trailing argument marks the sender: 0 is the checkbox area, 1 the row and 3 the plus
        // button.
        checkLayout.setOnClickListener(new ModifierNewClickListener(this, modifierItem, modifierGroup, position, 0));
        clickableLayout.setOnClickListener(new ModifierNewClickListener(this, modifierItem, modifierGroup, position, 1));

        // The image is hidden for a null URL, the text "null" in any case, an empty string, or any
        // URL containing default-image.png ignoring case. The null test runs first so the later
        // calls cannot throw.
        if (modifierItem.getAttributes().getImage() != null && !modifierItem.getAttributes().getImage().equalsIgnoreCase("null") && !modifierItem.getAttributes().getImage().isEmpty() && !modifierItem.getAttributes().getImage().toLowerCase().contains("default-image.png")) {
            // fitCenterTransform fits the picture inside the view, and dontAnimate drops the
            // fade-in. DiskCacheStrategy.ALL caches both the source and the transformed image.
            com.bumptech.glide.Glide.with(context)
                    .load(modifierItem.getAttributes().getImage())
                    .apply(RequestOptions.fitCenterTransform())
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(image);
            image.setVisibility(View.VISIBLE);
        } else {
            image.setVisibility(View.GONE);
        }
        // This stays null when AppPrefs has no store; getPrice receives it either way.
        String couponCode = null;
        if(AppPrefs.getInstance().getStore() != null){
            couponCode = AppPrefs.getCouponCodeForStore();
        }

        // The sign goes where the text reads first. In RTL the result is the amount then "+";
        // otherwise it is "+" then the amount. Both forms sit inside a font tag with a fixed
        // colour.
        String price = LocaleManager.getInstance().isRtl() ? "<font color='" + '#' + "D62300'>" + CommonUtils.formatCurrencySimple(modifierItem.getAttributes().getPrice(couponCode), true)  + "+" + "</font>" : "<font color='" + '#' + "D62300'>" + "+"  +  CommonUtils.formatCurrencySimple(modifierItem.getAttributes().getPrice(couponCode), true) + "</font>";
        price = modifierItem.getAttributes().getPrice(couponCode) <= 0 ? "" : price; // if price is less then or equal to 0 then no need show price
        // The translated name for the current language code is joined to the price HTML with one
        // space, so a zero-priced modifier ends in a trailing space. Html.fromHtml turns the font
        // tag into a colour span.
        modifierNameAndPrice.setText(Html.fromHtml(modifierItem.getAttributes().getTranslatedName().getValue(LocaleManager.getInstance().getLanguageCode()) + " " + price), TextView.BufferType.SPANNABLE);
        // The integer quantity is turned into a string before NumberFormatter formats it.
        quantity.setText(NumberFormatter.format(String.valueOf(modifierItem.getAttributes().getQuantity())));
        // The stepper is visible only if the group maximum is above 1, the item is selected and
        // the item maximum is above 1. For example, a selected item with maximum 3 in a group of
        // maximum 1 shows no stepper.
        quantityContainer.setVisibility((modifierGroup.getAttributes().getMaximum() > 1 && modifierItem.getAttributes().isSelected() && modifierItem.getAttributes().getMaximum() > 1) ? View.VISIBLE : View.GONE);
        // Only clickability changes here, not focusability. A quantity of exactly 1 disables the
        // button; for example, 1 of 4 shows minus_disabled.
        quantityDown.setClickable(modifierItem.getAttributes().getQuantity() != 1);

        if (modifierItem.getAttributes().getQuantity() != 1) {
            quantityDown.setImageResource(R.drawable.minus_enabled);
        } else {
            quantityDown.setImageResource(R.drawable.minus_disabled);
        }

        // This listener uses the constructor that takes the group before the item and has no
        // trailing code.
        quantityDown.setOnClickListener(new ModifierNewClickListener(this, modifierGroup, modifierItem, position));
        // Up stays clickable while the quantity is below the item's maximum. For example, 2 of 2
        // disables it and shows plus_disabled.
        quantityUp.setClickable(modifierItem.getAttributes().getQuantity() < modifierItem.getAttributes().getMaximum());

        if (modifierItem.getAttributes().getQuantity() < modifierItem.getAttributes().getMaximum()) {
            quantityUp.setImageResource(R.drawable.plus_enabled);
        } else {
            quantityUp.setImageResource(R.drawable.plus_disabled);
        }

        quantityUp.setOnClickListener(new ModifierNewClickListener(this, modifierItem, modifierGroup, position, 3));
    }

    /**
     * The MenuView methods from here on have empty bodies, so interface calls on this holder do
     * nothing.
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
     * This returns an empty string for every input.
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
