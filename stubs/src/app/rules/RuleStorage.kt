// Stand-in for the Facebook SDK's model file store, which is not served: the folder that downloaded rule files go in.
package app.rules

import java.io.File

object RuleStorage {
    /** A "rules" folder in the temporary directory (the app's cache on a device), made on first use; null when it can't be made. */
    @JvmStatic
    fun getFileDirectory(): File? {
        val dir = File(System.getProperty("java.io.tmpdir"), "rules")
        return if (dir.isDirectory || dir.mkdirs()) dir else null
    }
}
