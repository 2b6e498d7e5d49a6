/*
 * Shows one onboarding page whose content depends on pageIndex: 0 is the explore-menu page and 1
 * the status-updates page. Any other index leaves the layout as inflated, with no text set.
 * onCreate creates an OnboardingPresenterHolder for this fragment, onCreateView binds the views,
 * and onViewCreated runs the setup methods on the holder's view. onResume then plays a bounce-in
 * on the image area, title and subtitle. The theme from Logger2 chooses between fixed Burgerizzr
 * drawables and the theme's own two-image header.
 */
package com.ixravel.onboarding.views;

import presenters.OnboardingPresenterHolder;

import util.Logger2;

import app.base.BaseFragment;
import app.base.PresenterView;

import onboarding.OnboardingContract;
import onboarding.AppTheme;

import ui.ViewUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.ixravel.R;

public class OnboardingFragment extends BaseFragment implements OnboardingContract {
    @BindView
    ImageView dynamicImageContent;
    @BindView
    ImageView dynamicImageHeader;
    @BindView
    ConstraintLayout dynamic_image_container;
    @BindView
    ImageView image;
    public OnboardingPresenterHolder presenterHolder;
    /**
     * A plain field, not an argument bundle; setRetainInstance keeps the instance, and so this
     * value, across configuration changes.
     */
    public int pageIndex = 0;
    @BindView
    TextView subtitle;
    @BindView
    TextView title;

    /**
     * Static so any view gets the same 700 ms BounceInUp animation, which plays immediately on the
     * given view.
     */
    public static void bounceIn(View view) {
        YoYo.with(Techniques.BounceInUp).duration(700L).playOn(view);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retaining the instance keeps pageIndex and presenterHolder through configuration
        // changes, while the views are still recreated and rebound.
        setRetainInstance(true);
        this.presenterHolder = new OnboardingPresenterHolder(this);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_onboarding, viewGroup, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Page 0 animates the container; every other index animates the single image. Title and
        // subtitle always animate.
        if (this.pageIndex == 0) {
            bounceIn(this.dynamic_image_container);
        } else {
            bounceIn(this.image);
        }
        bounceIn(this.title);
        bounceIn(this.subtitle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Setup reaches this page only if the holder's view field refers to this fragment. A view
        // that is not a PresenterView throws ClassCastException.
        Object contractView = this.presenterHolder.view;
        ((PresenterView) contractView).setupViews();
        ((PresenterView) contractView).setupFonts();
        ((PresenterView) contractView).setupTranslations();
    }

    @Override
    public final void setPresenter(Object obj) {
        // Replaces the holder created in onCreate. The argument must be an
        // OnboardingPresenterHolder or the cast throws.
        this.presenterHolder = (OnboardingPresenterHolder) obj;
    }

    @Override
    public final void setupFonts() {
    }

    @Override
    public final void setupTranslations() {
    }

    @Override
    public final void setupViews() {
        AppTheme theme = Logger2.currentTheme();
        int i = this.pageIndex;
        // Indices other than 0 and 1 return here with no view changed.
        if (i != 0) {
            if (i != 1) {
                return;
            }
            // All four image views are set explicitly, so the layout defaults do not decide which
            // image shows on page 1.
            this.image.setVisibility(View.VISIBLE);
            this.dynamic_image_container.setVisibility(View.GONE);
            this.dynamicImageHeader.setVisibility(View.GONE);
            this.dynamicImageContent.setVisibility(View.GONE);
            if (theme == AppTheme.Burgerizzr) {
                this.image.setImageResource(R.drawable.onboarding_burgerizzr_status);
            } else {
                this.image.setImageResource(R.drawable.onboarding_status);
            }
            ViewUtils.setTranslatedText("get_status_updates_title", "Get status updates", this.title);
            ViewUtils.setTranslatedText("get_status_updates_message", "Know the exact status of your order, and get notified when it arrives.", this.subtitle);
            return;
        }
        // On page 0 the Burgerizzr theme uses one fixed drawable; every other theme shows the
        // header and content images carried by the theme.
        if (theme == AppTheme.Burgerizzr) {
            this.image.setVisibility(View.VISIBLE);
            this.dynamic_image_container.setVisibility(View.GONE);
            this.dynamicImageHeader.setVisibility(View.GONE);
            this.dynamicImageContent.setVisibility(View.GONE);
            this.image.setImageResource(R.drawable.onboarding_burgerizzr_menu);
        } else {
            this.image.setVisibility(View.GONE);
            this.dynamic_image_container.setVisibility(View.VISIBLE);
            // firstImage and secondImage are drawable resource ids carried on the theme value.
            this.dynamicImageHeader.setImageResource(Logger2.currentTheme().firstImage);
            this.dynamicImageContent.setImageResource(Logger2.currentTheme().secondImage);
        }
        ViewUtils.setTranslatedText("explore_our_menu_title", "Explore our menu", this.title);
        ViewUtils.setTranslatedText("explore_our_menu_message", "Swipe on the screen to check out our other categories.", this.subtitle);
    }
}
