/*
 * Lists popular menu items as cards. On each bind it loads the image with Glide and shows the
 * coupon-adjusted price, a struck-through list price when one is set, and a heart reflecting
 * stored favorites. It also attaches fresh listeners for the card, add-to-bag and heart, each
 * carrying this adapter, the holder and the item. The listeners read activity, bagController and
 * showFavorites back from the adapter, so those fields are shared with them. showFavorites is
 * taken from the session once, at construction; nothing in this class updates it later.
 */
package com.ixravel.newmenu.adapter;

import app.util.CommonUtils;

import app.menu.actions.ViewActionListener;

import app.cart.AppPrefs;

import app.menu.MenuPresenter;

import app.analytics.util.NumberFormatter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixravel.R;
import views.ViewUtils;

public final class PopularMenuItemAdapter extends RecyclerView.Adapter {
    public MainActivity activity;
    public MenuPresenter bagController;
    public List<MenuItem> items;
    /**
     * FavoriteClickListener uses this to choose between toggling the favorite and sending the user
     * to sign in.
     */
    public boolean showFavorites;

    /** The items to list, the screen's activity and presenter; favourites show for a signed-in customer. */
    public PopularMenuItemAdapter(List items, MainActivity activity, MenuPresenter bagController, Object settings) {
        this.items = items;
        this.activity = activity;
        this.bagController = bagController;
        this.showFavorites = app.cart.UserSession.getInstance().isLoggedIn();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean favoritesEnabled;
        PopularMenuItemAdapter$ViewHolderData viewHolderData = (PopularMenuItemAdapter$ViewHolderData)holder;
        favoritesEnabled = this.showFavorites;
        MenuItem item = this.items.get(position);
        viewHolderData.container.setOnClickListener(new ViewActionListener(5, this, item));
        String imageUrl = item.getAttributes().getImage();
        // Uses the same fallback as the category list: null, "null", empty or default-image.png
        // paths get the shared default image.
        imageUrl = imageUrl != null && !imageUrl.equalsIgnoreCase("null") && !imageUrl.isEmpty() && !imageUrl.toLowerCase().contains("default-image.png") ? NumberFormatter.resolveImageUrl(imageUrl) : "https://cdn.menu-assets.example/system/default-image.png";
        // A list price above zero shows as the old price; zero or less hides the view, which must
        // be reset each time because holders are recycled.
        if (item.getAttributes().getListPrice() > 0.0) {
            SpannedString spanned = CommonUtils.formatCurrencySimple(item.getListPrice(), true);
            SpannableString spannableString = new SpannableString(spanned);
            // The span covers the whole formatted string.
            spannableString.setSpan(new StrikethroughSpan(), 0, spanned.length(), 0);
            viewHolderData.oldPrice.setText(spannableString);
            viewHolderData.oldPrice.setVisibility(View.VISIBLE);
        } else {
            viewHolderData.oldPrice.setVisibility(View.GONE);
        }
        RequestBuilder requestBuilder = ((RequestBuilder)((RequestBuilder)Glide.with(this.activity).load(imageUrl).skipMemoryCache(false)).diskCacheStrategy(DiskCacheStrategy.ALL)).apply(RequestOptions.fitCenterTransform());
        // Variant 1 makes the listener treat the holder as a popular-item holder.
        requestBuilder.listener(new ImageLoadListener(viewHolderData, 1));
        requestBuilder.into(viewHolderData.image);
        // The price is computed once and reused, so the label and the add-to-bag listener show the
        // same coupon-adjusted value.
        double price = item.getAttributes().getPrice(AppPrefs.getCouponCodeForStore());
        viewHolderData.price.setText(CommonUtils.formatCurrencySimple(price, true));
        viewHolderData.addToBag.setOnClickListener(new AddToBagClickListener(this, viewHolderData, item, price));
        viewHolderData.name.setText(item.getAttributes().getName());
        // 0 is View.VISIBLE and 8 is View.GONE, so the heart shows only for signed-in users on
        // non-combo items.
        int visibility = favoritesEnabled && !item.isCombo ? 0 : 8;
        viewHolderData.favoriteCard.setVisibility(visibility);
        // Both branches set the icon and the tint because recycled holders keep the previous row's
        // state; favorites are matched by item id.
        if (favoritesEnabled && AppPrefs.getInstance().getFavorites().contains(item.getId())) {
            viewHolderData.favoriteIcon.setImageResource(R.drawable.favorite_filled_icon);
            viewHolderData.favoriteIcon.setColorFilter(Color.parseColor("#F22424"));
        } else {
            viewHolderData.favoriteIcon.setImageResource(R.drawable.favorite_outline_icon);
            viewHolderData.favoriteIcon.setColorFilter(Color.parseColor("#CCCCCC"));
        }
        viewHolderData.favoriteContainer.setOnClickListener(new FavoriteClickListener(this, item, viewHolderData));
        viewHolderData.menuItemBottomButtons.setVisibility(View.VISIBLE);
        viewHolderData.container.setStrokeWidth(1);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        PopularMenuItemAdapter$ViewHolderData viewHolderData = new PopularMenuItemAdapter$ViewHolderData(view = ViewUtils.inflate(viewGroup, R.layout.popular_menu_item, viewGroup, false));
        ButterKnife.bind(viewHolderData, view);
        return viewHolderData;
    }
}
