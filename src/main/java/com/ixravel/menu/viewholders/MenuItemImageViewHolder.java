/*
 * Shows the selected menu item's image as the zoomable header of a pull-zoom list. bind reads the
 * image of the presenter's selected item, loads it into the image view through the Glide chain
 * with a ViewHolderImageListener, then hands the image view and its container to pullZoomView. The
 * public presenter, activity and pullZoomView fields are assigned from outside and must be set
 * before bind. presenter must be a MenuPresenter because bind casts it.
 */
package com.ixravel.menu.viewholders;

import app.menu.MenuContract;

import app.menu.MenuPresenter;

import app.menu.MenuView;

import adapters.UiRunnable;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.a_2;
import com.bumptech.glide.h_2;
import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixravel.menu.views.MenuItemActivity;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MenuItemImageViewHolder extends UiRunnable implements MenuView {
    public MenuContract presenter;
    public MenuItemActivity activity;
    @BindView
    RelativeLayout container;
    @BindView
    ShimmerFrameLayout shimmer;
    @BindView
    ImageView image;

    /**
     * Must be set before bind, which makes the image its zoom view and the container its header.
     */
    public PullZoomRecyclerView pullZoomView;

    public MenuItemImageViewHolder(View view) {
        super(view);
    }

    /**
     * Every MenuView callback from here to showItemUnavailable returns without effect, so
     * presenter calls routed to this holder change nothing.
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
    public final void clearItems() {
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
    public final void showModifierGroups(ArrayList list) {

    }

    @Override
    public final void loadItemImage(MenuItem item, ImageView imageView) {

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
     * Returns an empty string for any input, so callers that format a price through this view get
     * no text.
     */
    @Override
    public final String formatPrice(String text) {
        return "";
    }

    /**
     * The argument is ignored; the presenter reaches this holder only through the public presenter
     * field.
     */
    @Override
    public final void setPresenter(Object presenter) {
    }

    @Override
    public final void showItemUnavailable(MenuItem item) {
    }


    /**
     * The data argument is not read; the image comes from the presenter's selected item instead,
     * so a null selectedItem or null attributes make this throw.
     */
    @Override
    public final void bind(Object data) {
        // The load chain starts from the activity and the selected item's image URL-or-path with
        // DiskCacheStrategy.ALL, and its result is cast to h_2, the type the next two calls are
        // made on.
        h_2 it = (h_2) a_2.d(this.activity).l(((MenuPresenter) this.presenter).selectedItem.getAttributes().getImage()).e(DiskCacheStrategy.ALL);
        it.E(new ViewHolderImageListener(this, 2));
        it.C(this.image);
        PullZoomRecyclerView pullZoomView = this.pullZoomView;
        // The zoom view and header container are both set before the zero-distance scrollBy, so
        // that call runs with both in place; scrollBy(0, 0) itself moves no content.
        pullZoomView.setZoomView(this.image);
        pullZoomView.setHeaderContainer(this.container);
        pullZoomView.scrollBy(0, 0);
        this.image.requestFocus();
    }
}
