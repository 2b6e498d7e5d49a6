package com.ixravel.fenvafen.views;

import com.ixravel.R;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds the four views of DigitalCouponViewHolder. Each id must exist in the item layout with the
 * type given here.
 */
public class DigitalCouponViewHolder_ViewBinding implements Unbinder
{
    /**
     * Public constructor to initialize bindings
     *
     * @param target   - required instance of {@link DigitalCouponViewHolder}
     * @param source   - {@link View} instance to inject views from
     */
    public DigitalCouponViewHolder_ViewBinding(DigitalCouponViewHolder target, View source)
    {
        // Binding views
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        // card must be a MaterialCardView because bindCampaign sets its transition name to the
        // campaign id.
        target.card = Utils.castView(Utils.findRequiredView(source, R.id.card, "field 'card'"), R.id.card, "field 'card'", MaterialCardView.class);
        target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
        // avail is bound as MaterialButton; bindCampaign gives it a click listener and
        // setupTranslations gives it its text.
        target.avail = Utils.castView(Utils.findRequiredView(source, R.id.avail, "field 'avail'"), R.id.avail, "field 'avail'", MaterialButton.class);
    }

    /**
     * The binding keeps no reference to the view holder, so there is nothing to release
     */
    @Override
    public void unbind()
    {
    }
}
