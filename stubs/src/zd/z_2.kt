// Stand-in for kotlin-reflect's type (obfuscated internal, not served under this name): its constructor.
package zd

interface z_2 {
    fun u0(): TypeConstructor
}

/** A type's constructor: its supertypes and the classifier it names. */
interface TypeConstructor {
    fun c(): Collection<z_2>
    fun b(): Any?
}
