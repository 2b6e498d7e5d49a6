package webclients;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixravel.base.BaseActivity;

/**
 * Keeps the browser screen's pages in its web view and takes the loading dialog down once a page
 * has finished loading.
 */
public final class BrowserWebClient extends WebViewClient {
    private final BaseActivity activity;
    private final int mode;

    public BrowserWebClient(BaseActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.dismissDialogs();
    }
}
