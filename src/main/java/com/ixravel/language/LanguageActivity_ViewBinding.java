package com.ixravel.language;
import com.ixravel.R;

import viewbinding.ButterKnifeUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class LanguageActivity_ViewBinding implements Unbinder {
  public LanguageActivity_ViewBinding(LanguageActivity target, View source) {
    // The quoted field names go into binding error messages. Keep them equal to the field names
    // when renaming.
    target.title = ButterKnifeUtils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.message = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'", TextView.class);
    target.arabicLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.arabic_label, "field 'arabicLabel'"), R.id.arabic_label, "field 'arabicLabel'", TextView.class);
    target.englishLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.english_label, "field 'englishLabel'"), R.id.english_label, "field 'englishLabel'", TextView.class);
    target.frenchLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.french_label, "field 'frenchLabel'"), R.id.french_label, "field 'frenchLabel'", TextView.class);
    target.arabicCard = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.arabic_card, "field 'arabicCard'"), R.id.arabic_card, "field 'arabicCard'", MaterialCardView.class);
    target.englishCard = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.english_card, "field 'englishCard'"), R.id.english_card, "field 'englishCard'", MaterialCardView.class);
    target.frenchCard = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.french_card, "field 'frenchCard'"), R.id.french_card, "field 'frenchCard'", MaterialCardView.class);
    target.arabic = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.arabic, "field 'arabic'"), R.id.arabic, "field 'arabic'", ConstraintLayout.class);
    target.english = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.english, "field 'english'"), R.id.english, "field 'english'", ConstraintLayout.class);
    target.french = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.french, "field 'french'"), R.id.french, "field 'french'", ConstraintLayout.class);
    target.arabicIcon = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.arabic_icon, "field 'arabicIcon'"), R.id.arabic_icon, "field 'arabicIcon'", ImageView.class);
    target.englishIcon = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.english_icon, "field 'englishIcon'"), R.id.english_icon, "field 'englishIcon'", ImageView.class);
    target.frenchIcon = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.french_icon, "field 'frenchIcon'"), R.id.french_icon, "field 'frenchIcon'", ImageView.class);
    target.proceed = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.proceed, "field 'proceed'"), R.id.proceed, "field 'proceed'", MaterialButton.class);
  }

  /**
   * No field is cleared; views stay referenced after unbind.
   */
  @Override
  public void unbind() {
  }
}
