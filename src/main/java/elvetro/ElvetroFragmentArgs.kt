/*
 * Reads the Elvetro screen's navigation arguments from a Bundle and fills in defaults for absent
 * keys.
 */
package elvetro

import android.os.Bundle
import androidx.navigation.NavArgs

data class ElvetroFragmentArgs(
  val elvetro: Boolean,
  val elvetroStorePosition: Int
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ElvetroFragmentArgs {
      // The class loader is set before any read so that bundled values unmarshal with this app's
      // classes.
      bundle.setClassLoader(ElvetroFragmentArgs::class.java.classLoader)
      val __elvetro : Boolean
      if (bundle.containsKey("elvetro")) {
        __elvetro = bundle.getBoolean("elvetro")
      } else {
        // A missing "elvetro" key means true.
        __elvetro = true
      }
      val __elvetroStorePosition : Int
      if (bundle.containsKey("elvetro_store_position")) {
        __elvetroStorePosition = bundle.getInt("elvetro_store_position")
      } else {
        // A missing store position becomes -1, which lies outside any list index.
        __elvetroStorePosition = -1
      }
      return ElvetroFragmentArgs(__elvetro , __elvetroStorePosition)
    }
  }
}
