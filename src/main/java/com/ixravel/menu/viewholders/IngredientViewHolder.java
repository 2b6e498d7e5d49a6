/*
 * Shows one Ingredient as a RecyclerView row: a check box, an optional icon loaded with Glide, the
 * ingredient name and its price with a plus sign. Only bindIngredient does work; the three setup
 * hooks and every other MenuView method have empty bodies. The annotated view fields are filled
 * from the item view by IngredientViewHolder_ViewBinding, so that has to happen before
 * bindIngredient touches them. Clicks on the row and on the check box are both handed to
 * IngredientClickListener, and image load results go to ViewHolderImageListener.
 */
package com.ixravel.menu.viewholders;

import app.util.CommonUtils;

import app.cart.LocaleManager;

import app.menu.MenuView;

import app.menu.listeners.IngredientListener;

import images.ImageCallback;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixravel.R;

public class IngredientViewHolder extends RecyclerView.ViewHolder implements MenuView {
    /**
     * Read only as the Glide request context in bindIngredient; the constructor does not set it,
     * so the owner has to assign it before binding a row that has a usable image URL.
     */
    public Context context;
    public IngredientListener presenter;

    @BindView(R.id.container)
    ConstraintLayout container;

    @BindView(R.id.check)
    CheckBox check;

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.size_price)
    TextView price;


    public IngredientViewHolder(View itemView) {
        super(itemView);


    }

    @Override
    public final void setupFonts() {

    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final void setupTranslations() {

    }

    public final void bindIngredient(Ingredient ingredient) {

        check.setChecked(!ingredient.getAttributes().isSelected());

        // The whole row and the check box each get their own IngredientClickListener over the same
        // ingredient, marked 0 for the row and 1 for the box, so tapping either one reaches that
        // listener class.
        container.setOnClickListener(new IngredientClickListener(this, ingredient, 0));

        // The box is disabled only when the minimum is exactly 1; a minimum of 0 or 2 leaves it
        // enabled, and the row's click listener stays attached in every case.
        check.setEnabled(!(ingredient.getAttributes().getMinimum() == 1));

        check.setOnClickListener(new IngredientClickListener(this, ingredient, 1));

        String url = ingredient.getAttributes().getImage();

        // An icon is loaded only for a usable URL: not null, not the text "null" in any letter
        // case, not empty, and not the default image. That last check runs on the lowercased URL,
        // so a path ending in Default-Image.PNG also counts as the default and hides the view.
        if (url != null && !url.equalsIgnoreCase("null") && !url.isEmpty() && !url.toLowerCase().contains("default-image.png")) {

            // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, and
            // the shared icon options come from ImageCallback; ViewHolderImageListener is attached
            // with 0 before into(image) starts the load.
            RequestBuilder<Drawable> builder = Glide.with(context).load(url).apply(ImageCallback.iconOptions()).diskCacheStrategy(DiskCacheStrategy.ALL);

            builder.listener(new ViewHolderImageListener(this, 0));
            builder.into(image);
        } else {
            image.setVisibility(View.GONE);
        }
        name.setText(ingredient.getAttributes().getName());
        // In a right-to-left locale the plus sign follows the amount: if formatCurrencySimple
        // returns A, the text is "A+" here and "+A" otherwise.
        if (LocaleManager.getInstance().isRtl()) {

            price.setText(CommonUtils.formatCurrencySimple(ingredient.getAttributes().getPrice(), true) + "+");


        } else {
            price.setText("+" + CommonUtils.formatCurrencySimple(ingredient.getAttributes().getPrice(), true));
        }
    }

    /**
     * Of these MenuView methods only formatPrice returns anything, and it gives an empty string
     * whatever amount is passed.
     */
    @Override
    public final void setCartExpiry() {

    }

    @Override
    public final void setPresenter(Object presenter) {

    }

    @Override
    public final void showItemRange(ArrayList items, int from, int to) {

    }

    @Override
    public final void showMenuItems(ArrayList items, boolean shouldAppend) {

    }

    @Override
    public final void showItemCount(int count) {

    }

    @Override
    public final void showCategory(MenuCategory category) {

    }

    @Override
    public final void showItemDetail(MenuItem item) {

    }

    @Override
    public final void showItemSizes(MenuItem item) {

    }

    @Override
    public final void showItemAddons(MenuItem item) {

    }

    @Override
    public final void addItemToCart(MenuItem item, MenuCategory category, double price, int quantity) {

    }

    @Override
    public final void showItemUnavailable(MenuItem item) {

    }

    @Override
    public final void showTitle(String title) {

    }

    @Override
    public final void refreshMenu() {

    }

    @Override
    public final void showTotal(double amount) {

    }

    @Override
    public final void clearItems() {

    }

    @Override
    public final void showEmpty() {

    }

    @Override
    public final void showError(String msg) {

    }

    @Override
    public final void showMessage(String msg) {

    }

    @Override
    public final void showLocationMessage(String msg, boolean closedSoon) {

    }

    @Override
    public final void showCategoryList(List categories) {

    }

    @Override
    public final void showCategoryAt(int position, MenuCategory category) {

    }

    @Override
    public final void showCampaign(Campaign campaign) {

    }

    @Override
    public final void showComboJson(String json) {

    }

    @Override
    public final void showCombos(ArrayList items) {

    }

    @Override
    public final void showSearchResults(ArrayList items) {

    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final void loadItemImage(MenuItem item, ImageView image) {

    }

    @Override
    public final void showStore(Store store) {

    }

    @Override
    public final void showModifierGroups(ArrayList groups) {

    }

    @Override
    public final void showCardDetails(String cardDetail, String source) {

    }

    @Override
    public final void showPromotion(String promotion, String source) {

    }

    @Override
    public final void showItemInCategory(MenuCategory category, MenuItem item) {

    }

    @Override
    public final void addItemToCategory(MenuCategory category, MenuItem item) {


    }

    @Override
    public final void updateComponentSelection(int componentIndex, ArrayList componentItemIds, int cumulativeComponentIndex, int cumulativeItemIndex) {

    }

    @Override
    public final void setItemEnabled(int position, boolean enable) {

    }

    @Override
    public final void showCategoryGroups(ArrayList groups, boolean enabled) {

    }

    @Override
    public final void showFavorites(ArrayList items) {

    }

    @Override
    public final void showEmptyState() {

    }

    @Override
    public final String formatPrice(String amount) {
        return "";
    }

    @Override
    public final void logEvent(String event, HashMap options, String source, double amount) {

    }


}
