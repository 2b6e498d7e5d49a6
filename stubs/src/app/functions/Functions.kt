// Stand-ins for a reactive library's function helpers (renamed).
package app.functions

/** A function that always gives the value. */
class ConstantFunction(@JvmField val value: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = value
}

object ObjectUtils {
    @JvmStatic
    fun <T> requireNonNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
