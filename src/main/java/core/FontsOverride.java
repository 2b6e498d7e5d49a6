package core;

import android.graphics.Typeface;

import app.cart4.FontHolder;

/** The app's regular typeface (FontHolder's, loaded at start) as the cart's time picker sets it. */
public final class FontsOverride {
    public static final FontsOverride regular = new FontsOverride();

    private FontsOverride() {
    }

    public Typeface getTypeface() {
        return FontHolder.fonts.regular;
    }
}
