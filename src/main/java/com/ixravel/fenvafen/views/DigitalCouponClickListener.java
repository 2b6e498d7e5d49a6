/*
 * Made per campaign card with that card's holder. On a tap it reads the holder's presenter at that
 * moment, and only when the presenter's store is a Fragment does it turn the campaign into JSON
 * with Gson and navigate that fragment's NavController to R.id.digitalCouponFragment.
 */
package com.ixravel.fenvafen.views;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import com.ixravel.R;
import com.ixravel.solosdk.api.models.objects.Campaign;

import app.favorites.util.MultiActionCallback;

/**
 * A tap on a campaign card: opens the campaign's digital coupon screen, which reads the campaign
 * (as JSON) from its "digital_coupon" argument.
 */
public final class DigitalCouponClickListener implements View.OnClickListener {
    public final DigitalCouponViewHolder holder;
    public final Campaign campaign;

    public DigitalCouponClickListener(DigitalCouponViewHolder holder, Campaign campaign) {
        this.holder = holder;
        this.campaign = campaign;
    }

    @Override
    public void onClick(View view) {
        MultiActionCallback presenter = holder.presenter;
        // With no presenter, or a store that is not a Fragment, the tap does nothing, because the
        // NavController is found from a fragment.
        if (presenter == null || !(presenter.getStore() instanceof Fragment)) {
            return;
        }
        Bundle arguments = new Bundle();
        arguments.putString("digital_coupon", new Gson().toJson(campaign));
        NavHostFragment.findNavController((Fragment) presenter.getStore()).navigate(R.id.digitalCouponFragment, arguments);
    }
}
