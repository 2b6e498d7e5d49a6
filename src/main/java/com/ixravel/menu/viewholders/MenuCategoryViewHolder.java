/*
 * Shows one MenuCategory as a RecyclerView row with an image, a localized name and a selection
 * indicator. bindCategory does all the work: it reapplies the title font, sends the row's clicks
 * to MultiActionClickListener2 and loads the image with Glide. Of the MenuView methods, only
 * setupFonts has a body. The view fields are filled by MenuCategoryViewHolder_ViewBinding, and the
 * owner must assign context before bindCategory because it is the Glide request context.
 */
package com.ixravel.menu.viewholders;

import app.cart.LocaleManager;

import app.menu.actions.MultiActionClickListener2;

import app.analytics.util.NumberFormatter;

import app.menu.MenuContract;

import app.menu.MenuView;

import app.cart4.FontHolder;

import images.ImageCallback;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixravel.R;

public class MenuCategoryViewHolder extends RecyclerView.ViewHolder implements MenuView {
    public MenuContract presenter;
    public Context context;

    @BindView(R.id.container)
    ConstraintLayout container;

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.category_shimmer)
    ShimmerFrameLayout shimmer;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.category_indicator)
    View indicator;


    public MenuCategoryViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void setupFonts() {
        // Called from bindCategory on every bind, so a recycled row always gets the title font
        // back.
        name.setTypeface(FontHolder.instance.titleFont);
    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final void setupTranslations() {

    }

    /**
     * Each call replaces the font, listener, image, name and indicator state, so a recycled row
     * keeps nothing from the category it showed before.
     */
    public final void bindCategory(MenuCategory category, boolean isSelected) {



        setupFonts();

        container.setOnClickListener(new MultiActionClickListener2(this, category, 3));

        String url = category.getAttributes().getImage();

        // Unlike the ingredient row, an unusable URL does not hide the image. Null, the text
        // "null" in any letter case, an empty string, or any URL whose lowercase form contains
        // default-image.png is swapped for a fixed default image address, so Glide always has
        // something to load.
        if (!(url != null && !url.equalsIgnoreCase("null") && !url.isEmpty() && !url.toLowerCase().contains("default-image.png"))) {

            url = "https://cdn.menu-platform.example/system/default-image.png";

        } else {

            // Only a usable URL goes through NumberFormatter.formatImageUrl; the fixed default
            // address is loaded as written.
            url = NumberFormatter.formatImageUrl(url);

        }

        // Disk caching covers both the source and the transformed image, and the shared category
        // options come from ImageCallback; ViewHolderImageListener is registered with 1 before
        // into(image) starts the load.
        RequestBuilder<Drawable> builder = Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).apply(ImageCallback.categoryOptions());

        builder.listener(new ViewHolderImageListener(this, 1));
        builder.into(image);

        // The name is the translated value chosen by the current LocaleManager language.
        name.setText(category.getAttributes().getName().getValue(LocaleManager.getInstance().getLanguage()));

        // INVISIBLE, unlike GONE, keeps the indicator's space in the layout, so the row's layout
        // stays the same whether or not the category is selected.
        if (isSelected) {

            indicator.setVisibility(View.VISIBLE);

        } else {
            indicator.setVisibility(View.INVISIBLE);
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
