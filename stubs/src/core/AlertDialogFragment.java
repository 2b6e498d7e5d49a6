// Adapter: the media decoder's data-source initializer (Glide's video decoder) under the name the code uses.
package core;

import android.media.MediaMetadataRetriever;

public interface AlertDialogFragment {
    void setDataSource(MediaMetadataRetriever retriever, Object source);
}
