// Stand-ins for kotlin-reflect's class descriptors (obfuscated internals, not served under these names).
package Jc

/** A class: its type and its member scope. */
interface f_2 {
    fun i(): zd.z_2
    fun b0(): Any?
}

/** The kinds of classes. */
enum class g_2 {
    CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT
}

/** A callable's declaration. */
interface v_2
