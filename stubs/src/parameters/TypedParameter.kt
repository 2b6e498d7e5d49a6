// Stand-in for kotlin-reflect's value parameter descriptor of an annotation class (obfuscated internal).
package parameters

/** An annotation parameter and its type. */
class TypedParameter(@JvmField val name: String, @JvmField val type: Any?)
