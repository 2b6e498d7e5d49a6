/*
 * Fills a rating row's name text and star bar by looking them up by id in the row's view and
 * casting them, and unbind does nothing.
 */
package com.ixravel.ratings.views;

import com.ixravel.R;
import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

public class RatingViewHolder_ViewBinding implements Unbinder {
    public RatingViewHolder_ViewBinding(RatingViewHolder target, View source) {
        target.name = ButterKnifeUtils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.value = ButterKnifeUtils.castView(
                ButterKnifeUtils.findRequiredView(source, R.id.value, "field 'value'"), R.id.value, "field 'value'", RatingBar.class);
    }

    @Override
    public void unbind() {
    }
}
