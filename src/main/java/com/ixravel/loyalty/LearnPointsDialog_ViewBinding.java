/*
 * Assigns the five view fields of LearnPointsDialog from the inflated dialog layout by id. The
 * button is found and cast in one call, and each TextView by findRequiredView followed by
 * castView. Both forms pass the field name that ButterKnife puts in its error when an id is
 * missing or the view has the wrong type. unbind clears nothing.
 */
package com.ixravel.loyalty;

import com.ixravel.R;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

public class LearnPointsDialog_ViewBinding implements Unbinder {
    public LearnPointsDialog_ViewBinding(LearnPointsDialog target, View source) {
        target.btnOkay = Utils.findRequiredViewAsType(source, R.id.btnOkay, "field 'btnOkay'", MaterialButton.class);
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.description = Utils.castView(Utils.findRequiredView(source, R.id.description, "field 'description'"), R.id.description, "field 'description'", TextView.class);
        target.expiry = Utils.castView(Utils.findRequiredView(source, R.id.expiry, "field 'expiry'"), R.id.expiry, "field 'expiry'", TextView.class);
        target.promotionalProducts = Utils.castView(Utils.findRequiredView(source, R.id.promotionalProducts, "field 'promotionalProducts'"), R.id.promotionalProducts, "field 'promotionalProducts'", TextView.class);

    }

    @Override
    public void unbind() {
    }
}
