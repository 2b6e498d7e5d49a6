/*
 * Looks up each loyalty-screen view by id in the inflated layout and assigns it, checked for type,
 * to the matching public field of the activity. Other code, such as the Glide listener, reads
 * those fields afterwards, so the binding must run before anything touches them. The lookups run
 * one at a time in constructor order, and unbind ends the binding's link to the activity.
 */
package com.ixravel.loyalty;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.R;

/** The loyalty screen's views by id (R.layout.loyalty_activity), as ButterKnife.bind(activity) looks them up. */
public class LoyaltyActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; unbind sets it back to null.
     */
    private LoyaltyActivity target;

    /**
     * source is the root of the inflated layout. Every id is searched for under it, so views
     * outside that hierarchy are never found.
     */
    public LoyaltyActivity_ViewBinding(LoyaltyActivity target, View source) {
        this.target = target;
        // ButterKnife's findRequiredViewAsType throws IllegalStateException when the id is missing
        // or the view has a different type, and uses the quoted field description in the message.
        // The first failure stops the constructor, so the fields after it stay unassigned.
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", ConstraintLayout.class);
        target.tierCard = Utils.findRequiredViewAsType(source, R.id.tierCard, "field 'tierCard'", MaterialCardView.class);
        target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tier = Utils.findRequiredViewAsType(source, R.id.tier, "field 'tier'", TextView.class);
        target.customerName = Utils.findRequiredViewAsType(source, R.id.customerName, "field 'customerName'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", MaterialButton.class);
        target.qrImageToolbar = Utils.findRequiredViewAsType(source, R.id.qrImageToolbar, "field 'qrImageToolbar'", ImageView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.progressLabel = Utils.findRequiredViewAsType(source, R.id.progressLabel, "field 'progressLabel'", TextView.class);
        target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tvPoints, "field 'tvPoints'", TextView.class);
        target.tvPointsLabel = Utils.findRequiredViewAsType(source, R.id.tvPointsLabel, "field 'tvPointsLabel'", TextView.class);
        target.tvCurrencyEquivalence = Utils.findRequiredViewAsType(source, R.id.tvCurrencyEquivalence, "field 'tvCurrencyEquivalence'", TextView.class);
        target.tvSarValue = Utils.findRequiredViewAsType(source, R.id.tvSarValue, "field 'tvSarValue'", TextView.class);
        target.tvSarLabel = Utils.findRequiredViewAsType(source, R.id.tvSarLabel, "field 'tvSarLabel'", TextView.class);
        target.tvTotalPoints = Utils.findRequiredViewAsType(source, R.id.tvTotalPoints, "field 'tvTotalPoints'", TextView.class);
        target.btnLearnMore = Utils.findRequiredViewAsType(source, R.id.btnLearnMore, "field 'btnLearnMore'", TextView.class);
        target.cardNumber = Utils.findRequiredViewAsType(source, R.id.cardNumber, "field 'cardNumber'", TextView.class);
        target.cardNumberLabel = Utils.findRequiredViewAsType(source, R.id.cardNumberLabel, "field 'cardNumberLabel'", TextView.class);
        // ivDefaultArt and tierCard are the two views that CartView changes when the card picture
        // fails to load or loads.
        target.ivDefaultArt = Utils.findRequiredViewAsType(source, R.id.ivDefaultArt, "field 'ivDefaultArt'", ImageView.class);
        target.btnHistory = Utils.findRequiredViewAsType(source, R.id.btnHistory, "field 'btnHistory'", MaterialButton.class);
        target.btnRedeem = Utils.findRequiredViewAsType(source, R.id.btnRedeem, "field 'btnRedeem'", MaterialButton.class);
        // The last lookup; once it returns, every field listed above holds a view of the required
        // type.
        target.cart = Utils.findRequiredViewAsType(source, R.id.cart, "field 'cart'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // Only this binding's reference is dropped; the view fields already assigned on the
        // activity are left as they are.
        target = null;
    }
}
