/*
 * Builds a table indexed by LayoutDirection ordinal that gives 1 for left-to-right and 2 for
 * right-to-left, so a switch can branch on direction.
 */
package com.garvatro.components.address;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionSwitchMapping {
    public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;

    static {
        final int[] iArr = new int[LayoutDirection.values().length];
        // A constant missing at run time leaves its slot at 0 instead of failing class loading.
        try {
            iArr[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$androidx$compose$ui$unit$LayoutDirection = iArr;
    }
}
