/*
 * Fills the six view fields of PlacesActivity by looking each one up by id in the given root view
 * and casting it to the field's type. Each lookup passes the field's name as a text label
 * alongside the id. unbind does nothing, so the fields keep their views after it.
 */
package com.ixravel.places;


import com.ixravel.R;
import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

public class PlacesActivity_ViewBinding implements Unbinder {
    /**
     * back goes through the combined find-and-cast helper, and the other fields are found first
     * and then cast, with the same id and label passed to both steps.
     */
    public PlacesActivity_ViewBinding(PlacesActivity target, View source) {
        target.back = ButterKnifeUtils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageButton.class);
        target.clear = ButterKnifeUtils.castView(
                ButterKnifeUtils.findRequiredView(source, R.id.clear, "field 'clear'"), R.id.clear, "field 'clear'", ImageButton.class);
        target.location = ButterKnifeUtils.castView(
                ButterKnifeUtils.findRequiredView(source, R.id.location, "field 'location'"), R.id.location, "field 'location'", ImageButton.class);
        target.currentLocation = ButterKnifeUtils.castView(
                ButterKnifeUtils.findRequiredView(source, R.id.current_location, "field 'currentLocation'"), R.id.current_location, "field 'currentLocation'", RelativeLayout.class);
        target.search = ButterKnifeUtils.castView(
                ButterKnifeUtils.findRequiredView(source, R.id.search, "field 'search'"), R.id.search, "field 'search'", AutoCompleteTextView.class);
        target.selectLocation = ButterKnifeUtils.castView(
                ButterKnifeUtils.findRequiredView(source, R.id.select_location, "field 'selectLocation'"), R.id.select_location, "field 'selectLocation'", MaterialButton.class);
    }

    @Override
    public void unbind() {
    }
}
