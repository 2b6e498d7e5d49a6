package com.ixravel.fenvafen.views;

import com.ixravel.R;
import images.ImageCallback;

import app.menu.actions.MultiActionClickListener2;
import caching.CacheHandle;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.glide.visibility.ImageLoadListener;

import ui.ViewUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.h_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.solosdk.api.models.objects.Campaign;

import java.util.ArrayList;

import contracts.CartContract;
import app.favorites.util.MultiActionCallback;

/**
 * View holder for one campaign card. Its view fields are filled by
 * DigitalCouponViewHolder_ViewBinding and are null until that runs.
 */
public class DigitalCouponViewHolder extends RecyclerView.ViewHolder implements CartContract
{
    // Declaring member variables
    public CacheHandle cacheHandle;
    public MultiActionCallback presenter;

    // Declaring views and UI components
    @BindView(R.id.avail)
    MaterialButton avail;
    @BindView(R.id.card)
    MaterialCardView card;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.image)
    ImageView image;


    /**
     * Public constructor to setup view holder
     */
    public DigitalCouponViewHolder(View itemView)
    {
        // No views are bound here. The binding must be applied before bindCampaign, which
        // dereferences card, container, image and avail.
        super(itemView);
    }


    /**
     * Implementation of setupViews() for DigitalCouponViewHolder
     */
    @Override
    public void setupViews()
    {
    }

    /**
     * Implementation of setPresenter() for DigitalCouponViewHolder; the holder keeps no presenter
     *
     * @param presenter   - ignored
     */
    @Override
    public void setPresenter(Object presenter)
    {
    }

    /**
     * Implementation of bindCampaign() for DigitalCouponViewHolder
     *
     * @param campaign   - required {@link Campaign} item to bind to view holder
     */
    public void bindCampaign(final Campaign campaign)
    {
        // Setting transition name of card view
        card.setTransitionName(campaign.getId());

        // Setting campaign onclick
        container.setOnClickListener(new DigitalCouponClickListener(this, campaign));

        // Getting image uri and loading it only if it is a usable, non-default image
        String imgUri = campaign.getAttributes().getImageUri();
        // A missing image, the literal "null", an empty string or a default image path is skipped,
        // and the ImageView is left as it was.
        if (imgUri != null && !imgUri.equalsIgnoreCase("null") && !imgUri.isEmpty() && !imgUri.toLowerCase().contains("default-image.png"))
        {
            // Getting image

            h_2 builder = com.bumptech.glide.a_2.d(itemView.getContext())
                    .l(imgUri)
                    .s(false)
                    .e(DiskCacheStrategy.ALL)
                    .a(ImageCallback.defaultOptions());

            builder.E(new ImageLoadListener(8));
            // The load targets this holder's image view and uses the item view's context.
            builder.C(image);
        }

        // Setting onclicks and listeners for promo avail
        avail.setOnClickListener(new MultiActionClickListener2(9, campaign, this));
    }


    /**
     * Implementation of setupListeners() for DigitalCouponViewHolder
     */
    @Override
    public void setupListeners() { }


    /**
     * Implementation of setupFonts() for DigitalCouponViewHolder
     */
    @Override
    public void setupFonts() { }


    /**
     * Implementation of setupTranslations() for DigitalCouponViewHolder
     */
    @Override
    public void setupTranslations()
    {
        // "avail_now_caps" is the translation key; "AVAIL NOW" is passed alongside it as the
        // default text.
        ViewUtils.setTranslatedText("avail_now_caps", "AVAIL NOW", avail);
    }

    /**
     * Methods required by CartContract which do not need implementation
     */
    @Override
    public void onListLoaded(ArrayList list) { }
    /**
     * List loads and messages from the contract are ignored by this holder.
     */
    @Override
    public void onMessage(String message, boolean isReload) { }
}
