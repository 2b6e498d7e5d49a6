/*
 * Lists the four possible outcomes of a select attempt. Their entries are built once from values()
 * and shared through getEntries.
 */
package app.select;

import util.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum SelectResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED;

    /**
     * Built once when the class loads, so every getEntries call returns the same object.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntries.of(values());

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
