/*
 * Maps user-facing presets to ErrorCorrectionLevel values read through the getter; Auto and Low
 * both resolve to L, so the level alone cannot tell those two presets apart.
 */
package app.qr.config;

import app.qr.code.ErrorCorrectionLevel;

import org.jetbrains.annotations.NotNull;

public enum ErrorCorrectionPreset {

    Auto(ErrorCorrectionLevel.L),
    Low(ErrorCorrectionLevel.L),
    Medium(ErrorCorrectionLevel.M),
    MediumHigh(ErrorCorrectionLevel.Q),
    High(ErrorCorrectionLevel.H),
    ;

    @NotNull
    private final ErrorCorrectionLevel lvl;

    private ErrorCorrectionPreset(ErrorCorrectionLevel lvl) {
        this.lvl = lvl;
    }

    @NotNull
    public final ErrorCorrectionLevel getLvl$custom_qr_generator_release() {
        return this.lvl;
    }
}
