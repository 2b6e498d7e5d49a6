// Stand-ins for kotlin-reflect's class ids and names as its annotation argument loader uses them (obfuscated internals).
package names

/** The class id of an annotation or enum. */
class ParameterName(@JvmField val id: String)

/** A name (of an argument or an enum entry). */
class ParameterValue(@JvmField val name: String) {
    fun asString(): String = name
}
