/*
 * Holds and draws one concept row in the ConceptsActivity list. bindConcept sets the card's stroke
 * and check icon from the selected state, attaches a click listener, and loads the logo and label
 * from the Concept. The activity field supplies the context for colours, dp sizes and resources,
 * so it must be assigned before bindConcept runs. Of the PresenterView methods, only setupFonts
 * and setPresenter do anything.
 */
package com.ixravel.concepts.views;

import account.ui.listeners.ActionClickListener;

import app.base.PresenterView;

import app.adapters2.TypedAdapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.card.MaterialCardView;
import com.ixravel.solosdk.api.models.objects.Concept;

import app.cart4.FontHolder;
import com.ixravel.R;

public class ConceptViewHolder extends RecyclerView.ViewHolder implements PresenterView {

  /** The card. */
  @BindView(R.id.card)
  MaterialCardView card;

  /** The container. */
  @BindView(R.id.container)
  ConstraintLayout container;

  /** The image. */
  @BindView(R.id.image)
  ImageView image;

  /** The icon. */
  @BindView(R.id.icon)
  ImageView icon;

  /** The name. */
  @BindView(R.id.name)
  TextView name;

  /** The presenter. */
  public TypedAdapter presenter;

  /** The activity. */
  public ConceptsActivity activity;

  public ConceptViewHolder(View itemView) {
    super(itemView);
  }

  /**
   * Bind concept.
   *
   * @param concept the concept
   * @param checked the checked
   */
  public final void bindConcept(Concept concept, boolean checked) {

    // If activity is still null here, the colour, dp and resource calls below fail.
    ConceptsActivity conceptsActivity = activity;

    // Both branches set the stroke colour, the stroke width and the icon visibility, so a recycled
    // holder never keeps the look of its previous row. Selected means an accent stroke of 2 dp
    // with the icon shown; otherwise a grey stroke of 1 dp with the icon GONE.
    if (checked) {
      card.setStrokeColor(android.support.v4.media.session.DisplayUtils.getAccentColor(conceptsActivity));
      card.setStrokeWidth(android.support.v4.media.session.DisplayUtils.dpToPx(conceptsActivity, 2));

      icon.setVisibility(View.VISIBLE);
    } else {
      card.setStrokeColor(Color.parseColor("#BEBEBE"));
      card.setStrokeWidth(android.support.v4.media.session.DisplayUtils.dpToPx(conceptsActivity, 1));

      icon.setVisibility(View.GONE);
    }

    // A new listener is created on every bind, built from this holder and the fixed code 23.
    container.setOnClickListener(new ActionClickListener(this, 23));

    Resources resources = conceptsActivity.getResources();
    // getLogo is used as the name of a drawable in the app package. getIdentifier returns 0 for an
    // unknown name, and getDrawable(0) throws Resources.NotFoundException.
    image.setImageDrawable(
        resources.getDrawable(
            resources.getIdentifier(
                concept.getLogo(), "drawable", conceptsActivity.getPackageName())));
    name.setText(concept.getLabel());
  }

  /** Setup fonts */
  @Override
  public final void setupFonts() {
    name.setTypeface(FontHolder.instance.primaryTypeface);
  }

  /** Setup translations */
  @Override
  public final void setupTranslations() {}

  /** Setup views */
  @Override
  public final void setupViews() {}

  /**
   * Sets the presenter.
   *
   * @param presenter the new presenter
   */
  @Override
  public final void setPresenter(Object presenter) {
    // A presenter of any other type throws ClassCastException.
    this.presenter = (TypedAdapter) presenter;
  }

    /**
     * The cart-expiry and event-logging callbacks have empty bodies, so this holder ignores them.
     */
    @Override
    public void setCartExpiry() {
    }

    @Override
    public void logEvent(String eventName, java.util.HashMap<String, String> params, String eventMethod, double eventValue) {
    }
}
