// Adapter: the image library's disk cache strategies under the name the cart uses (com.bumptech.glide DiskCacheStrategy).
package diskcache

import com.bumptech.glide.load.engine.DiskCacheStrategy

object CachePolicies {
    @JvmField
    val standard: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
}
