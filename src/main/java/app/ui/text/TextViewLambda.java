/*
 * Adapts stored text-rendering arguments to the two-argument ComposableContent call. The
 * constructor captures every styling value and the text, and invoke later forwards them along with
 * the Composer and change flags it receives. kind chooses which TextViewKt function gets the call
 * and which type the stored text must have.
 */
package app.ui.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.style.TextDecoration;

import com.garvatro.components.kmp.rememberme.shared.model.customization.Font;
import com.garvatro.components.kmp.rememberme.view.ui.TextViewKt;

import app.functions.ComposableContent;

public final class TextViewLambda implements ComposableContent {
    public final int kind;

    public final Modifier modifier;
    public final long color;
    public final Font font;
    public final CharSequence text;
    public final int alignment;
    public final TextDecoration decoration;
    public final int maxLines;
    public final int minLines;

    public TextViewLambda(Modifier modifier, long color, Font font, CharSequence text, int alignment, TextDecoration decoration, int maxLines, int minLines, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.color = color;
        this.font = font;
        this.text = text;
        this.alignment = alignment;
        this.decoration = decoration;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // kind 0 treats text as a String and calls b; every other value treats it as an
        // AnnotatedString and calls a. A text of the other type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                String text = (String) this.text;
                Composer composer = (Composer) p1;
                // p1 must be a Composer and p2 a non-null Integer, since unboxing null throws
                // NullPointerException.
                int changed = (Integer) p2;
                return TextViewKt.b(modifier, color, font, text, alignment, decoration, maxLines, minLines, composer, changed);
            }
            default: {
                AnnotatedString text = (AnnotatedString) this.text;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                return TextViewKt.a(modifier, color, font, text, alignment, decoration, maxLines, minLines, composer, changed);
            }
        }
    }
}
