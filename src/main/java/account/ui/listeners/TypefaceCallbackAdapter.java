/*
 * Routes font retrieval results to one of two owners chosen by kind: kind 0 serves a
 * TextAppearanceHolder and any other kind a Chip. For the holder, a failure or an unresolved
 * result marks measurements stale and notifies the listener if its weak reference is still live,
 * while a resolved result does nothing. For the chip, every retrieval refreshes the text and
 * layout, and failures are ignored.
 */
package account.ui.listeners;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public final class TypefaceCallbackAdapter extends fonts.FontRetrievalCallback {
    public final int kind;

    private final void ignoreChange(int reason) {
    } // Empty method body

    public final Object owner;

    public TypefaceCallbackAdapter(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        switch (this.kind) {
            case 0:
                TextAppearanceHolder holder = (TextAppearanceHolder) this.owner;
                // The flag is set before the callback, so anything the listener runs already sees
                // the measurements marked stale.
                holder.needsMeasure = true;
                StatefulTextCallback callback = (StatefulTextCallback) holder.listenerRef.get();
                if (callback != null) {
                    callback.onAppearanceChanged();    // Callback to the listener
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolved) {
        switch (this.kind) {
            case 0:
                if (!fontResolved) {
                    TextAppearanceHolder holder = (TextAppearanceHolder) this.owner;
                    holder.needsMeasure = true;
                    StatefulTextCallback callback = (StatefulTextCallback) holder.listenerRef.get();
                    if (callback != null) {
                        callback.onAppearanceChanged();
                    }
                }
                return;
            default:
                Chip chip = (Chip) this.owner;
                // Text and showText are read from the drawable held in the chip's e field.
                chips.ChipContentDrawable drawable = chip.e;   // Get the chip's drawable
                // Use the drawable's text when its flag is set, else keep the current text
                chip.setText(drawable.showText ? drawable.text : chip.getText());
                // Layout and redraw follow so the changed text is measured and drawn again.
                chip.requestLayout();
                chip.invalidate();
                return;
        }
    }
}
