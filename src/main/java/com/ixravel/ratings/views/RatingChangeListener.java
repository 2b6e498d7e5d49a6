/*
 * Records a user's star change for one rating row into state the holder shares with the list. The
 * stars go into selectedRatings, keyed by rating name, and into the model item at the row's
 * position. Once selectedRatings has as many entries as the model has items, the ratings sheet's
 * submit button is made fully opaque and enabled.
 */
package com.ixravel.ratings.views;

import app.buffer.ProviderRegistry;

import android.widget.RatingBar;

import com.ixravel.solosdk.api.models.objects.Rating;

import app.menu.item2.CallbackAdapter;

import java.util.HashMap;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingViewHolder holder;

    public final Rating rating;

    public RatingChangeListener(RatingViewHolder holder, Rating rating) {
        this.holder = holder;

        this.rating = rating;
    }

    @Override
    public final void onRatingChanged(RatingBar ratings, float stars, boolean rated) {
        RatingViewHolder holder = this.holder;
        CallbackAdapter callback = holder.callback;
        ProviderRegistry model = holder.model;
        HashMap selected = holder.selectedRatings;
        // rated is false for changes made in code, and those changes are ignored.
        if (rated) {
            Rating rating = this.rating;
            if (stars > 0.0f) {
                // Entries are keyed by name, so two ratings with the same name share a single
                // entry.
                selected.put(rating.getAttributes().getName(), stars);
            } else {
                selected.remove(rating.getAttributes().getName());
            }
            // The model stores whole stars: 3.5 stars are stored as 3.
            int position = holder.getAdapterPosition();
            ((Rating) model.items.get(position)).getAttributes().setRating((int) stars);
            // every rating has a value: enable the submit button
            if (callback != null && selected.size() == model.items.size()) {
                // Example: with three items, three named ratings with stars give sizes 3 == 3. The
                // cast assumes that the callback's target is the ratings sheet.
                RatingsBottomSheetDialogFragment fragment = (RatingsBottomSheetDialogFragment) callback.getTarget();
                fragment.submit.setAlpha(1f);
                fragment.submit.setEnabled(true);
            }
        }
    }
}
