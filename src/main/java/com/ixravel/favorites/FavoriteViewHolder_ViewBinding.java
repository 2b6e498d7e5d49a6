/*
 * Fills the twelve view fields of FavoriteViewHolder from a row's inflated layout, one lookup per
 * layout id. Each lookup passes a label naming the field it fills, and each result is cast to the
 * field's declared widget type. The presenter field is not bound here.
 */
package com.ixravel.favorites;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import com.ixravel.R;

import com.ixravel.views.SlantedTextView;

import static binding.ButterKnifeUtils.castView;
import static binding.ButterKnifeUtils.findRequiredView;
import static binding.ButterKnifeUtils.findRequiredViewAsType;

public class FavoriteViewHolder_ViewBinding implements Unbinder {
  public FavoriteViewHolder_ViewBinding(FavoriteViewHolder target, View source) {
    // Only this field uses the typed lookup in one call; the rest look up the view first and cast
    // it in a second step.
    target.favoriteCard = findRequiredViewAsType(source, R.id.favorite_container, "field 'favoriteCard'", FrameLayout.class);
    // Each field's id and label are given both to the lookup and to the cast.
    target.favoriteContainer = castView(findRequiredView(source, R.id.favorite_icon_container, "field 'favoriteContainer'"), R.id.favorite_icon_container, "field 'favoriteContainer'", RelativeLayout.class);
    target.favoriteIcon = castView(findRequiredView(source, R.id.favorite_icon, "field 'favoriteIcon'"), R.id.favorite_icon, "field 'favoriteIcon'", ImageView.class);
    target.image = castView(findRequiredView(source, R.id.menu_item_image, "field 'image'"), R.id.menu_item_image, "field 'image'", ImageView.class);
    target.progress = castView(findRequiredView(source, R.id.favorite_progress, "field 'progress'"), R.id.favorite_progress, "field 'progress'", ProgressBar.class);
    target.name = castView(findRequiredView(source, R.id.menu_item_name, "field 'name'"), R.id.menu_item_name, "field 'name'", TextView.class);
    target.price = castView(findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'", TextView.class);
    target.extras = castView(findRequiredView(source, R.id.favorite_extras, "field 'extras'"), R.id.favorite_extras, "field 'extras'", TextView.class);
    target.add = castView(findRequiredView(source, R.id.favorite_add, "field 'add'"), R.id.favorite_add, "field 'add'", AppCompatButton.class);
    // The view at this id must be a SlantedTextView, since bindFavorite sets its text and mode
    // directly.
    target.stvSoldout = castView(findRequiredView(source, R.id.sold_out_label, "field 'stvSoldout'"), R.id.sold_out_label, "field 'stvSoldout'", SlantedTextView.class);
    target.oldPrice = castView(findRequiredView(source, R.id.item_price_before_discount, "field 'oldPrice'"), R.id.item_price_before_discount, "field 'oldPrice'", TextView.class);
    target.discountIndicator = castView(findRequiredView(source, R.id.favorite_discount_indicator, "field 'discountIndicator'"), R.id.favorite_discount_indicator, "field 'discountIndicator'", ImageView.class);
  }

    /**
     * Does nothing, so the holder keeps its view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
