package com.garvatro.components.ui.utils.extensions;

import android.view.View;

import androidx.compose.runtime.ProduceStateScope;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** The keyboard-open state's update on each layout of the view: open while the view's window shows the keyboard. */
public final class ModifierExtensionsKt$rememberKeyboardOpenState$1$1$1 {
    private ModifierExtensionsKt$rememberKeyboardOpenState$1$1$1() {
    }

    public static void updateKeyboardOpenState(ProduceStateScope<Boolean> scope, View view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        scope.setValue(insets != null && insets.isVisible(WindowInsetsCompat.Type.ime()));
    }
}
