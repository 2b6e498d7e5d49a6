/*
 * Maps each Variance ordinal to a case number (INVARIANT 1, IN 2, OUT 3) for switch statements
 * over Variance.
 */
package app.types;

import app.model.Variance;

public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$app$model$Variance;

    static {
        // Sized from the constants present at runtime, so any slot not set below stays 0, a value
        // none of the three assignments uses.
        int[] map = new int[Variance.values().length];
        // Constants missing at runtime are skipped.
        try {
            map[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Variance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Variance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$model$Variance = map;
    }
}
