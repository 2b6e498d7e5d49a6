/*
 * Keeps the mode given at construction; a click reads it and changes no state, and neither private
 * tap handler does any work.
 */
package app.order.ui;

import android.view.View;

public final class PlaceholderClickListener implements View.OnClickListener {
    public final int mode;

    private final void onPrimaryTap(View view) {
    }

    private final void onSecondaryTap(View view) {
    }

    public PlaceholderClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
    }
}
