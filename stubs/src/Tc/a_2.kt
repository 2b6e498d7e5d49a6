// Stand-in for kotlin-reflect's descriptor visit (obfuscated internal, not served under this name): hands each descriptor to its visitor.
package Tc

class a_2(@JvmField val b: Visitor) {
    fun interface Visitor {
        fun b(descriptor: Jc.d_2)
    }
}
