package app.cart;

import org.jetbrains.annotations.NotNull;

import enumhelpers.EnumEntriesFactory;
import enums.EnumEntryList;

/**
 * Severity levels in ascending order: INFO, WARNING, ERROR.
 */
public enum MessageLevel {
    INFO,
    WARNING,
    ERROR;

    private static final EnumEntryList $ENTRIES;

    @NotNull
    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    static {
        // Built once, in declared order.
        $ENTRIES = EnumEntriesFactory.entriesOf(values());
    }
}
