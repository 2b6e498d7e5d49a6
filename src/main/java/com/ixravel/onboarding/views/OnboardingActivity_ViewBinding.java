/*
 * Binds OnboardingActivity's pager, proceed button and dots indicator from the root view by id. On
 * unbind it clears those fields and its own target, so the views are no longer referenced from the
 * activity.
 */
package com.ixravel.onboarding.views;

import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import com.ixravel.R;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class OnboardingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private OnboardingActivity target;

    public OnboardingActivity_ViewBinding(OnboardingActivity onboardingActivity, View view) {
        this.target = onboardingActivity;
        onboardingActivity.viewPager = ButterKnifeUtils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
        onboardingActivity.proceed = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.proceed, "field 'proceed'"), R.id.proceed, "field 'proceed'", Button.class);
        onboardingActivity.dotsIndicator = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.dots_indicator, "field 'dotsIndicator'"), R.id.dots_indicator, "field 'dotsIndicator'", DotsIndicator.class);
    }

    /** Releases the views bound to the target; a second call throws, as ButterKnife's bindings do. */
    @Override
    public void unbind() {
        OnboardingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // After this, any use of the three fields by the activity throws NullPointerException, so
        // unbind must run only once the activity stops touching its views.
        target.viewPager = null;
        target.proceed = null;
        target.dotsIndicator = null;
    }
}
