/*
 * Fills the five view fields of AddAddressDialogFragment from a source view by resource id. Each
 * lookup also gets a label that names its target field. The constructor does all the work, and
 * unbind leaves the fields as they are.
 */
package com.ixravel.addresses.views;


import com.ixravel.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import binding.ButterKnifeUtils;

public class AddAddressDialogFragment_ViewBinding implements Unbinder {
    @Override
    public void unbind() {

    }

    public AddAddressDialogFragment_ViewBinding(AddAddressDialogFragment target, View source) {

        // phoneNumber is found with findRequiredViewAsType in one call. The other four use
        // findRequiredView followed by castView to their declared types.
        target.phoneNumber = ButterKnifeUtils.findRequiredViewAsType(source, R.id.add_address_phone, "field 'phoneNumber'", TextInputEditText.class);
        target.note = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.add_address_note, "field 'note'"), R.id.add_address_note, "field 'note'", TextInputEditText.class);
        target.labelContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_add_address_label_container, "field 'labelContainer'"), R.id.dialog_add_address_label_container, "field 'labelContainer'", MaterialCardView.class);
        target.label = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_add_address_label, "field 'label'"), R.id.dialog_add_address_label, "field 'label'", TextView.class);
        target.submit = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_add_address_submit, "field 'submit'"), R.id.dialog_add_address_submit, "field 'submit'", TextView.class);

    }

}
