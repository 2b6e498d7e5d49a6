/*
 * Holds one RecyclerView row whose only bound view is the date label tvDate, which
 * DateViewHolder_ViewBinding fills in. It also implements LoyaltyView, but every callback body is
 * empty, so calling any of them leaves the row unchanged.
 */
package com.ixravel.loyalty;

import app.loyalty.ui.LoyaltyView;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.LoyaltyPointsPosRedemption;
import com.ixravel.solosdk.api.models.objects.Tier;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class DateViewHolder extends RecyclerView.ViewHolder implements LoyaltyView {
    /**
     * Stays null until a DateViewHolder_ViewBinding is built for this holder, because the
     * constructor does not bind it.
     */
    @BindView
    TextView tvDate;

    /**
     * Only hands the row view to RecyclerView.ViewHolder, which keeps it as itemView.
     */
    public DateViewHolder(View imgProdReal) {
        super(imgProdReal);
    }

    @Override
    public void setPresenter(Object presenterView) {}

    @Override
    public void showTier(Tier tier, int pointsCollected,int pointsUntilNextTier, int startingPointsNextTier) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public void showTransactions(ArrayList loyaltyTransactions, boolean hasMore) {}

    @Override
    public void showRedemption(LoyaltyPointsPosRedemption loyaltyPointsPosRedemption) {

    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void setupTranslations() {

    }

    @Override
    public void showMessage(String response){

    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void showLoyaltyInfo(Loyalty loyalty, @NotNull String fullName) {

    }
}
