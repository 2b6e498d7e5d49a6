/*
 * Passes the string last when calling LayoutIndexUtils.clampIndex with both indices.
 */
package com.garvatro.components.insight;

import androidx.compose.foundation.lazy.layout.LayoutIndexUtils;

public abstract class TextRangeUtils {
    public static int clampIndex(String str, int i, int i2) {
        return LayoutIndexUtils.clampIndex(i, i2, str);
    }
}
