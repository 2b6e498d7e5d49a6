/*
 * Fills the ratings sheet's title, close button, list and submit button from its root view by id,
 * and keeps a reference to the sheet so unbind can clear them later. unbind nulls that reference
 * first, so a second call finds no target and returns at once.
 */
package com.ixravel.ratings.views;

import com.ixravel.R;
import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class RatingsBottomSheetDialogFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after the first unbind, and that is what makes later unbind calls return early.
     */
    private RatingsBottomSheetDialogFragment target;

    public RatingsBottomSheetDialogFragment_ViewBinding(RatingsBottomSheetDialogFragment target, View source) {
        this.target = target;
        // Each view is looked up by id in source and cast to the field's type, with the field's
        // name passed as a label.
        target.title = ButterKnifeUtils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.close = ButterKnifeUtils.castView(
                ButterKnifeUtils.findRequiredView(source, R.id.close, "field 'close'"), R.id.close, "field 'close'", ImageButton.class);
        target.recyclerView = ButterKnifeUtils.castView(
                ButterKnifeUtils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.submit = ButterKnifeUtils.castView(
                ButterKnifeUtils.findRequiredView(source, R.id.submit, "field 'submit'"), R.id.submit, "field 'submit'", Button.class);
    }

    /**
     * Clears the bound view references held by the fragment.
     */
    @Override
    public void unbind() {
        RatingsBottomSheetDialogFragment target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.title = null;
        target.close = null;
        target.recyclerView = null;
        target.submit = null;
    }
}
