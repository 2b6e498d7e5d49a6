// Stand-in for the remember-me info dialog's composables (R8-named entry points of a module that is not in the
// project): c(), d() and f() draw the dialog's content; there is nothing to draw here.
package com.garvatro.components.kmp.rememberme.view.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens;
import com.garvatro.components.kmp.rememberme.utils.ResourceProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InfoDialogViewKt {
    private InfoDialogViewKt() {
    }

    public static Object d(Modifier modifier, DesignTokens tokens, ResourceProvider resources, Function0 onClose, Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    /** The dialog's rows in a lazy list. */
    public static Object c(DesignTokens tokens, Function0 onClose, ResourceProvider resources, androidx.compose.foundation.lazy.LazyItemScope scope, Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Object f(Modifier modifier, DesignTokens tokens, ResourceProvider resources, Function0 onClose, int changed, int defaults, Composer composer, int flags) {
        return Unit.INSTANCE;
    }
}
