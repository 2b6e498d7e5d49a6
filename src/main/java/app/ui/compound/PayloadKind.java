/*
 * Two payload kinds, of which CompoundButtonTintHelper.create passes Data.
 */
package app.ui.compound;

public enum PayloadKind {
    Envelope,

    Data
}
