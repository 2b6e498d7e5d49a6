package com.ixravel.account.views;

import android.view.View;

/** A tap on the gender row of the profile form opens its list of choices. */
public final class GenderClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public GenderClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.genderSpinner.performClick();
    }
}
