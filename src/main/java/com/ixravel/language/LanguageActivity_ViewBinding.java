/*
 * Looks up the fifteen views of the language screen by id and writes them into LanguageActivity's
 * package-private fields, which it can reach because it sits in the same package.
 */
package com.ixravel.language;
import com.ixravel.R;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class LanguageActivity_ViewBinding implements Unbinder {
  /**
   * Every lookup is required. A missing id throws IllegalStateException and a wrong view type
   * fails the cast, so the layout passed as source must provide all fifteen ids.
   */
  public LanguageActivity_ViewBinding(LanguageActivity target, View source) {
    // The title uses the combined find-and-cast helper. The rest find the view first and then cast
    // it, with the same failure on a missing or mistyped view.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.message = Utils.castView(Utils.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'", TextView.class);
    target.arabicLabel = Utils.castView(Utils.findRequiredView(source, R.id.arabic_label, "field 'arabicLabel'"), R.id.arabic_label, "field 'arabicLabel'", TextView.class);
    target.englishLabel = Utils.castView(Utils.findRequiredView(source, R.id.english_label, "field 'englishLabel'"), R.id.english_label, "field 'englishLabel'", TextView.class);
    target.frenchLabel = Utils.castView(Utils.findRequiredView(source, R.id.french_label, "field 'frenchLabel'"), R.id.french_label, "field 'frenchLabel'", TextView.class);
    target.arabicCard = Utils.castView(Utils.findRequiredView(source, R.id.arabic_card, "field 'arabicCard'"), R.id.arabic_card, "field 'arabicCard'", MaterialCardView.class);
    target.englishCard = Utils.castView(Utils.findRequiredView(source, R.id.english_card, "field 'englishCard'"), R.id.english_card, "field 'englishCard'", MaterialCardView.class);
    target.frenchCard = Utils.castView(Utils.findRequiredView(source, R.id.french_card, "field 'frenchCard'"), R.id.french_card, "field 'frenchCard'", MaterialCardView.class);
    target.arabic = Utils.castView(Utils.findRequiredView(source, R.id.arabic, "field 'arabic'"), R.id.arabic, "field 'arabic'", ConstraintLayout.class);
    target.english = Utils.castView(Utils.findRequiredView(source, R.id.english, "field 'english'"), R.id.english, "field 'english'", ConstraintLayout.class);
    target.french = Utils.castView(Utils.findRequiredView(source, R.id.french, "field 'french'"), R.id.french, "field 'french'", ConstraintLayout.class);
    // The three icons bound here are the views whose visibility records the selected language.
    target.arabicIcon = Utils.castView(Utils.findRequiredView(source, R.id.arabic_icon, "field 'arabicIcon'"), R.id.arabic_icon, "field 'arabicIcon'", ImageView.class);
    target.englishIcon = Utils.castView(Utils.findRequiredView(source, R.id.english_icon, "field 'englishIcon'"), R.id.english_icon, "field 'englishIcon'", ImageView.class);
    target.frenchIcon = Utils.castView(Utils.findRequiredView(source, R.id.french_icon, "field 'frenchIcon'"), R.id.french_icon, "field 'frenchIcon'", ImageView.class);
    // proceed must be a MaterialButton, since setupViews tints its background and attaches
    // ProceedClickListener to it.
    target.proceed = Utils.castView(Utils.findRequiredView(source, R.id.proceed, "field 'proceed'"), R.id.proceed, "field 'proceed'", MaterialButton.class);
  }

  /**
   * Nothing is released, so the activity's fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
