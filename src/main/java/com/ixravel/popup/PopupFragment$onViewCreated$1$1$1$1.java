package com.ixravel.popup;

import android.view.View;

/** The popup image load's finish, posted to the UI thread: the loading shimmer goes, whether the image came or not. */
public final class PopupFragment$onViewCreated$1$1$1$1 {
    private PopupFragment$onViewCreated$1$1$1$1() {
    }

    public static void hideShimmerOnFailure(PopupFragment fragment) {
        fragment.getBinding$app().shimmer.setVisibility(View.GONE);
    }

    public static void hideShimmerOnReady(PopupFragment fragment) {
        fragment.getBinding$app().shimmer.setVisibility(View.GONE);
    }
}
