/*
 * Removes a favorite when its icon is tapped. It shows the activity's loading dialog and changes
 * the icon tint from the one bindFavorite set. It then sends a remove-favorite request for the
 * customer id from ViewUtils and this favorite's item id, and MultiActionCallback handles the
 * reply.
 */
package com.ixravel.favorites;

import config.ApiConfig;

import helpers.ViewUtils;

import android.graphics.Color;
import android.view.View;

import app.api.CustomerApi;
import app.favorites.util.MultiActionCallback;
import app.analytics2.ApiClient;

import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Favorite;

import favoritesmvp.FavoritesPresenter;

public final class FavoriteContainerClickListener implements View.OnClickListener {

    public final FavoriteViewHolder holder;
    public final Favorite favorite;

    public FavoriteContainerClickListener(FavoriteViewHolder holder, Favorite favorite) {
        this.holder = holder;
        this.favorite = favorite;
    }

    @Override
    public void onClick(View v) {
        ((BaseActivity) holder.itemView.getContext()).showLoadingDialog();
        holder.favoriteIcon.setColorFilter(Color.parseColor("#DEDEDE"));
        FavoritesPresenter presenter = holder.presenter;
        ApiClient client = ApiClient.forCustomer();
        String customerId = ViewUtils.getCustomerId();
        String itemId = favorite.getItemId();
        MultiActionCallback callback = new MultiActionCallback(6, presenter, favorite);
        client.enqueue(((CustomerApi) client.service).removeFavoriteItem(ApiConfig.instance.getAuthToken(), customerId, itemId), callback);
    }

}
