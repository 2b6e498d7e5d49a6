package account.ui.listeners;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

/**
 * This class caches width and ascent for one text style. While needsMeasure is true, textWidth and
 * textAscent must not be trusted.
 */
public final class TextAppearanceHolder {
    // Reusable paint object for text rendering
    public final TextPaint paint;

    // Current text appearance configuration
    public styles.TextStyle appearance;

    // Callback for when typeface is resolved
    public final TypefaceCallbackAdapter callback;

    // Cache for measurement values
    public float textWidth;
    public float textAscent;

    // Flag indicating if measurements need recalculation
    public boolean needsMeasure;

    // Weak reference to the listener
    public WeakReference listenerRef;

    /**
     * Creates a new TextAppearanceHolder with initial listener.
     */
    public TextAppearanceHolder(StatefulTextCallback listener) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new TextPaint(1);
        // Kind 0 routes typeface results back into this holder.
        this.callback = new TypefaceCallbackAdapter(this, 0);
        this.needsMeasure = true;
        this.listenerRef = new WeakReference(null);
        // The listener is held weakly, so this holder does not keep it alive. Every get() must be
        // null-checked.
        this.listenerRef = new WeakReference(listener);
    }

    /**
     * Measures the width and ascent of the given text string.
     * Updates the cached textWidth and textAscent values.
     */
    public final void measureText(String text) {
        TextPaint paintObj = this.paint;

        // Measure text width (0 if null text)
        float width = (text == null) ? 0.0f : paintObj.measureText((CharSequence) text, 0, text.length());
        this.textWidth = width;

        // Get font ascent (absolute value) or 0 if null text
        if (text != null) {
            Paint.FontMetrics metrics = paintObj.getFontMetrics();
            float ascent = metrics.ascent;
            this.textWidth = width;
            // Font ascent is negative, measured above the baseline. An ascent of -12.5 is stored
            // as 12.5. It depends on the paint only, not on the string.
            this.textAscent = Math.abs(ascent);
        } else {
            this.textWidth = width;
            this.textAscent = 0.0f;
        }

        // Mark measurements as valid
        this.needsMeasure = false;
    }

    /**
     * Updates the text appearance configuration.
     * Applies changes to the paint and notifies listener.
     */
    public final void updateAppearance(styles.TextStyle newAppearance, Context context) {
        // This is a reference comparison, so passing the same style object again does nothing,
        // even if its fields changed.
        if (this.appearance != newAppearance) {
            this.appearance = newAppearance;

            // Only process if appearance is non-null
            if (newAppearance != null) {
                TextPaint paintObj = this.paint;
                TypefaceCallbackAdapter typefaceCallback = this.callback;

                // Phase 1: Apply the style's measure state to the paint
                newAppearance.updateMeasureState(context, paintObj, typefaceCallback);

                // Phase 2: Apply view state modifications if listener exists
                StatefulTextCallback listener = (StatefulTextCallback) this.listenerRef.get();
                if (listener != null) {
                    int[] states = listener.getState();
                    // The state is set between the two phases so that updateDrawState sees the
                    // listener's current state.
                    paintObj.drawableState = states;  // Apply current view states
                }

                // Phase 3: Apply the style's draw state to the paint
                newAppearance.updateDrawState(context, paintObj, typefaceCallback);

                // Invalidate measurements
                this.needsMeasure = true;
            }

            // Notify listener of changes
            StatefulTextCallback listener = (StatefulTextCallback) this.listenerRef.get();
            if (listener != null) {
                listener.onAppearanceChanged();
                listener.onStateChange(listener.getState());
            }
        }
    }
}
