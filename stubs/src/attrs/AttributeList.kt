// Stand-in for a library's attribute list (renamed, not served under this name): an immutable list of attributes, one shared empty list.
package attrs

class AttributeList(private val items: List<*>) : List<Any?> by items {
    companion object {
        @JvmField
        val EMPTY = AttributeList(emptyList<Any?>())
    }
}
