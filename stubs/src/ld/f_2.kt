// Stand-in for kotlin-reflect's descriptor utilities (obfuscated internal, not served under this name).
package ld

object f_2 {
    @JvmField
    val a = this

    /** Whether the classifier is a class of the kind. */
    @JvmStatic
    fun n(classifier: Any?, kind: Jc.g_2): Boolean = classifier is Jc.f_2 && kind == Jc.g_2.CLASS
}
