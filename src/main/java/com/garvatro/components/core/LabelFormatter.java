/*
 * Returns a string built in a StringBuilder to which cardFlowLayer is appended.
 */
package com.garvatro.components.core;

public abstract class LabelFormatter {
    public static String formatLabel(int stringResId, String cardFlowLayer) {
        return new StringBuilder(stringResId).append(cardFlowLayer).toString();
    }
}
