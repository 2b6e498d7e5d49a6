// Stand-in for kotlin-reflect's class id helper (renamed internal).
package classids

import naming.ClassIdentifier

object ClassIds {
    @JvmStatic
    fun classIdOf(klass: Class<*>): ClassIdentifier = ClassIdentifier(klass.`package`?.name ?: "", klass.simpleName)
}
