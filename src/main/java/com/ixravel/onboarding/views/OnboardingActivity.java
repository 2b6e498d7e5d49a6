/*
 * Runs the two-page onboarding pager. setupViews builds a ComboPagerAdapter holding two
 * OnboardingFragment pages, attaches it to the ViewPager2 and the dots indicator, and colors the
 * indicator and proceed button with the app's main color. onCreate must bind the views before
 * calling setupViews and setupTranslations, since both touch bound fields. The proceed button's
 * clicks go to OnboardingNextClickListener.
 */
package com.ixravel.onboarding.views;

import app.cart.AppPrefs;
import app.cart.LocaleManager;

import presenters.OnboardingPresenterHolder;

import app.glide.visibility.ComboPagerAdapter;

import onboarding.OnboardingContract;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.ixravel.R;

import com.ixravel.base.BaseActivity;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;

public class OnboardingActivity extends BaseActivity implements OnboardingContract {
    /**
     * Assigned in setupViews; onBackPressed reads its fragment count, so that method depends on
     * setupViews having run.
     */
    public ComboPagerAdapter pagerAdapter;
    @BindView
    DotsIndicator dotsIndicator;
    @BindView
    Button proceed;
    @BindView
    ViewPager2 viewPager;

    @Override // android.app.Activity
    public final void onBackPressed() {
        // Trace with two pages: on page 1 (the last), back moves to page 0. On page 0, back
        // launches the home screen instead of finishing this activity.
        if (this.viewPager.getCurrentItem() == ((ArrayList) this.pagerAdapter.fragments).size() - 1) {
            ViewPager2 viewPager = this.viewPager;
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        } else {
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.HOME");
            intent.setFlags(268435456);
            startActivity(intent);
        }
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_onboarding);
        ButterKnife.bind(this);
        // The new holder is not stored, and setPresenter here is empty, so the activity keeps no
        // reference to it.
        new OnboardingPresenterHolder(this);
        setupViews();
        setupTranslations();
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        // The status bar color and initBase are reapplied on every resume, so a main color changed
        // elsewhere shows on return.
        setStatusBarColor(AppPrefs.getInstance().getColorMain());
        initBase();
    }

    @Override
    public final void setPresenter(Object obj) {
    }

    @Override
    public final void setupFonts() {
    }

    @Override
    public final void setupTranslations() {
        if (LocaleManager.getInstance().isRtl()) {
            // Right-to-left locales use a separate next-button string resource.
            this.proceed.setText(getString(R.string.onboarding_next_rtl));
        } else {
            this.proceed.setText(getString(R.string.onboarding_next));
        }
    }

    @Override
    public final void setupViews() {
        ComboPagerAdapter comboPagerAdapter = new ComboPagerAdapter(this);
        // A raw list is stored in the adapter's fragments field. onBackPressed casts that field to
        // ArrayList, so it must remain one.
        ArrayList arrayList = new ArrayList<>();
        comboPagerAdapter.fragments = arrayList;
        OnboardingFragment onboardingFragment = new OnboardingFragment();
        // The page index decides each fragment's content: 0 for the explore-menu page, 1 for the
        // status-updates page.
        onboardingFragment.pageIndex = 0;
        arrayList.add(onboardingFragment);
        OnboardingFragment onboardingFragment2 = new OnboardingFragment();
        onboardingFragment2.pageIndex = 1;
        arrayList.add(onboardingFragment2);
        this.pagerAdapter = comboPagerAdapter;
        this.viewPager.setAdapter(comboPagerAdapter);
        this.dotsIndicator.setViewPager2(this.viewPager);
        // The main color string is parsed once and reused. An unparseable value makes
        // Color.parseColor throw IllegalArgumentException, which stops setup before the click
        // listener is attached.
        int i = Color.parseColor(AppPrefs.getInstance().getColorMain());
        this.dotsIndicator.setSelectedDotColor(i);
        this.proceed.setBackgroundTintList(ColorStateList.valueOf(i));
        this.proceed.setOnClickListener(new OnboardingNextClickListener(this));
    }
}
