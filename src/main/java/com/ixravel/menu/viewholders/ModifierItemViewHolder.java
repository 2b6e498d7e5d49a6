/*
 * Shows one modifier option row in a RecyclerView. bindModifier reads the ModifierItem's
 * attributes and sets the checkbox image, an optional Glide image, the name, the coloured price
 * text and the quantity stepper. It then attaches ModifierItemClickListener instances that carry
 * this holder, the item, position, group and an action code. ModifierItemViewHolder_ViewBinding
 * fills the package-private view fields before any bind. The class also implements MenuView: every
 * method has an empty body, and formatPrice returns an empty string.
 */
package com.ixravel.menu.viewholders;

import app.util.CommonUtils;

import app.cart.AppPrefs;
import app.cart.LocaleManager;

import app.adapters2.ComposeUtils;

import app.analytics.util.NumberFormatter;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.text.BidiFormatter;
import android.text.Html;
import android.text.TextDirectionHeuristics;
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
import app.menu.listeners.ModifierItemClickListener;
import app.menu.listeners.ModifierListener;
import com.ixravel.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ModifierItemViewHolder extends RecyclerView.ViewHolder implements MenuView {

    /**
     * Glide loads the image through this context. Nothing in this class assigns it, so the owner
     * sets it after construction and before bindModifier runs.
     */
    public Context context;
    @BindView
    ConstraintLayout container;

    @BindView
    FrameLayout checkLayout;

    @BindView
    ImageView check;

    @BindView
    TextView modifierName;

    @BindView
    TextView modifierPrice;

    @BindView
    ImageView image;

    @BindView
    ConstraintLayout quantityContainer;

    @BindView
    ImageButton minus;

    @BindView
    ImageButton plus;

    @BindView
    TextView quantity;

    @BindView
    LinearLayout clickableLayout;

    public ModifierListener presenter;

    public ModifierItemViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Each call rebuilds every part of the row from modifierItem and sets both branches of each
     * visual state. RecyclerView reuses this holder for other items, so any state left unset would
     * carry over from the previous item. position, modifierGroups and group are passed on to the
     * listeners.
     */
    public void bindModifier(final int position, final ModifierGroup modifierGroups, int group, ModifierItem modifierItem) {
        if (modifierItem.getAttributes().isSelected()) {
            check.setImageResource(R.drawable.checkbox_checked);
       } else {
               check.setImageResource(R.drawable.checkbox_unchecked);
         }
        // Every listener captures the current item, position, group and group index, so a recycled
        // row acts on its new item. The last argument tells the listener which view fired: 0 is
        // the checkbox area, 1 the row, 2 minus and 3 plus.
        checkLayout.setOnClickListener(new ModifierItemClickListener(this, modifierItem, position, modifierGroups, group, 0));
        clickableLayout.setOnClickListener(new ModifierItemClickListener(this,modifierItem, position, modifierGroups, group, 1));


        // The image shows only if the URL is non-null, is not the text "null" in any case, is not
        // empty, and does not contain default-image.png ignoring case. The null test comes first
        // so the later string calls cannot throw.
        if (modifierItem.getAttributes().getImage() != null && !modifierItem.getAttributes().getImage().equalsIgnoreCase("null") && !modifierItem.getAttributes().getImage().isEmpty() && !modifierItem.getAttributes().getImage().toLowerCase().contains("default-image.png")) {
            // fitCenterTransform scales the picture to fit inside the view, and dontAnimate skips
            // Glide's fade-in. DiskCacheStrategy.ALL keeps both the source and the transformed
            // result on disk.
            com.bumptech.glide.Glide.with(context)
                    .load(modifierItem.getAttributes().getImage())
                    .apply(RequestOptions.fitCenterTransform())
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(image);
            image.setVisibility(View.VISIBLE);
        } else {
            // GONE, not INVISIBLE, so the image takes no space in the row.
            image.setVisibility(View.GONE);
        }
        // This stays null when AppPrefs has no store, and getPrice is then called with null.
        String currencyCode = null;
        if (AppPrefs.getInstance().getStore() != null) {
            currencyCode = ComposeUtils.currentUserId();
        }
        // A plus sign is put before the formatted amount. For example, a price of 1.5 becomes "+"
        // followed by whatever formatCurrencySimple returns for 1.5.
        String currencySymbol = "+" + CommonUtils.formatCurrencySimple(modifierItem.getAttributes().getPrice(currencyCode), true);
        // unicodeWrap with the LTR heuristic keeps the sign and amount in left-to-right order
        // inside right-to-left text. The font tag gives the text a fixed colour, which
        // Html.fromHtml turns into a colour span.
        String price = "<font color='" + '#' + "D62300'>" +
                BidiFormatter.getInstance().unicodeWrap(currencySymbol, TextDirectionHeuristics.LTR)
                + "</font>";

        // getPrice is called again with the same code. A price of 0 or below blanks the string, so
        // a free modifier shows only its name.
        price = modifierItem.getAttributes().getPrice(currencyCode) <= 0 ? "" : price;

        // The name is picked by the language code LocaleManager reports at bind time.
        modifierName.setText(modifierItem.getAttributes().getTranslatedName().getValue(LocaleManager.getInstance().getLanguageCode()));
        // FROM_HTML_MODE_LEGACY parses the font tag. An empty price string yields empty text.
        modifierPrice.setText(Html.fromHtml(price, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);

        quantity.setText(NumberFormatter.format(String.valueOf(modifierItem.getAttributes().getQuantity())));

        // The stepper appears only when three things hold: the group allows more than one choice,
        // this item is selected, and the item's own maximum is above 1. For example, a group
        // maximum of 1 hides it whatever the item allows.
        quantityContainer.setVisibility((modifierGroups.getAttributes().getMaximum() > 1 && modifierItem.getAttributes().isSelected() && modifierItem.getAttributes().getMaximum() > 1) ? View.VISIBLE : View.GONE);
        // Minus is turned off only at a quantity of exactly 1. Quantity 1 with maximum 3 gives a
        // disabled minus and an enabled plus; quantity 3 of 3 gives the reverse.
        minus.setFocusable(modifierItem.getAttributes().getQuantity() != 1);
        minus.setClickable(modifierItem.getAttributes().getQuantity() != 1);

        if (modifierItem.getAttributes().getQuantity() != 1) {
            minus.setImageResource(R.drawable.minus_enabled);

        } else {
            minus.setImageResource(R.drawable.minus_disabled);

        }

        minus.setOnClickListener(new ModifierItemClickListener(this, modifierItem, position, modifierGroups, group, 2));

        // Plus stays active while the quantity is below the item's maximum. Once they are equal,
        // it loses focus and click and shows plus_disabled.
        plus.setFocusable(modifierItem.getAttributes().getQuantity() < modifierItem.getAttributes().getMaximum());
        plus.setClickable(modifierItem.getAttributes().getQuantity() < modifierItem.getAttributes().getMaximum());

        if (modifierItem.getAttributes().getQuantity() < modifierItem.getAttributes().getMaximum()) {
            plus.setImageResource(R.drawable.plus_enabled);

        } else {
            plus.setImageResource(R.drawable.plus_disabled);

        }



        plus.setOnClickListener(new ModifierItemClickListener(this, modifierItem, position, modifierGroups, group, 3));
    }



    /**
     * The MenuView methods from here on have empty bodies, so calls made on this holder through
     * that interface change nothing on screen.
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
     * This returns an empty string whatever price is given.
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
