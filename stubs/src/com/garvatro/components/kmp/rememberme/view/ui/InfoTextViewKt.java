// Stand-in for the remember-me info text's composables (R8-named entry points of a module that is not in the project):
// a() and d() draw the text with its link; there is nothing to draw here.
package com.garvatro.components.kmp.rememberme.view.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens;
import com.garvatro.components.kmp.rememberme.utils.ResourceProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InfoTextViewKt {
    private InfoTextViewKt() {
    }

    public static Object a(Modifier modifier, DesignTokens tokens, ResourceProvider resources, Function0 onClick, Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Object d(Modifier modifier, DesignTokens tokens, ResourceProvider resources, Function0 onClick, int changed, int defaults, Composer composer, int flags) {
        return Unit.INSTANCE;
    }
}
