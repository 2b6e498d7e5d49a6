/*
 * Binds views for a ComboAdditionsAdapter view holder: the constructor looks up the required
 * container view as a ConstraintLayout, and unbind does nothing.
 */
package com.ixravel.menu.adapters;

import com.ixravel.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

public class ComboAdditionsAdapter$ViewHolderData_ViewBinding implements Unbinder {
    public ComboAdditionsAdapter$ViewHolderData_ViewBinding(ComboAdditionsAdapter$ViewHolderData target, View view) {

        ConstraintLayout container = ButterKnifeUtils.findRequiredViewAsType(view, R.id.container, "field 'container'", ConstraintLayout.class);
        // Always fails with a NullPointerException after the lookup.
        throw null;
    }

    /**
     * The binding keeps no references, so there is nothing to release.
     */
    @Override
    public void unbind() {
    }
}
