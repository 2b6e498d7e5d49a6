/*
 * Binds one saved favorite to its list row and acts as a favorites view, four of whose six
 * interface callbacks are no-ops. bindFavorite runs on every bind: it wires fresh click listeners
 * for removing the favorite and adding it to the bag, loads the image with a fallback, and sets
 * name, price, discount, sold-out and modifier text. Each branch sets both the shown and hidden
 * state of its views, since a recycled holder keeps whatever the previous favorite left. The
 * presenter field is set from outside and is read by both click listeners.
 */
package com.ixravel.favorites;

import com.ixravel.R;

import app.cart.AppPrefs;
import app.cart.LocaleManager;
import app.cart4.FontHolder;
import app.util.CommonUtils;

import imaging.ImageCallback;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.FavoriteModifier;
import com.ixravel.views.SlantedTextView;

import java.util.ArrayList;
import java.util.HashMap;

import favoritesmvp.FavoritesPresenter;
import favoritesmvp.FavoritesView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class FavoriteViewHolder extends RecyclerView.ViewHolder implements FavoritesView {

    public static final int VIEW_TYPE_FAVORITE = 0;

    @BindView(R.id.favorite_container) FrameLayout favoriteCard;
    @BindView(R.id.favorite_icon_container) RelativeLayout favoriteContainer;
    @BindView(R.id.favorite_icon) ImageView favoriteIcon;
    @BindView(R.id.menu_item_image) ImageView image;
    @BindView(R.id.favorite_progress) ProgressBar progress;

    @BindView(R.id.menu_item_name) TextView name;
    @BindView(R.id.price) TextView price;
    @BindView(R.id.favorite_extras) TextView extras;

    @BindView(R.id.favorite_add) AppCompatButton add;
    @BindView(R.id.sold_out_label) SlantedTextView stvSoldout;
    @BindView(R.id.item_price_before_discount) TextView oldPrice;
    @BindView(R.id.favorite_discount_indicator) ImageView discountIndicator;

    public FavoritesPresenter presenter;

    public FavoriteViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * soldOut lists the store ids where the item is unavailable; priceTagValue is the pre-discount
     * price shown struck through, and actualPrice the price shown as current.
     */
    public final void bindFavorite(Favorite favorite, ArrayList<String> soldOut, double priceTagValue, double actualPrice) {
        favoriteIcon.setColorFilter(Color.parseColor("#F22424"));

        favoriteContainer.setOnClickListener(new FavoriteContainerClickListener(this, favorite));

        String imageUrl = favorite.getAttributes().getImageUri();

        // A null or empty address, the literal text "null" in any case, or one that already names
        // the default image is swapped for the fixed default image address.
        if (imageUrl == null || imageUrl.equalsIgnoreCase("null") || imageUrl.isEmpty() || imageUrl.toLowerCase().contains("default-image.png")) {
            imageUrl = "https://cdn.menu-assets.example/system/default-image.png";
        }

        com.bumptech.glide.h_2 glide = com.bumptech.glide.a_2.d(itemView.getContext()).l(imageUrl)
                .s(false)
                .e(DiskCacheStrategy.ALL)
                .a(ImageCallback.requestOptions());

        // FavoriteImageListener hides the progress bar and reveals the image once the request
        // settles.
        glide.E(new FavoriteImageListener(this));

        glide.C(image);

        name.setText(favorite.getAttributes().getName());
        price.setText(CommonUtils.formatCurrencySimple(actualPrice, true));

        // The sold-out label gets mode 1 for right-to-left locales and 0 otherwise.
        if (LocaleManager.getInstance().isRtl())
            stvSoldout.setMode(1);
        else
            stvSoldout.setMode(0);

        // Zero or a negative value means no discount. For example priceTagValue 12.0 and
        // actualPrice 9.0 show 9.0 as the price and 12.0 struck through with the discount marker.
        if (priceTagValue > 0)
        {
            SpannedString text = CommonUtils.formatCurrencySimple(priceTagValue, true);

            SpannableString spannable = new SpannableString(text);
            spannable.setSpan(new StrikethroughSpan(), 0, spannable.length(), 0);
            oldPrice.setText(spannable);

            oldPrice.setVisibility(View.VISIBLE);
            discountIndicator.setVisibility(View.VISIBLE);
        }
        else
        {
            oldPrice.setText(null);

            oldPrice.setVisibility(View.GONE);
            discountIndicator.setVisibility(View.GONE);
        }

        //check sold out
        if (AppPrefs.getSelectedStoreId() != null && soldOut.contains(AppPrefs.getSelectedStoreId()))
        {
            stvSoldout.text = AppPrefs.getInstance().getTranslation("sold_out", "SOLD OUT");
            stvSoldout.postInvalidate();
            stvSoldout.setVisibility(View.VISIBLE);

            image.setColorFilter(ContextCompat.getColor(image.getContext(), R.color.translucent));
            add.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(add.getContext(), R.color.colorPrimary)));
            add.setEnabled(false);
        }
        else
        {
            stvSoldout.setVisibility(View.GONE);
            image.clearColorFilter();
            add.setBackgroundResource(R.drawable.rounded_button_red);
            add.setEnabled(true);
        }

        // Menu-only mode overrides the background chosen above, even for sold-out items; a click
        // then shows a notice instead of ordering.
        if (AppPrefs.getInstance().getApplication().getAttributes().getMenuOnly()) {
            add.setBackgroundResource(R.drawable.rounded_button_red_25);
        }
        else if (AppPrefs.getSelectedStoreId() != null && !soldOut.contains(AppPrefs.getSelectedStoreId())) {
            add.setBackgroundResource(R.drawable.rounded_button_red);
        }

        add.setOnClickListener(new AddToBagClickListener(this, favorite));

        StringBuilder extrasSB = new StringBuilder();

        // Joins non-empty modifier names with commas, so modifiers Cheese, an empty name and Bacon
        // give "Cheese, Bacon".
        for (FavoriteModifier mod : favorite.getAttributes().getModifiers())
        {
            if (!mod.getName().isEmpty()) {
                if (TextUtils.isEmpty(extrasSB))
                    extrasSB.append(mod.getName());
                else
                    extrasSB.append(", ").append(mod.getName());
            }
        }

        extras.setText(extrasSB);
    }

    @Override
    public void setCartExpiry() {

    }

    @Override
    public void setPresenter(Object f) {

    }

    @Override
    public void setupFonts() {
        name.setTypeface(FontHolder.fonts.primary);
        price.setTypeface(FontHolder.fonts.primary);
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void setupTranslations() {
        add.setText(AppPrefs.getInstance().getTranslation("add_to_bag", "Add to Bag"));
    }

    @Override
    public void logEvent(String name, HashMap<String, String> params, String currency, double value) {

    }
}
