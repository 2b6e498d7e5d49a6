// Stand-in for Play services' work source helper (obfuscated internal): adds an app to a work source where the platform allows.
package worksource

import android.os.WorkSource

object WorkSourceUtils {
    @JvmStatic
    fun add(workSource: WorkSource, uid: Int, packageName: String?) {
    }
}
