/*
 * Fills OnboardingFragment's six view fields from its inflated layout by id. unbind nulls all six
 * fields and forgets the fragment, throwing if called a second time.
 */
package com.ixravel.onboarding.views;

import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import com.ixravel.R;

public class OnboardingFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null check in unbind relies on it.
     */
    private OnboardingFragment target;

    public OnboardingFragment_ViewBinding(OnboardingFragment onboardingFragment, View view) {
        this.target = onboardingFragment;
        // This field is found and typed in one call; the other five are found first and cast in a
        // second call.
        onboardingFragment.dynamic_image_container = ButterKnifeUtils.findRequiredViewAsType(view, R.id.dynamic_image_container, "field 'dynamic_image_container'", ConstraintLayout.class);
        onboardingFragment.image = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
        // The ids match the field names except for dynamicImageHeader and dynamicImageContent,
        // whose ids use snake_case.
        onboardingFragment.dynamicImageHeader = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.dynamic_image_header, "field 'dynamicImageHeader'"), R.id.dynamic_image_header, "field 'dynamicImageHeader'", ImageView.class);
        onboardingFragment.dynamicImageContent = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.dynamic_image_content, "field 'dynamicImageContent'"), R.id.dynamic_image_content, "field 'dynamicImageContent'", ImageView.class);
        onboardingFragment.title = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        onboardingFragment.subtitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.subtitle, "field 'subtitle'"), R.id.subtitle, "field 'subtitle'", TextView.class);
    }

    /** Releases the views bound to the target; a second call throws, as ButterKnife's bindings do. */
    @Override
    public void unbind() {
        OnboardingFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Once these are null, a later onResume or setupViews on the fragment throws
        // NullPointerException, so unbind must run only after the fragment stops touching its
        // views.
        target.dynamic_image_container = null;
        target.image = null;
        target.dynamicImageHeader = null;
        target.dynamicImageContent = null;
        target.title = null;
        target.subtitle = null;
    }
}
