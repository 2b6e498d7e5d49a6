// Stand-in for Kotlin's list conversion as kotlin-reflect's annotation loader calls it (obfuscated internal).
package collections

object ListConverter {
    /** The elements as a read-only list (empty for null). */
    @JvmStatic
    fun toList(list: List<*>?): List<Any?> = list?.toList() ?: emptyList()
}
