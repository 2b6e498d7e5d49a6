/*
 * Adds element's hash to result, then multiplies by prime: result 1, hash 5, prime 31 gives 186;
 * overflow wraps.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.ui.model.TextLabelViewItem;

public abstract class HashUtils {
    public static int combineHash(TextLabelViewItem element, int result, int prime) {
        result = result + element.hashCode();
        return result * prime;
    }
}
