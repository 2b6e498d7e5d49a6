/*
 * Shows a picker for Arabic, English and French. On creation it binds the views, tints them and
 * reveals the rows for supported languages. It then preselects one row from the device language or
 * from the first supported code. Each show*Layout method marks one row as selected with its
 * stroke, its label color and a visible icon, and sets the texts and the layout direction.
 * ProceedClickListener later reads which icon is visible to apply the choice. Back sends the user
 * to the home screen instead of closing the picker.
 */
package com.ixravel.language;
import com.ixravel.R;

import presenter.ApiCallback;

import app.cart.AppPrefs;
import app.cart.LocaleManager;

import app.base.PresenterView;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.base.BaseActivity;

import listeners.IndexedClickListener;

import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

public class LanguageActivity extends BaseActivity implements PresenterView {

    /**
     * Created in onCreate and replaceable through setPresenter. ProceedClickListener reaches it
     * through this field.
     */
    public ApiCallback presenter;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.arabic_label)
    TextView arabicLabel;
    @BindView(R.id.english_label)
    TextView englishLabel;
    @BindView(R.id.french_label)
    TextView frenchLabel;
    @BindView(R.id.arabic_card)
    MaterialCardView arabicCard;
    @BindView(R.id.english_card)
    MaterialCardView englishCard;
    @BindView(R.id.french_card)
    MaterialCardView frenchCard;
    @BindView(R.id.arabic)
    ConstraintLayout arabic;
    @BindView(R.id.english)
    ConstraintLayout english;
    @BindView(R.id.french)
    ConstraintLayout french;
    @BindView(R.id.arabic_icon)
    ImageView arabicIcon;
    @BindView(R.id.english_icon)
    ImageView englishIcon;
    @BindView(R.id.french_icon)
    ImageView frenchIcon;
    @BindView(R.id.proceed)
    MaterialButton proceed;


    @Override
    public void onBackPressed() {
        // Launches the home screen in a new task instead of calling super, so Back does not finish
        // this activity.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        // Binding must come before setupViews and the show*Layout calls, since they use the bound
        // fields.
        ButterKnife.bind(this);
        presenter = new ApiCallback(this);
        setupViews();
        // The device language is a bare code such as "ar", while supported codes may carry a
        // region. Each branch therefore pairs a supported code with a device code: "ar-sa" with
        // "ar", "fr" with "fr", and "en-us" with "en". contains() is case-sensitive here.
        String devicePreferredLanguage = Locale.getDefault().getLanguage();
        Set<String> languages = LocaleManager.getInstance().getSupportedLanguages();
        if (languages.contains("ar-sa") && devicePreferredLanguage.equalsIgnoreCase("ar")) {
            showArabicLayout();
        } else if (languages.contains("fr") && devicePreferredLanguage.equalsIgnoreCase("fr")) {
            showFrenchLayout();
        } else if (languages.contains("en-us") && devicePreferredLanguage.equalsIgnoreCase("en")) {
            showEnglishLayout();
        } else {
            // Fallback when the device language matches no pair. The first code in the set's
            // iteration order picks the layout, and an unknown first code or an empty set gives
            // Arabic. For example, device "de" with supported {"fr"} shows French.
            if (!languages.isEmpty()) {
                String defaultLanguage = languages.iterator().next();
                if (defaultLanguage.equalsIgnoreCase("ar-sa")) {
                    showArabicLayout();
                } else if (defaultLanguage.equalsIgnoreCase("en-us")) {
                    showEnglishLayout();
                } else if (defaultLanguage.equalsIgnoreCase("fr")) {
                    showFrenchLayout();
                } else {
                    showArabicLayout();
                }
            } else {
                showArabicLayout();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so the status bar follows the current main color.
        setStatusBarColor(AppPrefs.getInstance().getColorMain());
    }

    @Override
    public void setPresenter(Object presenter) {
        // Anything other than an ApiCallback throws ClassCastException.
        this.presenter = (ApiCallback) presenter;
    }

    @Override
    public void setupTranslations() {
        throw null;
    }

    @Override
    public void setupFonts() {
        throw null;
    }

    @Override
    public void logEvent(String event, HashMap attributes, String label, double value) {
        throw null;
    }

    @Override
    public void setupViews() {
        // The main color string must be parseable by Color.parseColor, or IllegalArgumentException
        // is thrown. It tints the button and all three icons.
        proceed.getBackground().setTint(Color.parseColor(AppPrefs.getInstance().getColorMain()));
        arabicIcon.setColorFilter(Color.parseColor(AppPrefs.getInstance().getColorMain()));
        englishIcon.setColorFilter(Color.parseColor(AppPrefs.getInstance().getColorMain()));
        frenchIcon.setColorFilter(Color.parseColor(AppPrefs.getInstance().getColorMain()));
        // Each row gets its own index: 0 for Arabic, 1 for English and 2 for French.
        arabic.setOnClickListener(new IndexedClickListener(this, 0));
        english.setOnClickListener(new IndexedClickListener(this, 1));
        french.setOnClickListener(new IndexedClickListener(this, 2));
        proceed.setOnClickListener(new ProceedClickListener(this));
        animateSpringView(Techniques.FadeIn, 100, title, -16);
        animateSpringView(Techniques.FadeIn, 150, message, -16);
        LocaleManager.getInstance();
        Set<String> languages = LocaleManager.getSupportedLanguages();
        // Matching here is case-insensitive, unlike the contains() checks in onCreate. A code such
        // as "EN-US" therefore shows its row but is not preselected from the device language.
        // Codes other than the three are ignored and make no row visible.
        if (!languages.isEmpty()) {
            for (String language : languages) {
                if (language.equalsIgnoreCase("en-us")) {
                    animateSpringView(Techniques.FadeIn, 250, englishCard, -16);
                    english.setVisibility(View.VISIBLE);
                } else if (language.equalsIgnoreCase("ar-sa")) {
                    animateSpringView(Techniques.FadeIn, 200, arabicCard, -16);
                    arabic.setVisibility(View.VISIBLE);
                } else if (language.equalsIgnoreCase("fr")) {
                    animateSpringView(Techniques.FadeIn, 200, frenchCard, -16);
                    french.setVisibility(View.VISIBLE);
                }
            }
        }
        animateSpringView(Techniques.FadeIn, 300, proceed, -16);

    }

    /**
     * Selects the Arabic row. The main color outlines its card, the other cards get a transparent
     * stroke, and only the Arabic icon stays visible, which is the state ProceedClickListener
     * reads to choose Arabic.
     */
    public void showArabicLayout() {
        title.setText(getString(R.string.arabic_welcome));
        message.setText(getString(R.string.arabic_prompt));
        arabicCard.setStrokeColor(Color.parseColor(AppPrefs.getInstance().getColorMain()));
        englishCard.setStrokeColor(ContextCompat.getColor(this, android.R.color.transparent));
        frenchCard.setStrokeColor(ContextCompat.getColor(this, android.R.color.transparent));
        arabicLabel.setTextColor(Color.parseColor("#171717"));
        englishLabel.setTextColor(Color.parseColor("#000000"));
        frenchLabel.setTextColor(Color.parseColor("#000000"));
        arabicIcon.setVisibility(View.VISIBLE);
        englishIcon.setVisibility(View.GONE);
        frenchIcon.setVisibility(View.GONE);
        proceed.setText(getString(R.string.arabic_proceed));
        // Arabic text runs right to left, so the whole window is mirrored. The other two layouts
        // set it back to left to right.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    }

    /**
     * Follows the same pattern as showArabicLayout with English selected. Leaving the Arabic or
     * French icon visible would make Proceed apply that language instead.
     */
    public void showEnglishLayout() {
        title.setText(getString(R.string.english_welcome));
        message.setText(getString(R.string.english_prompt));
        arabicCard.setStrokeColor(ContextCompat.getColor(this, android.R.color.transparent));
        englishCard.setStrokeColor(Color.parseColor(AppPrefs.getInstance().getColorMain()));
        frenchCard.setStrokeColor(ContextCompat.getColor(this, android.R.color.transparent));
        arabicLabel.setTextColor(Color.parseColor("#000000"));
        englishLabel.setTextColor(Color.parseColor("#171717"));
        frenchLabel.setTextColor(Color.parseColor("#000000"));
        arabicIcon.setVisibility(View.GONE);
        englishIcon.setVisibility(View.VISIBLE);
        frenchIcon.setVisibility(View.GONE);
        proceed.setText(getString(R.string.english_proceed));
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }

    /**
     * Follows the same pattern with French selected. Proceed checks the Arabic icon before the
     * French one, so only one icon may be visible at a time.
     */
    public void showFrenchLayout() {
        title.setText(getString(R.string.french_welcome));
        message.setText(getString(R.string.french_prompt));
        arabicCard.setStrokeColor(ContextCompat.getColor(this, android.R.color.transparent));
        englishCard.setStrokeColor(ContextCompat.getColor(this, android.R.color.transparent));
        frenchCard.setStrokeColor(Color.parseColor(AppPrefs.getInstance().getColorMain()));
        arabicLabel.setTextColor(Color.parseColor("#000000"));
        englishLabel.setTextColor(Color.parseColor("#000000"));
        frenchLabel.setTextColor(Color.parseColor("#171717"));
        arabicIcon.setVisibility(View.GONE);
        englishIcon.setVisibility(View.GONE);
        frenchIcon.setVisibility(View.VISIBLE);
        proceed.setText(getString(R.string.french_proceed));
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }

}
