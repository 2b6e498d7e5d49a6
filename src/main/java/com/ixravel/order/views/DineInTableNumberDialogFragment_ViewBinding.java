/*
 * Sets the six bound views of DineInTableNumberDialogFragment, from the card to the container.
 * Each id is looked up under the inflated root and cast to the field's declared type, including
 * the EditText that holds the table number.
 */
package com.ixravel.order.views;

import com.ixravel.R;
import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

public class DineInTableNumberDialogFragment_ViewBinding implements Unbinder {
    public DineInTableNumberDialogFragment_ViewBinding(DineInTableNumberDialogFragment target, View source) {
        // Only the card uses the one-step findRequiredViewAsType; the rest use castView around
        // findRequiredView, with the same id and field description.
        target.card = ButterKnifeUtils.findRequiredViewAsType(source,R.id.card,"field 'card'", CardView.class);

        target.title = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,R.id.title,"field 'title'"),R.id.title,"field 'title'", TextView.class);
        target.subtitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,R.id.subtitle,"field 'subtitle'"),R.id.subtitle,"field 'subtitle'", TextView.class);
        target.tableNumber = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,R.id.table_number,"field 'tableNumber'"),R.id.table_number,"field 'tableNumber'", EditText.class);
        target.skip = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,R.id.skip,"field 'skip'"),R.id.skip,"field 'skip'", Button.class);
        target.confirm = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,R.id.confirm,"field 'confirm'"),R.id.confirm,"field 'confirm'", Button.class);

        target.container = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,R.id.container,"field 'container'"),R.id.container,"field 'container'", ConstraintLayout.class);
    }


    /**
     * unbind is empty, so the fragment's fields keep their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
