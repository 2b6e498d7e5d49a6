/*
 * Fills a RecyclerView with the upsell items held by the presenter, one item_upsell card per
 * MenuItem in its items list. onCreateViewHolder inflates and binds each card and hands it the
 * presenter. onBindViewHolder then sets every view for the item at that position: outline,
 * struck-through list price, quantity, name, total price, image and click listeners. Image load
 * results go to UpsellImageLoadListener, which shows or hides the image view.
 */
package com.ixravel.upsell;

import ui.ViewUtils;

import clicks.ConfirmClickListener;
import clicks.UpsellClickListener;

import com.bumptech.glide.request.RequestOptions;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.util.NumberFormatter;
import app.cart.AppPrefs;
import com.ixravel.upsell.UpsellPresenter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.menu.actions.ViewActionListener;
import app.util.CommonUtils;

import butterknife.ButterKnife;
import com.ixravel.R;

import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;

public final class UpsellAdapter extends RecyclerView.Adapter {

    public final UpsellPresenter viewModel;

    public UpsellAdapter(UpsellPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final int getItemCount() {
        // Assumes viewModel.items is an ArrayList; any other type fails the cast here and in
        // onBindViewHolder.
        return ((ArrayList) viewModel.items).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UpsellViewHolder simpleHolder = (UpsellViewHolder) holder;
        MenuItem menuItem = (MenuItem) ((ArrayList) viewModel.items).get(position);

        // Listeners are created afresh on every bind because holders are recycled, so each
        // listener must capture the item now at this position.
        simpleHolder.container.setOnClickListener(new ViewActionListener(3, simpleHolder, menuItem));
        // Each branch sets both the quantity row and the outline, so a recycled card never keeps
        // the look of its previous item. A nonzero quantity draws the outline in the app's main
        // colour, and zero makes it transparent.
        if (menuItem.getAttributes().getQuantity() != 0) {
            simpleHolder.quantityLayout.setVisibility(View.VISIBLE);
            simpleHolder.container.setStrokeColor(Color.parseColor(AppPrefs.getInstance().getColorMain()));
        } else {
            simpleHolder.quantityLayout.setVisibility(View.GONE);
            simpleHolder.container.setStrokeColor(ContextCompat.getColor(simpleHolder.itemView.getContext(), android.R.color.transparent));
        }

        if (menuItem.getAttributes().getListPrice() > 0) {
            SpannedString strikeThroughText = CommonUtils.formatCurrencySimple(menuItem.getAttributes().getListPrice(), true);
            SpannableString spannableString = new SpannableString(strikeThroughText);
            // The span runs from index 0 to the full length, so the whole formatted list price is
            // struck through.
            spannableString.setSpan(new StrikethroughSpan(), 0, strikeThroughText.length(), 0);
            simpleHolder.oldPrice.setText(spannableString);
            simpleHolder.discountIndicator.setVisibility(View.VISIBLE);
            simpleHolder.oldPrice.setVisibility(View.VISIBLE);
        } else {
            simpleHolder.discountIndicator.setVisibility(View.GONE);
            simpleHolder.oldPrice.setVisibility(View.GONE);
        }

        simpleHolder.plus.setOnClickListener(new UpsellClickListener(simpleHolder, 2));

        simpleHolder.minus.setOnClickListener(new ConfirmClickListener(simpleHolder, menuItem));

        String image = menuItem.getAttributes().getImage();

        // Null, the literal text null in any case, an empty string, or any address containing
        // default-image.png (case ignored) all fall back to one fixed default image address.
        if (image == null || image.equalsIgnoreCase("null") || image.isEmpty() || image.toLowerCase().contains("default-image.png")) {
            image = "https://cdn.app.example/system/default-image.png";
        }

        // The load keeps memory caching on, caches everything on disk and scales the image to fit
        // centred.
        com.bumptech.glide.RequestBuilder load = ((com.bumptech.glide.RequestBuilder)
            ((com.bumptech.glide.RequestBuilder)
                com.bumptech.glide.Glide.with(simpleHolder.itemView.getContext())
                    .load(image)
                    .skipMemoryCache(false))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        ).apply(RequestOptions.fitCenterTransform());
        load.listener(new UpsellImageLoadListener(simpleHolder));
        load.into(simpleHolder.image);

        simpleHolder.quantity.setText(NumberFormatter.format(String.valueOf(menuItem.getAttributes().getQuantity())));
        simpleHolder.name.setText(menuItem.getAttributes().getName());
        // The unit price is multiplied by at least 1, so an item not yet added still shows its
        // price: a final price of 2.50 with quantity 0 shows 2.50, and with quantity 3 it shows
        // 7.50.
        simpleHolder.price.setText(CommonUtils.formatCurrencySimple(menuItem.getAttributes().getFinalPrice() * Math.max(menuItem.getAttributes().getQuantity(), 1), true));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        UpsellViewHolder holder = new UpsellViewHolder(ViewUtils.inflate(parent, R.layout.item_upsell, parent, false));
        ButterKnife.bind(holder, holder.itemView);
        holder.presenter = viewModel;
        holder.setupFonts();
        return holder;
    }

}
