/*
 * Binds a BottomSheetWebViewClient, a URL string and a BottomSheetWebViewState into a one-argument
 * function whose input type depends on kind. Kind 0 expects a Context and kind 1 a
 * BottomSheetWebViewImpl. Both branches call a b_2.a overload with the three captured values in
 * differing orders.
 */
package app.compose.lambdas;

import android.content.Context;

import com.garvatro.components.rememberme.b_2;
import com.garvatro.components.rememberme.webview.BottomSheetWebViewClient;
import com.garvatro.components.rememberme.webview.BottomSheetWebViewImpl;
import com.garvatro.components.rememberme.webview.BottomSheetWebViewState;

import kotlin.jvm.functions.Function1;

public final class WebViewClientLambda implements Function1 {

    public final int kind;
    public final BottomSheetWebViewClient client;
    public final String url;
    public final BottomSheetWebViewState state;

    /**
     * Parameter order selects the kind. Client, url, state gives kind 1, while the constructor
     * below, which takes the state first, gives kind 0.
     */
    public WebViewClientLambda(BottomSheetWebViewClient bottomSheetWebViewClient, String url, BottomSheetWebViewState bottomSheetWebViewState) {
        this.kind = 1;
        this.client = bottomSheetWebViewClient;
        this.url = url;
        this.state = bottomSheetWebViewState;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                Context context = (Context) argument;
                return b_2.a(this.state, this.client, this.url, context);
            default:
                // Any kind other than 0 casts the argument to BottomSheetWebViewImpl, so passing a
                // Context to a kind 1 instance throws ClassCastException.
                BottomSheetWebViewImpl bottomSheetWebViewImpl = (BottomSheetWebViewImpl) argument;
                return b_2.a(this.client, this.url, this.state, bottomSheetWebViewImpl);
        }
    }

    public WebViewClientLambda(BottomSheetWebViewState bottomSheetWebViewState, BottomSheetWebViewClient bottomSheetWebViewClient, String url) {
        this.kind = 0;
        this.state = bottomSheetWebViewState;
        this.client = bottomSheetWebViewClient;
        this.url = url;
    }
}
