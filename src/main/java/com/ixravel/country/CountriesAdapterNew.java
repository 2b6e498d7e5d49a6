/*
 * Shows the supported countries as square cards and tracks one selected country.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder passes the holder to
 * setupDataView. That method sizes the row, marks the selected entry with a check icon and a card
 * stroke, loads its image and sets its translated name. Tapping a row replaces selectedCountry and
 * rebinds every row, so only one row carries the mark. The dialog reads the outcome through
 * getSelectedCountry.
 */
package com.ixravel.country;


import com.ixravel.R;
import app.cart.AppPrefs;
import app.cart.AppSession;

import ui.ViewUtils;

import com.bumptech.glide.request.RequestListener;
import imaging.ImageCallback;

import com.bumptech.glide.request.target.Target;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.DataSource;

public class CountriesAdapterNew extends RecyclerView.Adapter {

    private final List<SupportedCountry> countries;
    /**
     * Starts as the constructor's value and may be null; in that case binding treats the row with
     * the default application id as selected until a row is tapped.
     */
    private SupportedCountry selectedCountry;
    /**
     * Side length applied to both the width and the height of each row's main container.
     */
    private final int size;

    public CountriesAdapterNew(int size, List<SupportedCountry> countries, SupportedCountry selectedCountry) {
        this.countries = countries;
        this.selectedCountry = selectedCountry;
        this.size = size;
    }


    private void setupDataView(ViewHolderData holder, int position) {

        Context context = holder.itemView.getContext();
        SupportedCountry country = countries.get(position);

        // The layout params are set again on every bind because holders are recycled between
        // positions.
        holder.mainContainer.getLayoutParams().width = size;
        holder.mainContainer.getLayoutParams().height = size;

        // Without a selection the default application is shown as selected
        boolean selected;
        if (selectedCountry != null) {
            // The match is case-insensitive, and the row's applicationId must not be null because
            // it is dereferenced here.
            selected = country.applicationId.equalsIgnoreCase(selectedCountry.applicationId);
        } else {
            selected = country.applicationId.equalsIgnoreCase("com.rawk.android");
        }

        if (selected) {
            // setCompoundDrawablesWithIntrinsicBounds takes left, top, right, bottom, so in
            // right-to-left layouts the icon goes on the left, which is the trailing side there.
            if (AppSession.getInstance().isRtl()) {
                holder.countryName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle, 0, 0, 0);
            } else {
                holder.countryName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_circle, 0);
            }
            holder.cardContainer.setStrokeWidth(2);
        } else {
            // Unselected rows must clear the icon and stroke explicitly; otherwise a recycled
            // holder keeps the mark from the row it showed before.
            holder.countryName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            holder.cardContainer.setStrokeWidth(0);
        }

        holder.mainContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this position's country, so the tap selects exactly the
                // row that was bound here.
                selectedCountry = country;
                // Rebinding the whole list is what removes the check mark and stroke from the
                // previously selected row.
                notifyDataSetChanged();
            }
        });

        // An empty URL shows the placeholder without a network request; the URL must not be null,
        // because isEmpty is called on it.
        if (country.imageUrl.isEmpty()) {
            holder.countryImage.setImageResource(R.drawable.ic_placeholder);
        } else {
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(country.imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(ImageCallback.defaultOptions());

            // Both callbacks return false, which lets Glide go on with its normal handling and
            // place the loaded or error drawable into the image view itself.
            requestBuilder.listener(new RequestListener<Drawable>() {

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            });

            requestBuilder.into(holder.countryImage);
        }

        // The application name is used both as the translation key and as its fallback text.
        holder.countryName.setText(AppPrefs.getInstance().translateOrDefault(country.applicationName, country.applicationName));
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public SupportedCountry getSelectedCountry() {
        return selectedCountry;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ViewHolderData.
        setupDataView((ViewHolderData) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderData(ViewUtils.inflate(parent, R.layout.country_item_layout, parent, false));
    }

    /**
     * Its four view fields are filled by ButterKnife.bind through the matching _ViewBinding class,
     * so they are null before the constructor returns.
     */
    public static class ViewHolderData extends RecyclerView.ViewHolder {

        @BindView
        ConstraintLayout mainContainer;
        @BindView
        MaterialCardView cardContainer;
        @BindView
        ImageView countryImage;
        @BindView
        TextView countryName;

        public ViewHolderData(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
