/*
 * Screen that pages through the customer's loyalty transactions. LoyaltyQrPresenter loads the
 * pages, and the adapter and scroll listener share it with this activity. The fields page,
 * isLoading and hasMore are public so the scroll listener and the presenter can read and change
 * them. The presenter's replies come back through the LoyaltyView callbacks. Of these, only
 * showTransactions, showErrorMessage and onPageLoaded do anything here.
 */
package com.ixravel.loyalty;

import com.ixravel.R;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.LoyaltyPointsPosRedemption;
import com.ixravel.solosdk.api.models.objects.Tier;

import java.util.ArrayList;

import app.cart.AppPrefs;
import app.loyalty.ui.HistoryClickListener;
import app.loyalty.ui.ListScrollListener;
import app.loyalty.ui.LoyaltyQrPresenter;
import app.loyalty.ui.LoyaltyView;

/**
 * The customer's points history, page by page as the list scrolls, under a date header for each
 * day, newest or oldest first. Back returns to the loyalty screen; close (result 1024) leaves it
 * as well.
 */
public class LoyaltyPointsHistory extends BaseActivity implements LoyaltyView {
    /**
     * Built in onCreate; setPresenter can replace it with any object, which is then cast to this
     * type.
     */
    public LoyaltyQrPresenter presenter;
    public boolean isLoading;
    /**
     * Set to false once an empty page arrives, and never set back to true on this screen.
     */
    public boolean hasMore = true;
    /**
     * The next page to ask for. It starts at 1 and goes up only after a page that had rows.
     */
    public int page = 1;
    public RecyclerView list;
    public LoyaltyHistoryAdapter adapter;
    public TextView sort;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loyalty_points_history);
        presenter = new LoyaltyQrPresenter(this);
        list = findViewById(R.id.historyList);
        sort = findViewById(R.id.sortButton);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        list.setLayoutManager(layoutManager);
        adapter = new LoyaltyHistoryAdapter(this, presenter);
        list.setAdapter(adapter);
        // The scroll listener gets the same layout manager the list uses, so it can read the
        // visible positions of the list it watches.
        list.addOnScrollListener(new ListScrollListener(0, this, layoutManager));
        setupViews();
        setupTranslations();
        // The flag goes up before the first request. onPageLoaded, showTransactions and
        // showErrorMessage are the places that lower it again.
        isLoading = true;
        presenter.loadPage(page);
    }

    /** A page came back with this many transactions: an empty page ends the list. */
    public void onPageLoaded(int count) {
        isLoading = false;
        if (count > 0) {
            page++;
        } else {
            hasMore = false;
        }
    }

    @Override
    public void setPresenter(Object presenter) {
        // A ClassCastException is thrown if the object passed in is not a LoyaltyQrPresenter.
        this.presenter = (LoyaltyQrPresenter) presenter;
    }

    @Override
    public void setupViews() {
        // HistoryClickListener gets the activity and a kind number: 0 for back, 1 for close and 2
        // for sort.
        findViewById(R.id.backButton).setOnClickListener(new HistoryClickListener(this, 0));
        findViewById(R.id.closeButton).setOnClickListener(new HistoryClickListener(this, 1));
        sort.setOnClickListener(new HistoryClickListener(this, 2));
    }

    @Override
    public void setupFonts() {
    }

    @Override
    public void setupTranslations() {
        ((TextView) findViewById(R.id.historyTitle)).setText(AppPrefs.getInstance().translateOrDefault("points_history_caps", "POINTS HISTORY"));
    }

    @Override
    public void showTransactions(ArrayList items, boolean descending) {
        // Only whether items is empty is used here, and descending is ignored. The rows are
        // whatever the adapter, built with the presenter, reads once it is notified.
        isLoading = false;
        findViewById(R.id.emptyText).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorMessage(String message) {
        isLoading = false;
        // The alert is shown with an empty title and the presenter's message as its text.
        showAlertDialog("", message);
    }

    /**
     * The presenter callbacks from here to the end of the class do nothing on this screen.
     */
    @Override
    public void showTier(Tier tier, int points, int pointsToNext, int startPoint) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showRedemption(LoyaltyPointsPosRedemption redemption) {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showLoyaltyInfo(Loyalty loyalty, String name) {
    }
}
