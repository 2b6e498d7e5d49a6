// Stand-in for a library's null check (renamed internal).
package guards

object Guard {
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException()
}
