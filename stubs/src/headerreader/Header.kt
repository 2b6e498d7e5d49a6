// Stand-ins for kotlin-reflect's Kotlin metadata header reader (renamed internals): the header's kind, version and extra data.
package headerreader

import binaryvisitor.ArrayArgumentVisitor

enum class HeaderKind(val id: Int) {
    UNKNOWN(0), CLASS(1), FILE_FACADE(2), SYNTHETIC_CLASS(3), MULTIFILE_CLASS(4), MULTIFILE_CLASS_PART(5);

    companion object {
        @JvmStatic
        fun getById(id: Int): HeaderKind = entries.firstOrNull { it.id == id } ?: UNKNOWN
    }
}

class HeaderCollector {
    @JvmField var kind: HeaderKind = HeaderKind.UNKNOWN
    @JvmField var metadataVersion: IntArray? = null
    @JvmField var extraString: String? = null
    @JvmField var extraInt: Int = 0
    @JvmField val data1 = ArrayList<String>()
    @JvmField val data2 = ArrayList<String>()
}

/** Collects the strings of d1 (which 0) or d2 (which 1). */
class ArrayCollector(@JvmField val owner: Any, @JvmField val which: Int) : ArrayArgumentVisitor {
    @JvmField
    val strings = ArrayList<String>()

    override fun visit(value: Any?) {
        if (value is String) strings.add(value)
    }

    override fun visitEnd() {}
}
