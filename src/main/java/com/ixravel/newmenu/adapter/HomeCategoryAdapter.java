/*
 * Binds menu categories into cards: each row loads the category image with Glide, shows the name
 * in the current locale and routes card taps to ViewActionListener. The caller assigns the public
 * fields categories, context and eventListener; categories and context must be set before the list
 * binds.
 */
package com.ixravel.newmenu.adapter;

import app.cart.LocaleManager;

import adapters.ItemClickListener;

import app.analytics.util.NumberFormatter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixravel.solosdk.api.models.objects.MenuCategory;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import app.menu.actions.ViewActionListener;
import com.ixravel.R;
import views.ViewUtils;

public final class HomeCategoryAdapter extends RecyclerView.Adapter {
    public ItemClickListener eventListener;
    public List<MenuCategory> categories;
    public Context context;

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewHomeMenuAdapter$ViewHolderData viewHolderData = (NewHomeMenuAdapter$ViewHolderData)holder;
        MenuCategory category = this.categories.get(position);
        String image = category.getImage();
        // The image falls back to the shared default when it is null, the text "null" in any case,
        // an empty string, or any path containing default-image.png in any case; for example
        // "img/Default-Image.PNG" is replaced rather than resolved. Other values go through
        // resolveImageUrl.
        String text = image != null && !image.equalsIgnoreCase("null") && !image.isEmpty() && !image.toLowerCase().contains("default-image.png")
                ? NumberFormatter.resolveImageUrl(image)
                : "https://cdn.menu-assets.example/system/default-image.png";
        // Keeps the memory cache, stores both source and transformed data on disk and fits the
        // image inside the view.
        RequestBuilder requestBuilder = ((RequestBuilder)((RequestBuilder)Glide.with(this.context).load(text).skipMemoryCache(false)).diskCacheStrategy(DiskCacheStrategy.ALL)).apply(RequestOptions.fitCenterTransform());
        // Variant 0 tells the listener that the holder is a category holder.
        requestBuilder.listener(new ImageLoadListener(viewHolderData, 0));
        requestBuilder.into(viewHolderData.itemImage);
        viewHolderData.itemName.setText(category.getName(LocaleManager.getInstance().getLanguage()));
        viewHolderData.mainItem.setOnClickListener(new ViewActionListener(this, category, position, 4));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        NewHomeMenuAdapter$ViewHolderData viewHolderData = new NewHomeMenuAdapter$ViewHolderData(view = ViewUtils.inflate(parent, R.layout.item_home_category, parent, false));
        ButterKnife.bind(viewHolderData, view);
        return viewHolderData;
    }
}
