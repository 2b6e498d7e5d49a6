// Stand-in for a library's version type (renamed): a version made of numbers, compared number by number.
package versioning

open class VersionBase(vararg numbers: Int) : Comparable<VersionBase> {
    val numbers: List<Int> = numbers.toList()

    override fun compareTo(other: VersionBase): Int {
        for (i in 0 until maxOf(numbers.size, other.numbers.size)) {
            val diff = numbers.getOrElse(i) { 0 } - other.numbers.getOrElse(i) { 0 }
            if (diff != 0) return diff
        }
        return 0
    }

    override fun equals(other: Any?): Boolean = other is VersionBase && compareTo(other) == 0

    override fun hashCode(): Int = numbers.dropLastWhile { it == 0 }.hashCode()

    override fun toString(): String = numbers.joinToString(".")
}
