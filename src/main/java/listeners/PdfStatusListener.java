package listeners;

import com.ixravel.base.BaseActivity;
import com.rajat.pdfviewer.PdfRendererView;

import app.cart.AppPrefs;
import callbacks.AlertClickListener;

/**
 * Follows the PDF page's document: while it downloads the loading dialog shows; once it opens the
 * dialog goes; a document that fails to load shows the error alert, whose OK leaves the page. The
 * PDF library calls from its download thread, so each step is handed to the main thread.
 */
public final class PdfStatusListener implements PdfRendererView.StatusCallBack {
    private final BaseActivity activity;

    public PdfStatusListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPdfLoadStart() {
        activity.runOnUiThread(activity::showLoadingDialog);
    }

    @Override
    public void onPdfLoadProgress(int progress, long downloadedBytes, Long totalBytes) {
    }

    @Override
    public void onPdfLoadSuccess(String absolutePath) {
        activity.runOnUiThread(activity::dismissDialogs);
    }

    @Override
    public void onError(Throwable error) {
        activity.runOnUiThread(() -> {
            activity.dismissDialogs();
            activity.showAlertDialog("", AppPrefs.getInstance().translate("an_error_occurred"),
                    AppPrefs.getInstance().translate("ok"), new AlertClickListener(activity));
        });
    }

    @Override
    public void onPageChanged(int currentPage, int totalPage) {
    }
}
