/*
 * Shows combo modifier items as cards sized so three fit across the screen, each with a localized
 * name, a check mark and an image. onBindViewHolder sizes the card from the display metrics and
 * writes the label, adding a colored surcharge when the item is selected and has a price. It loads
 * the image through Glide, with ModifierImageListener handling fallback, and attaches a
 * ClickHandler that carries this adapter, the item and its position. onCreateViewHolder inflates
 * item_combo and runs ButterKnife binding, so the holder's fields are set before any bind. The
 * fields are public and are assigned from outside.
 */
package com.ixravel.menu.adapters;

import com.ixravel.R;

import app.util.CommonUtils;

import views.ViewUtils;

import app.cart.AppPrefs;

import app.cart.LocaleManager;

import app.menu.MenuPresenter;

import app.analytics.util.NumberFormatter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

import account.adapters.address.ClickHandler;

import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.h_2;
import com.bumptech.glide.a_2;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;

import java.util.List;

public final class ComboItemListAdapter extends RecyclerView.Adapter {
    public FragmentActivity activity;
    public List items;
    public MenuPresenter selectionHelper;
    public int selectedIndex;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ComboItemListAdapter$ViewHolderData data = (ComboItemListAdapter$ViewHolderData) holder;
        ComponentModifierItem item = (ComponentModifierItem) items.get(position);

        FragmentActivity activity = this.activity;
        DisplayMetrics metrics = new DisplayMetrics();
        if (activity != null) {
            try {
                // A failure here is only logged, and the metrics keep their zero defaults.
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            } catch (Exception e_) {
                e_.printStackTrace();
            }
        }
        // Example: widthPixels 1080 and padding 48 give width (1080 - 48) / 3 = 344, and height
        // 344 + 344 / 7 = 344 + 49 = 393.
        int width = (metrics.widthPixels - activity.getResources().getDimensionPixelSize(R.dimen.padding)) / 3;
        int height = width + (width / 7);

        data.mainCard.getLayoutParams().width = width;
        data.mainCard.getLayoutParams().height = height;


        data.imageModifierItem.getLayoutParams().width = width;
        // The image gets 60% of the card height; for example (int) (393 * 0.6) = 235.
        data.imageModifierItem.getLayoutParams().height = (int) (height * 0.6);

        // Selected items show their name with any surcharge plus the check mark; other items show
        // only the plain name and hide the check.
        if (item.selected) {
            String priceLabel = "";
            // For a nonzero price the label becomes "(+price)", with the plus sign and price
            // wrapped in a font tag colored with the main app color, which Html.fromHtml renders.
            if (item.price != 0d) {
                StringBuilder sb = new StringBuilder();
                sb.append("(<font color='");
                sb.append(AppPrefs.getInstance().getColorMain());
                sb.append("'>+");
                priceLabel = sb.append(CommonUtils.formatCurrencySimple(item.price, true)).append("</font>)").toString();
            }
            String language = LocaleManager.getInstance().getLanguage();
            // The language check ignores case: "en-us" picks the English name, "fr" picks the
            // French name, and any other language falls back to Arabic.
            data.mealSizeLabel.setText(Html.fromHtml((language.equalsIgnoreCase("en-us") ? item.name.getEnglish() : (language.equalsIgnoreCase("fr") ? item.name.getFrench() : item.name.getArabic())) + " " + priceLabel), TextView.BufferType.SPANNABLE);
            data.checkSelected.setVisibility(View.VISIBLE);

        } else {
            String language = LocaleManager.getInstance().getLanguage();
            data.mealSizeLabel.setText(language.equalsIgnoreCase("en-us") ? item.name.getEnglish() : (language.equalsIgnoreCase("fr") ? item.name.getFrench() : item.name.getArabic()));
            data.checkSelected.setVisibility(View.GONE);
        }

        // A null image, or a path containing default-image.png, skips the network load and uses
        // the bundled default drawable instead.
        if (item.image != null && !item.image.contains("default-image.png")) {
            String imageUrl = NumberFormatter.resolveImageUrl(item.image);
            h_2 builder = a_2.c(activity).d(activity).l(imageUrl)
                    .s(false).e(DiskCacheStrategy.AUTOMATIC).a(RequestOptions.fitCenterTransform());
            // The listener is attached before the request targets imageModifierItem, so a failed
            // load still ends with the default image.
            builder.E(new ModifierImageListener(data));
            builder.C(data.imageModifierItem);
        } else {
            data.imageModifierItem.setImageResource(R.drawable.default_image);
        }


        // A new listener is set on each bind, so a click carries the item and position currently
        // shown by this recycled holder.
        data.mainCard.setOnClickListener(new ClickHandler(this, item, position, 1));
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new ComboItemListAdapter$ViewHolderData(ViewUtils.inflate(parent, R.layout.item_combo, parent, false));
        // The holder's view fields stay null until this call runs the matching ViewBinding
        // constructor.
        ButterKnife.bind(holder, holder.itemView);
        return holder;
    }

    @Override
    public final int getItemCount() {
        // items must be set before the adapter is attached, or this call throws.
        return this.items.size();
    }
}
