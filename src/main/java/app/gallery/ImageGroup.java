/*
 * Pairs a label with image URIs, keeping the array as passed.
 */
package app.gallery;

import android.net.Uri;

public final class ImageGroup {
    public final String label;
    public final Uri[] uris;

    public ImageGroup(String label, Uri[] uris) {
        this.label = label;
        this.uris = uris;
    }
}
