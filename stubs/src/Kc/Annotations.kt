// Stand-ins for kotlin-reflect's annotation descriptors (obfuscated internals, not served under these names).
package Kc

/** An annotation, by its class's qualified name. */
interface b_2 {
    fun b(): id.c_2?
}

/** The annotations of an element. */
interface h_2 : Iterable<b_2> {
    fun r(fqName: id.c_2): b_2? = firstOrNull { it.b() == fqName }
}
