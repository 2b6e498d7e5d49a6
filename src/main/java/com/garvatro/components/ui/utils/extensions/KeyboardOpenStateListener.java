/*
 * Bridges view tree layout callbacks to a Compose produceState scope: after every global layout
 * pass of the given view, it hands the scope and view to a helper that updates the Boolean
 * keyboard-open state held by that scope.
 */
package com.garvatro.components.ui.utils.extensions;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.ProduceStateScope;

public final class KeyboardOpenStateListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ProduceStateScope<Boolean> scope;
    public final View view;

    public KeyboardOpenStateListener(ProduceStateScope<Boolean> scope, View view) {
        this.scope = scope;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        ModifierExtensionsKt$rememberKeyboardOpenState$1$1$1.updateKeyboardOpenState(scope, view);
    }
}
