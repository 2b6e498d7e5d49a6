// Stand-ins for kotlinx.serialization's JSON configuration classes under their obfuscated names (the library's own are internal): a JSON format and its settings.
package ge

/** A JSON format's settings, in the order the format keeps them (the indent is f). */
class k_2(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?,
    @JvmField val f: String, @JvmField val g: Any?, @JvmField val h: Any?, @JvmField val i: Any?, @JvmField val j: Any?,
)

/** A JSON format: its settings and its serializers module. */
open class t_2(@JvmField val a: k_2, @JvmField val b: ie.h_2)

/** The settings that a builder may change. */
class i_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
}

/** The default JSON format. */
object d_2 {
    @JvmField
    val d = t_2(k_2(false, false, false, false, false, "    ", "type", true, false, false), ie.h_2.a)
}
