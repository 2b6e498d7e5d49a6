/*
 * Single-instance enum holding one shared flag that records whether the rating prompt has been
 * shown. The flag lives only in this field, starts false, and is read and written through its
 * getter and setter.
 */
package app.cart;

import org.jetbrains.annotations.NotNull;

import enumhelpers.EnumEntriesFactory;
import kotlin.enums.EnumEntries;

public enum RatingPrompt {
    INSTANCE;

    private static final EnumEntries $ENTRIES;
    private boolean hasShownRating;

    public final boolean getHasShownRating() {
        return this.hasShownRating;
    }

    public final void setHasShownRating(boolean hasShownRating) {
        this.hasShownRating = hasShownRating;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesFactory.entriesOf(values());
    }
}
