// Stand-ins for kotlin-reflect's binary class resolution and a null check of the remote calls (renamed internals).
package resolution

import finder.ClassFinder
import metadata.MetadataVersion
import naming.ClassIdentifier

class BinaryClass(@JvmField val klass: Class<*>)

object ResolutionUtils {
    @JvmStatic
    fun findBinaryClass(finder: ClassFinder, classId: ClassIdentifier, version: MetadataVersion): BinaryClass? =
        finder.find(classId)?.let { BinaryClass(it) }

    /** The value itself; fails when it is null. */
    @JvmStatic
    fun <T> requireValue(value: T?): T = value ?: throw NullPointerException("value")
}
