/*
 * One row of the upsell list, holding the views for an item's image, name, price, old price,
 * discount mark and quantity controls. It implements the upsell view contract, but only setupFonts
 * does anything: it applies the shared typeface to the quantity, name and price texts. The
 * constructor only passes the row view to RecyclerView, so the view fields are set by
 * UpsellViewHolder_ViewBinding when that is constructed with this holder.
 */
package com.ixravel.upsell;

import com.ixravel.R;

import app.cart.LocaleManager;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.card.MaterialCardView;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;
import java.util.HashMap;

import app.cart4.FontHolder;

import upsellcontract.UpsellView;

public class UpsellViewHolder extends RecyclerView.ViewHolder implements UpsellView {

    /**
     * Never assigned in this class; setPresenter ignores its argument.
     */
    public UpsellPresenter presenter;

    @BindView(R.id.container)
    MaterialCardView container;
    @BindView(R.id.mainInner)
    ConstraintLayout mainInner;
    @BindView(R.id.plus)
    FrameLayout plus;
    @BindView(R.id.minus)
    FrameLayout minus;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.quantity)
    TextView quantity;
    @BindView(R.id.name)
    TextView name;
    /**
     * Bound to the R.id.total view even though the field is called price.
     */
    @BindView(R.id.total)
    TextView price;
    @BindView(R.id.old_price)
    TextView oldPrice;
    @BindView(R.id.discount_indicator)
    ImageView discountIndicator;
    @BindView(R.id.quantity_layout)
    FrameLayout quantityLayout;

    public UpsellViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final void setupFonts() {
        // Reads FontHolder.instance on each call, so that instance must exist before this runs.
        quantity.setTypeface(FontHolder.instance.typeface);
        name.setTypeface(FontHolder.instance.typeface);
        price.setTypeface(FontHolder.instance.typeface);

    }

    @Override
    public final void setupTranslations() {

    }

    @Override
    public final void setPresenter(Object presenter) {

    }

    @Override
    public final void showUpsellItems(ArrayList items) {

    }

    @Override
    public final void skipUpsell() {

    }

    @Override
    public final void logAddToCart() {

    }

    @Override
    public final void onUpsellDone(boolean wasSkippedOrAdded) {

    }

    @Override
    public final void logEvent(String event, HashMap valueMap, String extra, double price) {

    }

    @Override
    public final void onItemSelected(MenuItem item) {
    }

    @Override
    public final void showError(String error) {

    }

    @Override
    public final void setTotal(double amount) {

    }
}
