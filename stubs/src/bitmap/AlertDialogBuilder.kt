// Adapter: Glide's bitmap to bytes transcoder (BitmapBytesTranscoder) under the name the code uses; transform hands on to transcode.
package bitmap

import android.graphics.Bitmap
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder

class AlertDialogBuilder(private val transcoder: BitmapBytesTranscoder = BitmapBytesTranscoder()) {
    fun transform(resource: Resource<Bitmap>?, options: Options): Resource<ByteArray>? =
        resource?.let { transcoder.transcode(it, options) }
}
