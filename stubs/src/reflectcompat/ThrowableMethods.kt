// Stand-in for a library's reflective access to Throwable.addSuppressed (renamed internal).
package reflectcompat

import java.lang.reflect.Method

object ThrowableMethods {
    @JvmField
    val addSuppressed: Method? = try {
        Throwable::class.java.getMethod("addSuppressed", Throwable::class.java)
    } catch (e: NoSuchMethodException) {
        null
    }
}
