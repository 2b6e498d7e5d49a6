/*
 * Routes a click to the plan's first-step activity by a kind fixed at construction, so one
 * listener class serves several buttons.
 */
package app.listeners;

import android.view.View;

import com.ixravel.subscription.premade.views.PreMadeStep1Activity;

/**
 * The click handlers bound on the pre-made plan's first step: 0 runs cancelButton, 1 confirmButton
 * and 2 addAddressFrom.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final PreMadeStep1Activity target;
    public final int kind;

    public ViewClickListener(PreMadeStep1Activity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                target.cancelButton();
                break;
            case 1:
                target.confirmButton();
                break;
            // Any kind other than 0 or 1 lands here, so an unexpected kind opens the address form
            // rather than doing nothing.
            default:
                target.addAddressFrom();
                break;
        }
    }
}
