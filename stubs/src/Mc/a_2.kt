// Stand-in for kotlin-reflect's lazily computed type (obfuscated internal, not served under this name): its computation.
package Mc

class a_2(@JvmField val b: Computation) {
    /** The computation that gives the type when first asked. */
    class Computation(@JvmField val b: () -> Any?)
}
