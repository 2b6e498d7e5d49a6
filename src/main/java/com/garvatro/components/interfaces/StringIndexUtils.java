package com.garvatro.components.interfaces;

import androidx.compose.foundation.lazy.layout.i_2;

public abstract class StringIndexUtils {

    // Delegates to the shared lazy layout helper with the string passed last.
    public static int findIndexFrom(String str, int i, int i1) {
        // The two int arguments keep their order; only the string moves.
        return i_2.e(i, i1, str);
    }
}
