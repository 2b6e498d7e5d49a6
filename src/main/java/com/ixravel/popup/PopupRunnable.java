/*
 * Runs one of two shimmer-hiding steps on a PopupFragment, chosen by action: 0 calls
 * hideShimmerOnFailure and any other value calls hideShimmerOnReady, both static methods of
 * PopupFragment$onViewCreated$1$1$1$1.
 */
package com.ixravel.popup;

public final class PopupRunnable implements Runnable {
    public final int action;

    public final PopupFragment fragment;

    public PopupRunnable(PopupFragment fragment, int action) {
        this.action = action;

        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int action = this.action;
        PopupFragment fragment = this.fragment;
        switch (action) {
            case 0:
                PopupFragment$onViewCreated$1$1$1$1.hideShimmerOnFailure(fragment);
                return;
            default:
                PopupFragment$onViewCreated$1$1$1$1.hideShimmerOnReady(fragment);
                return;
        }
    }
}
