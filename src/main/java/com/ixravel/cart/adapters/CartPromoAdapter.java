/*
 * Lists promo campaigns in the cart as cards showing a name, description, image, optional price
 * tag and an ineligible banner. onCreateViewHolder inflates a row and binds its views, and
 * onBindViewHolder fills it from the campaign at that position. selectedPosition decides which
 * card gets a border, and eligible cards get a CarMakerClickListener given the position, this
 * adapter and the campaign. Images load through Glide, and CartPromoImageListener switches between
 * the image and the progress bar.
 */
package com.ixravel.cart.adapters;

import com.ixravel.R;
import viewutil.ViewUtils;

import app.util.CommonUtils;

import promoclicks.CarMakerClickListener;

import app.cart.AppPrefs;
import app.cart.LocaleManager;
import app.cart2.CampaignSelectListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.views.SlantedTextView;

import java.util.ArrayList;
import java.util.List;

public final class CartPromoAdapter extends RecyclerView.Adapter {
  /**
   * An untyped list whose items are read back as Campaign by index; when it is null, getItemCount
   * reports zero rows.
   */
  public List campaigns;

  public final Context context;

  /**
   * Holds the CampaignSelectListener cast to DialogFragment, so a listener that is not a
   * DialogFragment makes the constructor throw ClassCastException.
   */
  public final DialogFragment listener;

  /**
   * -1 matches no position, so at first no card has a border.
   */
  public int selectedPosition = -1;

  public CartPromoAdapter(FragmentActivity ctx, List campaigns,
                          CampaignSelectListener listener) {
    super();

    new ArrayList();
    this.campaigns = campaigns;
    this.context = ctx;
    this.listener = (DialogFragment) listener;
  }

  @Override
  public int getItemCount() {
    return this.campaigns != null ? this.campaigns.size() : 0;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    CartPromoAdapter$ViewHolderData viewHolder = (CartPromoAdapter$ViewHolderData) holder;
    Campaign campaign = (Campaign) this.campaigns.get(position);
    // Each branch sets the stroke explicitly because a recycled holder still carries the previous
    // row's border.
    if (this.selectedPosition == position) {
      viewHolder.card.setStrokeWidth(2);
    } else {
      viewHolder.card.setStrokeWidth(0);
    }

    // Only promotions whose type is item, in any letter case, show a price; any other row clears
    // and hides the price view.
    if (campaign.getPromotion() != null && campaign.getPromotion().getAttributes().getType()
        .equalsIgnoreCase("item")
    ) {
      viewHolder.digitalPrice.setVisibility(View.VISIBLE);
      // A price of exactly zero shows the translated FREE in upper case; otherwise a formatted
      // price P shows as "+P ONLY".
      if (campaign.getPromotion().getAttributes().getItemPrice() == 0.0D) {
        viewHolder.digitalPrice.setText(
            AppPrefs.getInstance().translateOrDefault("free", "FREE").toUpperCase()
        );
      } else {
        String
            name =
            CommonUtils.formatCurrencySimple(
                campaign.getPromotion().getAttributes().getItemPrice(),
                false
            ) + " " + AppPrefs.getInstance()
                .translateOrDefault("only", "ONLY")
                .toUpperCase();
        viewHolder.digitalPrice.setText("+" + name);
      }
    } else {
      viewHolder.digitalPrice.setText("");
      viewHolder.digitalPrice.setVisibility(View.INVISIBLE);
    }

    // A card is clickable only if the campaign is eligible, has a promotion and every rule is met;
    // allMatch is true for an empty rule list.
    if (campaign.getAttributes().isEligible() && campaign.getPromotion() != null
        && campaign.getPromotion().getAttributes().getRules().stream().allMatch(rule -> rule.isMet())) {
      viewHolder.ineligible.setVisibility(View.GONE);
      viewHolder.coverImage.setVisibility(View.GONE);
      viewHolder.card.setOnClickListener(new CarMakerClickListener(position, 1, this, campaign));
    } else {
      // Clearing the listener matters because a recycled card may still hold the click listener of
      // an eligible row.
      viewHolder.card.setOnClickListener(null);
      SlantedTextView ineligible = viewHolder.ineligible;
      ineligible.text = AppPrefs.getInstance().translateOrDefault("ineligible", "Ineligible");
      // The text is set on the field directly, so postInvalidate is needed for the label to redraw
      // with it.
      ineligible.postInvalidate();
      viewHolder.coverImage.setVisibility(View.VISIBLE);
      viewHolder.ineligible.setVisibility(View.VISIBLE);
      // The slant direction depends on layout direction: 0 for right-to-left locales, 1 otherwise.
      if ((LocaleManager.getInstance().isRtl())) {
        viewHolder.ineligible.setSlantDirection(0);
      } else {
        viewHolder.ineligible.setSlantDirection(1);
      }
    }

    viewHolder.digitalName.setText(campaign.getAttributes().getName());
    String description = campaign.getAttributes().getDescription();
    if (description != null && !description.isEmpty()) {
      viewHolder.digitalDesc.setText(description);
      viewHolder.digitalDesc.setVisibility(View.VISIBLE);
    } else {
      viewHolder.digitalDesc.setText("");
      viewHolder.digitalDesc.setVisibility(View.INVISIBLE);
    }

    // An image URI that is the text "null", in any case, is handled like an actual null.
    String image = campaign.getAttributes().getImageUri();
    // Missing or placeholder image URIs fall back to the shared default image
    String url = image == null || image.equalsIgnoreCase("null") || image.isEmpty()
        || image.toLowerCase().contains("default-image.png")
        ? "https://cdn.images.example/system/default-image.png" : image;

    // The memory cache stays on, and Glide chooses the disk caching per load.
    RequestBuilder
        request =
        (RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(url).skipMemoryCache(false))
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    // The listener is attached before into so it sees the outcome of this load.
    request.listener(new CartPromoImageListener(viewHolder));
    request.into(viewHolder.digitalImage);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View
        view =
        ViewUtils.inflate(parent, R.layout.adapter_promo_cart_layout, parent, false);

    CartPromoAdapter$ViewHolderData viewHolderData = new CartPromoAdapter$ViewHolderData(view);
    // Binding right after construction fills the holder's view fields before any onBindViewHolder
    // call reads them.
    ButterKnife.bind(viewHolderData, view);
    return (RecyclerView.ViewHolder) viewHolderData;
  }
}
