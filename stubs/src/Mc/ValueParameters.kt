// Stand-ins for kotlin-reflect's value parameter descriptors (obfuscated internals, not served under these names).
package Mc

interface n_2 {
    val name: Any?
}

interface o_2 {
    val source: Any?
}

/** A function's value parameter: its index, annotations, name, type, flags and vararg element type. */
open class T_2(
    @JvmField val owner: Jc.v_2?,
    @JvmField val original: T_2?,
    @JvmField val f: Int,
    override val annotations: Kc.h_2,
    override val name: Any?,
    @JvmField val type: zd.z_2?,
    @JvmField val declaresDefault: Boolean,
    @JvmField val h: Boolean,
    @JvmField val i: Boolean,
    @JvmField val j: zd.z_2?,
    override val source: Any?,
) : D3.b_2, n_2, o_2 {
    fun J0(): Boolean = declaresDefault
}
