package com.ixravel.onboarding.views;

import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Binds the pager, proceed button and dots indicator. onCreate needs all three to be set before
 * setupViews runs.
 */
public class OnboardingActivity_ViewBinding implements Unbinder {
    public OnboardingActivity_ViewBinding(OnboardingActivity onboardingActivity, View view) {
        onboardingActivity.viewPager = (ViewPager2) ButterKnifeUtils.findRequiredViewAsType(view, 2131364155, "field 'viewPager'", ViewPager2.class);
        onboardingActivity.proceed = (Button) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363480, "field 'proceed'"), 2131363480, "field 'proceed'", Button.class);
        onboardingActivity.dotsIndicator = (DotsIndicator) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362508, "field 'dotsIndicator'"), 2131362508, "field 'dotsIndicator'", DotsIndicator.class);
    }
}
