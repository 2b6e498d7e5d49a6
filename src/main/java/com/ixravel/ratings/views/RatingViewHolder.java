/*
 * One row of the ratings list: it shows a rating's name and stars and reports star changes through
 * a RatingChangeListener. Its context, model, selectedRatings and callback fields are public and
 * are read by that listener and by setupViews, so they must be set before the row is shown or
 * rated.
 */
package com.ixravel.ratings.views;

import app.buffer.ProviderRegistry;

import app.base.PresenterView;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixravel.solosdk.api.models.objects.Rating;

import app.menu.item2.CallbackAdapter;

import java.util.HashMap;

import app.cart4.FontHolder;

public class RatingViewHolder extends RecyclerView.ViewHolder implements PresenterView {

    @BindView
    TextView name;
    @BindView
    RatingBar value;

    public Context context;
    public ProviderRegistry model;
    public HashMap selectedRatings;
    public CallbackAdapter callback;

    public RatingViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(Rating rating) {
        // The old listener is removed first so that setRating on a recycled row doesn't report the
        // new value against the previous row's rating.
        value.setOnRatingBarChangeListener(null);
        name.setText(rating.getAttributes().getName());
        value.setRating(rating.getAttributes().getRating());
        // The new listener captures this row's rating, so later changes are stored under it.
        value.setOnRatingBarChangeListener(new RatingChangeListener(this, rating));
    }

    @Override
    public void setPresenter(Object presenter) {
        throw null;
    }

    @Override
    public void setupTranslations() {

    }

    @Override
    public void setupFonts() {
        name.setTypeface(FontHolder.instance.body);
    }

    @Override
    public void setupViews() {
        // Reads context, which must be set before this method runs.
        name.setTextColor(android.support.v4.media.session.a_2.n(context));
    }

    /** A row has no screen events of its own to log. */
    @Override
    public void logEvent(String eventName, java.util.HashMap<String, String> params, String eventMethod, double eventValue) {
    }

    /** A row sets no cart expiry of its own. */
    @Override
    public void setCartExpiry() {
    }
}
