/*
 * Looks up the tvDate TextView in the row view by its id and stores it in the holder.
 * ButterKnife's required lookup throws when the id is missing or the view has another type, and
 * unbind clears nothing.
 */
package com.ixravel.loyalty;

import com.ixravel.R;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class DateViewHolder_ViewBinding implements Unbinder {
    public DateViewHolder_ViewBinding(DateViewHolder target, View source) {
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
