package download;

import java.io.File;

/** Told when a file download has finished writing the file. */
public interface DownloadCallback {
    void onDownloaded(File file);
}
