/*
 * Assigns each @BindView field of BookmarkAddressDialogFragment from an inflated root view. The
 * constructor looks up every id under source and casts the result to the field's type, from the
 * outer container and card down to the four option icons and their labels. Its name and its
 * (target, View) constructor follow the pattern that ButterKnife.bind looks for on that fragment,
 * so any view field added to the fragment needs a matching line here, or the field stays unset.
 */
package com.ixravel.order.views;

import com.ixravel.R;
import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

public class BookmarkAddressDialogFragment_ViewBinding implements Unbinder {
    /**
     * Writes the fragment's package-private fields directly, so this class has to stay in the same
     * package as the fragment.
     */
    public BookmarkAddressDialogFragment_ViewBinding(BookmarkAddressDialogFragment target,View source) {
        // Only the container uses the one-step findRequiredViewAsType; the other fields use
        // castView around findRequiredView. Each call passes the id and a quoted description of
        // the target field.
        target.container = ButterKnifeUtils.findRequiredViewAsType(source,R.id.container,"field 'container'",ConstraintLayout.class);
        target.content = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,R.id.content,"field 'content'"),R.id.content,"field 'content'",ConstraintLayout.class);

        target.card = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,R.id.card,"field 'card'"),R.id.card,"field 'card'",CardView.class);
        target.title = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,R.id.title,"field 'title'"),R.id.title,"field 'title'", TextView.class);
        target.cancel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,R.id.cancel,"field 'cancel'"),R.id.cancel,"field 'cancel'", Button.class);
        target.save = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,R.id.save,"field 'save'"),R.id.save,"field 'save'", Button.class);

        target.ivHome = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,R.id.iv_home,"field 'ivHome'"),R.id.iv_home,"field 'ivHome'", ImageView.class);
        target.ivWork = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,R.id.iv_work,"field 'ivWork'"),R.id.iv_work,"field 'ivWork'", ImageView.class);
        target.ivFriendsHouse = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,R.id.iv_friends_house,"field 'ivFriendsHouse'"),R.id.iv_friends_house,"field 'ivFriendsHouse'", ImageView.class);
        target.ivHangout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,R.id.iv_hangout,"field 'ivHangout'"),R.id.iv_hangout,"field 'ivHangout'", ImageView.class);

        target.tvHome = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,R.id.tv_home,"field 'tvHome'"),R.id.tv_home,"field 'tvHome'", TextView.class);
        target.tvWork = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,R.id.tv_work,"field 'tvWork'"),R.id.tv_work,"field 'tvWork'", TextView.class);
        target.tvFriendsHouse = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,R.id.tv_friends_house,"field 'tvFriendsHouse'"),R.id.tv_friends_house,"field 'tvFriendsHouse'", TextView.class);
        target.tvHangout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,R.id.tv_hangout,"field 'tvHangout'"),R.id.tv_hangout,"field 'tvHangout'", TextView.class);

    }


    /**
     * unbind clears nothing, so the fragment keeps its view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
