/*
 * Answers long clicks according to a mode fixed at construction: mode 0 returns false so the event
 * is not consumed, and every other mode returns whatever RecentPaymentsViewHolder.t gives for the
 * view.
 */
package app.glide.visibility;

import android.view.View;

import company.tap.gosellapi.internal.adapters.RecentPaymentsRecyclerViewAdapter;

/**
 * Long-click handler; mode 0 does not consume the event.
 */
public final class LongPressListener implements View.OnLongClickListener {

    public final int mode;

    public LongPressListener(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (mode) {
            case 0:
                {
                    int ignored = CardItemHolder.MODE_NONE;
                    return false;
                }
            default:
                return RecentPaymentsRecyclerViewAdapter.RecentPaymentsViewHolder.t(view);
        }
    }
}
