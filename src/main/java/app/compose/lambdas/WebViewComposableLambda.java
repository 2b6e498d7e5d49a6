/*
 * Captures a string, a BottomSheetWebViewState, a Context and an int. When invoked with a Composer
 * and a boxed int, it replays them into b_2.b for kind 0 or into b_2.a for any other kind. Both
 * targets receive the same captured values in the same order, followed by the Composer and the
 * unboxed int.
 */
package app.compose.lambdas;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.garvatro.components.rememberme.b_2;
import com.garvatro.components.rememberme.webview.BottomSheetWebViewState;

import kotlin.jvm.functions.Function2;

public final class WebViewComposableLambda implements Function2<Object, Object, Object> {

    public final int kind;
    public final String text;
    public final BottomSheetWebViewState state;
    public final Context context;
    public final int changed;

    public WebViewComposableLambda(String text, BottomSheetWebViewState bottomSheetWebViewState, Context context, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.state = bottomSheetWebViewState;
        this.context = context;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Unboxing throws NullPointerException if the int argument is null.
                int intValue = (Integer) changedArg;
                return b_2.b(this.text, this.state, this.context, this.changed, composer, intValue);
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                return b_2.a(this.text, this.state, this.context, this.changed, composer2, intValue2);
        }
    }
}
