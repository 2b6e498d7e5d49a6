/*
 * Keeps the app's typefaces in four private slots, each fanned out to a group of alias fields that
 * screens read by name. The first three setters cast their argument to Typeface and copy it into
 * their group, while the getters return only the private slot. fonts, current, font and EXTRA_BOLD
 * are one shared holder, so reading through any of them gives the same values. The dao fields are
 * plain holders with no behaviour here.
 */
package app.cart4;

import android.graphics.Typeface;

/**
 * The app's typefaces, loaded once at start (BaseApplication), under the names that the screens read
 * them by; also the menu item dao that AppDatabase_Impl builds (database, insertAdapter, statements).
 * The typefaces are process-wide: setting one on any holder publishes it on the shared one.
 */
public final class FontHolder {
    private static final FontHolder SHARED = new FontHolder();
    /**
     * Unlike the four constants below, instance is not set to the shared holder, so it is null
     * until something assigns it.
     */
    public static FontHolder instance;
    public static final FontHolder fonts = SHARED;
    public static final FontHolder current = SHARED;
    public static final FontHolder font = SHARED;
    public static final FontHolder EXTRA_BOLD = SHARED;

    // Regular text.
    public Typeface value;
    public Typeface typeface;
    public Typeface regular;
    public Typeface regularFont;
    public Typeface regularTypeface;
    public Typeface body;
    public Typeface bodyFont;
    public Typeface textFont;
    public Typeface input;
    public Typeface messageFont;
    public Typeface searchFont;
    // Titles and emphasis.
    public Typeface bold;
    public Typeface primary;
    public Typeface primaryFont;
    public Typeface primaryTypeface;
    public Typeface titleFont;
    public Typeface heading;
    public Typeface headerFont;
    public Typeface buttonFont;
    // Secondary text.
    public Typeface secondary;
    public Typeface secondaryFont;
    public Typeface secondaryTypeface;

    // The dao side.
    public Object database;
    public Object insertAdapter;
    public Object statement;
    public Object secondStatement;

    private Object firstFont;
    private Object secondFont;
    private Object thirdFont;
    private Object fourthFont;

    public Object getFirstFont() {
        return firstFont;
    }

    public void setFirstFont(Object font) {
        // A non-Typeface argument throws ClassCastException before any field changes; null passes
        // the cast and clears the whole regular group.
        Typeface typeface = (Typeface) font;
        // When called on the shared holder itself, such as fonts.setFirstFont(t), both loop passes
        // write the same object, so the result equals a single write.
        for (FontHolder holder : new FontHolder[]{this, SHARED}) {
            holder.firstFont = typeface;
            // A chained assignment gives all five fields the same typeface.
            holder.value = holder.typeface = holder.regular = holder.regularFont = holder.regularTypeface = typeface;
            holder.body = holder.bodyFont = holder.textFont = holder.input = typeface;
            holder.messageFont = holder.searchFont = typeface;
        }
    }

    public Object getSecondFont() {
        return secondFont;
    }

    public void setSecondFont(Object font) {
        Typeface typeface = (Typeface) font;
        for (FontHolder holder : new FontHolder[]{this, SHARED}) {
            holder.secondFont = typeface;
            holder.bold = holder.primary = holder.primaryFont = holder.primaryTypeface = typeface;
            holder.titleFont = holder.heading = holder.headerFont = holder.buttonFont = typeface;
        }
    }

    public Object getThirdFont() {
        return thirdFont;
    }

    public void setThirdFont(Object font) {
        Typeface typeface = (Typeface) font;
        for (FontHolder holder : new FontHolder[]{this, SHARED}) {
            holder.thirdFont = typeface;
            holder.secondary = holder.secondaryFont = holder.secondaryTypeface = typeface;
        }
    }

    public Object getFourthFont() {
        return fourthFont;
    }

    /**
     * There is no cast and no alias group, so any object is accepted and only getFourthFont reads
     * it back.
     */
    public void setFourthFont(Object typeface) {
        for (FontHolder holder : new FontHolder[]{this, SHARED}) {
            holder.fourthFont = typeface;
        }
    }
}
