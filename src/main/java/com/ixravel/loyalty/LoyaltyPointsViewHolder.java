/*
 * View holder for one row of the points-history list. The constructor finds the four text views in
 * the row layout, and setupFonts applies the shared fonts to them.
 */
package com.ixravel.loyalty;

import com.ixravel.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cart4.FontHolder;

/**
 * One points transaction of the history: its date, the points collected or redeemed, the amount
 * and the expiry of the points.
 */
public class LoyaltyPointsViewHolder extends RecyclerView.ViewHolder {
    public TextView tvDate;
    public TextView tvPoints;
    public TextView tvSarValue;
    public TextView tvExpiresAt;
    /**
     * The constructor does not set this, so it stays null until some other code assigns it.
     */
    public LoyaltyPointsHistory activity;

    public LoyaltyPointsViewHolder(View itemView) {
        super(itemView);
        tvDate = itemView.findViewById(R.id.tvDate);
        tvPoints = itemView.findViewById(R.id.tvPoints);
        tvSarValue = itemView.findViewById(R.id.tvSarValue);
        tvExpiresAt = itemView.findViewById(R.id.tvExpiresAt);
    }

    /**
     * Reads FontHolder.current each time it is called, so the fonts must be loaded before then.
     * Dates and expiry use the secondary face; points and amount use the primary.
     */
    public void setupFonts() {
        tvDate.setTypeface(FontHolder.current.secondary);
        tvPoints.setTypeface(FontHolder.current.primary);
        tvSarValue.setTypeface(FontHolder.current.primary);
        tvExpiresAt.setTypeface(FontHolder.current.secondary);
    }

    /**
     * Left empty; the row labels are not translated here.
     */
    public void setupTranslations() {
    }
}
