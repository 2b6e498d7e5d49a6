/*
 * Fills one array, indexed by ClickTarget ordinal, that maps CHANGE_TEXT,
 * CONTINUE_WITHOUT_SAVED_DETAILS_TEXT and INFO_TEXT to 1, 2 and 3. Any other constant maps to 0.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.kmp.rememberme.shared.model.ClickTarget;

// Table mapping click target ordinals to when-branch indices.
public abstract class ClickTargetSwitchMappings {
    public static final int[] $SwitchMap$com$checkout$components$kmp$rememberme$shared$model$ClickTarget;

    static {
        int[] clickTargets = new int[ClickTarget.values().length];
        try {
            // A constant missing at run time throws NoSuchFieldError. The catch leaves its slot at
            // 0.
            clickTargets[ClickTarget.CHANGE_TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            clickTargets[ClickTarget.CONTINUE_WITHOUT_SAVED_DETAILS_TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            clickTargets[ClickTarget.INFO_TEXT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$checkout$components$kmp$rememberme$shared$model$ClickTarget = clickTargets;
    }
}
