/*
 * Fills a GuestActivity's view fields from an inflated view tree. For each field, the constructor
 * looks up one view id under the given source and casts the result to the widget type that field
 * holds. All binding happens once, in the constructor. unbind leaves every field set, so the
 * activity keeps its view references after unbinding.
 */
package com.ixravel.auth.views;


import com.ixravel.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import binding.ButterKnifeUtils;

import butterknife.Unbinder;

public class GuestActivity_ViewBinding implements Unbinder {
  /**
   * Every id is looked up under source, so the activity's layout must already hold these views.
   * The quoted string passed with each lookup names the field being filled.
   */
  public GuestActivity_ViewBinding(final GuestActivity target, View source) {
    // Only this field uses the combined find-and-cast helper. Each line below does the same work
    // in two calls: it finds the view first, then casts it with the same id and field name.
    target.back = ButterKnifeUtils.findRequiredViewAsType(source, R.id.back, "field 'back'", Button.class);
    target.guest = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.guest, "field 'guest'"), R.id.guest, "field 'guest'", Button.class);
    target.google = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.google, "field 'google'"), R.id.google, "field 'google'", Button.class);
    target.title = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.firstNameLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.first_name_label, "field 'firstNameLabel'"), R.id.first_name_label, "field 'firstNameLabel'", TextView.class);
    target.firstNameError = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.first_name_error, "field 'firstNameError'"), R.id.first_name_error, "field 'firstNameError'", TextView.class);
    target.phoneNumberLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.phone_number_label, "field 'phoneNumberLabel'"), R.id.phone_number_label, "field 'phoneNumberLabel'", TextView.class);
    target.phoneNumberPrefix = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.phone_number_prefix, "field 'phoneNumberPrefix'"), R.id.phone_number_prefix, "field 'phoneNumberPrefix'", Spinner.class);
    target.phoneNumberError = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.phone_number_error, "field 'phoneNumberError'"), R.id.phone_number_error, "field 'phoneNumberError'", TextView.class);
    target.or = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.or, "field 'or'"), R.id.or, "field 'or'", TextView.class);
    // The two containers are read as CardView, while the labels and errors next to them are
    // TextView. A layout that changes one of these widget types needs the matching class changed
    // here too.
    target.firstNameContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.first_name_container, "field 'firstNameContainer'"), R.id.first_name_container, "field 'firstNameContainer'", CardView.class);
    target.phoneNumberContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.phone_number_container, "field 'phoneNumberContainer'"), R.id.phone_number_container, "field 'phoneNumberContainer'", CardView.class);
    target.firstName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.first_name, "field 'firstName'"), R.id.first_name, "field 'firstName'", EditText.class);
    target.phoneNumber = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'", EditText.class);
  }

  /**
   * Has an empty body, so calling it at any time clears no field and releases nothing.
   */
  @Override
  public void unbind() {
  }
}
