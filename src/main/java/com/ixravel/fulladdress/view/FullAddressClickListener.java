/*
 * Routes one click to FullAddressFragment; the action fixed at construction decides whether
 * onCancelClicked or onSaveClicked runs.
 */
package com.ixravel.fulladdress.view;

import android.view.View;

public final class FullAddressClickListener implements View.OnClickListener {
    public final int action;
    public final FullAddressFragment fragment;

    public FullAddressClickListener(FullAddressFragment fullAddressFragment, int action) {
        this.action = action;
        this.fragment = fullAddressFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        FullAddressFragment fullAddressFragment = this.fragment;
        // Only 0 means cancel; any other value, not just 1, saves.
        switch (action) {
            case 0:
                FullAddressFragment.onCancelClicked(fullAddressFragment, view);
                return;
            default:
                FullAddressFragment.onSaveClicked(fullAddressFragment, view);
                return;
        }
    }
}
