// Stand-in for kotlinx.serialization's serializers module under its obfuscated name (internal): hands its serializers to a collector.
package ie

open class h_2 {
    /** Hands the module's serializers to the collector (the empty module has none). */
    open fun a(collector: Any?) {
    }

    companion object {
        /** The empty module. */
        @JvmField
        val a = h_2()
    }
}
