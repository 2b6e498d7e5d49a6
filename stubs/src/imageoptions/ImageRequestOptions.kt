// Adapter: the image library's request options of the cart's item images (Glide's RequestOptions, as images.ImageCallback gives them).
package imageoptions

import com.bumptech.glide.request.RequestOptions
import images.ImageCallback

object ImageRequestOptions {
    @JvmStatic
    fun defaultOptions(): RequestOptions = ImageCallback.defaultOptions()
}
