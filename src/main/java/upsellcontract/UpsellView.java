package upsellcontract;

import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;

import app.base.PresenterView;

/** A screen of the upsell step (the activity, the fragment or a row): what the upsell presenter tells it. */
public interface UpsellView extends PresenterView {
    default void setCartExpiry() {}

    default void showError(String error) {}

    // The fragment's calls.
    default void navigateToItem(MenuItem item) {}
    default void showUpsells(ArrayList<MenuItem> items) {}
    default void showTotal(double total) {}
    default void logAddToCartEvent() {}
    default void onSkipUpsells() {}
    default void onDialogResult(boolean continueCart) {}

    // The activity's calls.
    default void logAddToCart() {}
    default void onItemSelected(MenuItem item) {}
    default void onUpsellDone(boolean wasSkippedOrAdded) {}
    default void setTotal(double amount) {}
    /** The rows and the skip / add-and-continue button again; the fragment's form of it is showUpsells. */
    @SuppressWarnings("unchecked")
    default void showUpsellItems(ArrayList items) { showUpsells(items); }
    default void skipUpsell() {}
}
