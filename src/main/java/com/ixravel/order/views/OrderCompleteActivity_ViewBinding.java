/*
 * Sets the title, message and order button fields of OrderCompleteActivity from the given root
 * view, finding each by id and casting it to the field's type; unbind leaves the fields set.
 */
package com.ixravel.order.views;

import com.ixravel.R;
import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

public class OrderCompleteActivity_ViewBinding  implements Unbinder {
    public OrderCompleteActivity_ViewBinding(OrderCompleteActivity target, View source) {
        target.title = ButterKnifeUtils.findRequiredViewAsType(source,R.id.title,"field 'title'", TextView.class);
        target.message = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,R.id.message,"field 'message'"),R.id.message,"field 'message'", TextView.class);
        target.order = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,R.id.order,"field 'order'"),R.id.order,"field 'order'", Button.class);
    }

    @Override
    public void unbind() {
    }
}
