// Stand-in for kotlin-reflect's collection helper (renamed internal).
package util

object CollectionUtils {
    @JvmStatic
    fun <T> addIfNotNull(list: MutableCollection<T>, value: T?) {
        if (value != null) list.add(value)
    }
}
