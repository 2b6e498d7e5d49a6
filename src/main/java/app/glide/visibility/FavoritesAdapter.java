/*
 * Serves one of two lists, picked by kind at construction: favourites or notifications. The list
 * isn't copied, because items() reads the presenter's public field at every count and bind, so
 * after the presenter changes it the screen must call a notify method for rows to update. Each
 * kind inflates its own row layout, binds its holder's views through the holder's _ViewBinding
 * class, and wires row taps: notifications navigate to the notification screen with the tapped id,
 * and favourites hand row actions to the presenter set on the holder.
 */
package app.glide.visibility;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.R;
import com.ixravel.favorites.FavoriteViewHolder;
import com.ixravel.favorites.FavoriteViewHolder_ViewBinding;
import com.ixravel.notification.views.NotificationViewHolder;
import com.ixravel.notification.views.NotificationViewHolder_ViewBinding;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.notification.Notification;

import java.util.ArrayList;
import java.util.List;

import app.notifications.NotificationsPresenter;
import notificationui.NotificationViewModel;

/**
 * The list of a presenter's items, chosen by kind: 0 the customer's favourites (favoritesmvp's
 * presenter), 1 the notifications (the notifications presenter), each row opening its item. The
 * rows read the presenter's list each time, so the screen only tells the adapter that it changed.
 */
public class FavoritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int FAVORITES = 0;
    public static final int NOTIFICATIONS = 1;

    public final Context context;
    /**
     * Cast to the presenter type of kind on each read, so a presenter of the other type throws
     * ClassCastException.
     */
    public final Object presenter;
    public final int kind;

    public FavoritesAdapter(Context context, Object presenter, int kind) {
        this.context = context;
        this.presenter = presenter;
        this.kind = kind;
    }

    public FavoritesAdapter(Object favoritesPresenter) {
        this(null, favoritesPresenter, FAVORITES);
    }

    private List<?> items() {
        List<?> items = kind == NOTIFICATIONS
                ? ((NotificationsPresenter) presenter).notifications
                : ((favoritesmvp.FavoritesPresenter) presenter).favorites;
        // A null list reads as empty, giving a count of zero.
        return items == null ? new ArrayList<>() : items;
    }

    @Override
    public int getItemCount() {
        return items().size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The layout follows kind, not viewType, so every row of one adapter has the same layout.
        if (kind == NOTIFICATIONS) {
            View view = inflater.inflate(R.layout.item_notification, parent, false);
            NotificationViewHolder holder = new NotificationViewHolder(view);
            // Constructing the binding fills the holder's view fields from view; the binding
            // object itself isn't kept.
            new NotificationViewHolder_ViewBinding(holder, view);
            return holder;
        }
        View view = inflater.inflate(R.layout.item_favorite, parent, false);
        FavoriteViewHolder holder = new FavoriteViewHolder(view);
        new FavoriteViewHolder_ViewBinding(holder, view);
        holder.presenter = (favoritesmvp.FavoritesPresenter) presenter;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items().get(position);
        if (kind == NOTIFICATIONS) {
            Notification notification = (Notification) item;
            NotificationViewHolder row = (NotificationViewHolder) holder;
            row.bind(notification);
            // Set again on every bind so a recycled row opens the notification now shown in it,
            // not an earlier one.
            row.foregroundRow.setOnClickListener(view -> {
                Bundle arguments = new NotificationViewModel(notification.getId()).toBundle();
                Navigation.findNavController(view).navigate(R.id.notificationFragment, arguments);
            });
            return;
        }
        Favorite favorite = (Favorite) item;
        // A favourite whose price is null binds with a price of 0.
        Double price = favorite.getAttributes().getPrice();
        ((FavoriteViewHolder) holder).bindFavorite(favorite, new ArrayList<>(), 0, price == null ? 0 : price);
    }
}
