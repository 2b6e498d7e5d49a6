/*
 * Handles clicks for two PlacesActivity buttons, chosen by action: 0 clears the search box and
 * gives it focus, and any other value asks the presenter to save the address.
 */
package com.ixravel.places;

import android.view.View;

public final class PlacesClickListener implements View.OnClickListener {
    public final int action;

    public final PlacesActivity activity;

    public PlacesClickListener(PlacesActivity activity, int action) {
        this.action = action;

        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                PlacesActivity activity = this.activity;
                activity.search.setText("");
                activity.search.requestFocus();
                break;
            }
            default: {
                PlacesActivity activity = this.activity;
                // With an empty search box this button does nothing. Otherwise saveAddress is
                // called with three nulls.
                if (activity.search.getText().length() > 0) {
                    activity.presenter.saveAddress(null, null, null);
                }
                break;
            }
        }
    }
}
