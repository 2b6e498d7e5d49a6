package com.ixravel.favorites;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;

import com.ixravel.views.SlantedTextView;

import static binding.ButterKnifeUtils.castView;
import static binding.ButterKnifeUtils.findRequiredView;
import static binding.ButterKnifeUtils.findRequiredViewAsType;

public class FavoriteViewHolder_ViewBinding implements Unbinder {
  public FavoriteViewHolder_ViewBinding(FavoriteViewHolder target, View source) {
    // Looks up the view and checks its type in one call. The other fields do this in two calls,
    // castView around findRequiredView, each passing the expected class.
    target.favoriteCard = findRequiredViewAsType(source, 2131362632, "field 'favoriteCard'", FrameLayout.class);
    target.favoriteContainer = castView(findRequiredView(source, 2131362633, "field 'favoriteContainer'"), 2131362633, "field 'favoriteContainer'", RelativeLayout.class);
    target.favoriteIcon = castView(findRequiredView(source, 2131362634, "field 'favoriteIcon'"), 2131362634, "field 'favoriteIcon'", ImageView.class);
    target.image = castView(findRequiredView(source, 2131362801, "field 'image'"), 2131362801, "field 'image'", ImageView.class);
    target.progress = castView(findRequiredView(source, 2131363482, "field 'progress'"), 2131363482, "field 'progress'", ProgressBar.class);
    target.name = castView(findRequiredView(source, 2131362865, "field 'name'"), 2131362865, "field 'name'", TextView.class);
    target.price = castView(findRequiredView(source, 2131362867, "field 'price'"), 2131362867, "field 'price'", TextView.class);
    target.extras = castView(findRequiredView(source, 2131362860, "field 'extras'"), 2131362860, "field 'extras'", TextView.class);
    target.add = castView(findRequiredView(source, 2131361946, "field 'add'"), 2131361946, "field 'add'", AppCompatButton.class);
    target.stvSoldout = castView(findRequiredView(source, 2131363831, "field 'stvSoldout'"), 2131363831, "field 'stvSoldout'", SlantedTextView.class);
    target.oldPrice = castView(findRequiredView(source, 2131363268, "field 'oldPrice'"), 2131363268, "field 'oldPrice'", TextView.class);
    target.discountIndicator = castView(findRequiredView(source, 2131362493, "field 'discountIndicator'"), 2131362493, "field 'discountIndicator'", ImageView.class);
  }

    @Override
    public void unbind() {
    }
}
