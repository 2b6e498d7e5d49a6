// Stand-ins for kotlin-reflect's class deserialization (renamed internals).
package deserialization

import classdata.ClassData
import resolution.BinaryClass

/** Reads a class's Kotlin metadata. */
interface DeserializationSupport {
    fun readClassData(binaryClass: BinaryClass): ClassData?
}

/** A JVM descriptor as it stands in a signature. */
class ParameterTypeFormatter private constructor() : (String) -> CharSequence {
    override fun invoke(type: String): CharSequence = if (type.length > 1) "L$type;" else type

    companion object {
        @JvmField
        val INSTANCE = ParameterTypeFormatter()
    }
}
