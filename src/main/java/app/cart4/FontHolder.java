package app.cart4;

/**
 * The app's typefaces, loaded once at start (BaseApplication), under the names that the screens read
 * them by; also the menu item dao that AppDatabase_Impl builds (database, insertAdapter, statements).
 * The typefaces are process-wide: setting one on any holder publishes it on the shared one.
 */
public final class FontHolder {
    private static final FontHolder SHARED = new FontHolder();
    public static FontHolder instance;
    public static final FontHolder fonts = SHARED;
    public static final FontHolder current = SHARED;
    public static final FontHolder font = SHARED;
    public static final FontHolder EXTRA_BOLD = SHARED;

    // Regular text.
    public Object value;
    public Object typeface;
    public Object regular;
    public Object regularFont;
    public Object regularTypeface;
    public Object body;
    public Object bodyFont;
    public Object textFont;
    public Object input;
    public Object messageFont;
    public Object searchFont;
    // Titles and emphasis.
    public Object bold;
    public Object primary;
    public Object primaryFont;
    public Object primaryTypeface;
    public Object titleFont;
    public Object heading;
    public Object headerFont;
    public Object buttonFont;
    // Secondary text.
    public Object secondary;
    public Object secondaryFont;
    public Object secondaryTypeface;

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

    public void setFirstFont(Object typeface) {
        for (FontHolder holder : new FontHolder[]{this, SHARED}) {
            holder.firstFont = typeface;
            holder.value = holder.typeface = holder.regular = holder.regularFont = holder.regularTypeface = typeface;
            holder.body = holder.bodyFont = holder.textFont = holder.input = typeface;
            holder.messageFont = holder.searchFont = typeface;
        }
    }

    public Object getSecondFont() {
        return secondFont;
    }

    public void setSecondFont(Object typeface) {
        for (FontHolder holder : new FontHolder[]{this, SHARED}) {
            holder.secondFont = typeface;
            holder.bold = holder.primary = holder.primaryFont = holder.primaryTypeface = typeface;
            holder.titleFont = holder.heading = holder.headerFont = holder.buttonFont = typeface;
        }
    }

    public Object getThirdFont() {
        return thirdFont;
    }

    public void setThirdFont(Object typeface) {
        for (FontHolder holder : new FontHolder[]{this, SHARED}) {
            holder.thirdFont = typeface;
            holder.secondary = holder.secondaryFont = holder.secondaryTypeface = typeface;
        }
    }

    public Object getFourthFont() {
        return fourthFont;
    }

    public void setFourthFont(Object typeface) {
        for (FontHolder holder : new FontHolder[]{this, SHARED}) {
            holder.fourthFont = typeface;
        }
    }
}
