// Stand-ins for kotlin-reflect's qualified names (renamed internals): a dotted name and a simple name.
package names

class Name private constructor(@JvmField val identifier: String, @JvmField val isSpecial: Boolean) {
    fun asString(): String = identifier
    override fun equals(other: Any?): Boolean = other is Name && identifier == other.identifier
    override fun hashCode(): Int = identifier.hashCode()
    override fun toString(): String = identifier

    companion object {
        @JvmStatic
        fun identifier(name: String): Name = Name(name, false)

        /**
         * Unlike kotlin-reflect, which rejects a special name that doesn't start with "<", this
         * stub accepts any text.
         */
        @JvmStatic
        fun special(name: String): Name = Name(name, true)

        @JvmStatic
        fun isValidIdentifier(name: String): Boolean =
            name.isNotEmpty() && !name.startsWith("<") && name.none { it == '.' || it == '/' || it == '\\' }
    }
}

data class FqName(@JvmField val value: String) {
    fun isSafe(): Boolean = true
    fun isRoot(): Boolean = value.isEmpty()
    fun shortName(): Name = Name.identifier(value.substringAfterLast('.'))
    fun parent(): FqName = FqName(if ('.' in value) value.substringBeforeLast('.') else "")
    fun toSafe(): FqName = this
    fun toUnsafe(): FqName = this
    fun asString(): String = value
}
