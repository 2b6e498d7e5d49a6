// Stand-in for the PDF viewer library's download listener (its internal callback): told when the file is saved, when it fails and when the download ends.
package app.pdfviewer;

public interface AuthFormFragment {
    void onComplete();

    void onError(Throwable error);

    void onFileSaved(String path);
}
