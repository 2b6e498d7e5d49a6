/*
 * Shows one campaign row in the menu list: bindCampaign fills the name and description and
 * attaches a click listener built from this holder. The class implements MenuView, but every view
 * callback has an empty body and formatPrice returns an empty string. Calls made through that
 * interface therefore change nothing on screen. setPresenter ignores its argument, so a caller
 * that needs the presenter must assign the public field directly.
 */
package com.ixravel.newmenu.viewholder;

import account.ui.listeners.ActionClickListener;

import app.menu.MenuContract;
import app.menu.MenuView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.ixravel.R;

import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MenuCouponViewHolder extends RecyclerView.ViewHolder implements MenuView {

    /**
     * These views are assigned by MenuCouponViewHolder_ViewBinding from the row layout. They are
     * null before that binding runs and again after its unbind.
     */
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.campaign_name)
    TextView name;
    @BindView(R.id.campaign_description)
    TextView desc;


    /**
     * Neither the constructor nor setPresenter sets this, so it stays null unless assigned from
     * outside.
     */
    public MenuContract presenter;




    /**
     * Only passes the row view up to RecyclerView.ViewHolder. The binding class must run before
     * bindCampaign, or its first view access throws NullPointerException.
     */
    public MenuCouponViewHolder(View itemView) {
        super(itemView);
    }

    // Shows the campaign name; the description is hidden when missing or empty.
    public final void bindCampaign(Campaign campaign) {
        // A new listener is attached on every bind, replacing the one left on a recycled
        // container. It receives this holder and the constant 8.
        container.setOnClickListener(new ActionClickListener(this, 8));
        name.setText(campaign.getAttributes().getName());
        // Null and empty descriptions are treated alike: the view becomes INVISIBLE, keeping its
        // layout space, and its old text stays set but hidden.
        if (campaign.getAttributes().getDescription() == null)
            desc.setVisibility(View.INVISIBLE);
        else if (campaign.getAttributes().getDescription().isEmpty())
            desc.setVisibility(View.INVISIBLE);
        else {
            // Visibility is restored explicitly because a recycled holder may still have the
            // description hidden from an earlier campaign.
            desc.setText(campaign.getAttributes().getDescription());
            desc.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showItemUnavailable(MenuItem menuItem) {

    }

    @Override
    public void showItemCount(int count) {
    }


    @Override
    public void setItemEnabled(int id, boolean enabled) {

    }

    @Override
    public void showItemSizes(MenuItem menuItem) {
    }

    @Override
    public void setCartExpiry() {
    }


    @Override
    public void addItemToCategory(MenuCategory category, MenuItem menuItem) {
    }

    @Override
    public void refreshMenu() {
    }

    @Override
    public void showCategory(MenuCategory category) {
    }

    @Override
    public void showSearchResults(ArrayList menuItems) {
    }

    @Override
    public void showCategoryAt(int pos, MenuCategory category) {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * The argument is discarded and the presenter field is left unchanged.
     */
    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void showItemDetail(MenuItem item) {
    }

    @Override
    public void showCategoryList(List categories) {
    }

    @Override
    public void showCategoryGroups(ArrayList categories, boolean isFavoriteMenu){
        // This class does not use this method.
    }

    @Override
    public void showTotal(double total) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public String formatPrice(String priceBeforeFormat) {
        // Every input gives the same result; for example, formatPrice("4.50") returns "".
        return "";
    }

    @Override
    public void showPromotion(String promotionGroup, String promotionMessage) {

    }

    @Override
    public void showItemInCategory(MenuCategory category, MenuItem item) {
    }

    @Override
    public void showMenuItems(ArrayList items, boolean scrollTop) {

    }

    @Override
    public void clearItems() {

    }

    @Override
    public void showItemAddons(MenuItem item) {

    }

    @Override
    public void updateComponentSelection(int categoryId, ArrayList Components, int position, int previousPosition) {

    }

    @Override
    public void showComponents(ArrayList Components, int itemSelected, int componentSelectedPosition) {

    }

    @Override
    public void showCombos(ArrayList combos) {
    }

    @Override
    public void showLocationMessage(String type, boolean error) {
        //nothing is happening here
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void loadItemImage(MenuItem item, ImageView imageView) {

    }


    @Override
    public void addItemToCart(MenuItem item, MenuCategory category, double price, int quantity) {
    }

    @Override
    public void logEvent(String event, HashMap eventData, String ga_event_name, double price) {

    }

    @Override
    public void showCardDetails(String cvv, String promoCode) {

    }

    @Override
    public void showFavorites(ArrayList favoritesItems) {
    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showStore(Store store) {

    }

    @Override
    public void showComboJson(String comboJson) {

    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public void showCampaign(Campaign campaign) {
    }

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
    public void showModifierGroups(ArrayList modifierGroups) {
    }
}
