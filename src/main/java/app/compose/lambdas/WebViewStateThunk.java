/*
 * Defers a call on a captured BottomSheetWebViewState until invoked. Kind 0 calls b_2.a and any
 * other kind calls b_2.b, and the call's result is returned.
 */
package app.compose.lambdas;

import com.garvatro.components.rememberme.b_2;
import com.garvatro.components.rememberme.webview.BottomSheetWebViewState;

import kotlin.jvm.functions.Function0;

public final class WebViewStateThunk implements Function0 {

    public final int kind;
    public final BottomSheetWebViewState state;

    public WebViewStateThunk(BottomSheetWebViewState bottomSheetWebViewState, int kind) {
        this.kind = kind;
        this.state = bottomSheetWebViewState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        BottomSheetWebViewState bottomSheetWebViewState = this.state;
        // Only 0 is matched explicitly, so kind 1 and every other value share the b_2.b branch.
        switch (kind) {
            case 0:
                return b_2.a(bottomSheetWebViewState);
            default:
                return b_2.b(bottomSheetWebViewState);
        }
    }
}
