// Stand-in for the remember-me view's text composables (R8-named entry points of a module that is not in the project):
// b() draws plain text, a() annotated text; neither has anything to draw here.
package com.garvatro.components.kmp.rememberme.view.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.style.TextDecoration;

import com.garvatro.components.kmp.rememberme.shared.model.customization.Font;

import kotlin.Unit;

public final class TextViewKt {
    private TextViewKt() {
    }

    public static Object b(Modifier modifier, long color, Font font, String text, int alignment, TextDecoration decoration, int maxLines, int minLines, Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Object a(Modifier modifier, long color, Font font, AnnotatedString text, int alignment, TextDecoration decoration, int maxLines, int minLines, Composer composer, int changed) {
        return Unit.INSTANCE;
    }
}
