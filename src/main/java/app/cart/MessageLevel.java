/*
 * Three message severities. getEntries returns one entries object that is built once in the static
 * initializer from values().
 */
package app.cart;

import org.jetbrains.annotations.NotNull;

import enumhelpers.EnumEntriesFactory;
import kotlin.enums.EnumEntries;

public enum MessageLevel {
    INFO,
    WARNING,
    ERROR;

    private static final EnumEntries $ENTRIES;

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesFactory.entriesOf(values());
    }
}
