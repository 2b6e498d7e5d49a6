// Stand-in for kotlin-reflect's JVM class name (renamed internal).
package jvmnames

import reflect.ClassId

class JvmClassName(@JvmField val internalName: String) {
    companion object {
        @JvmStatic
        fun byClassId(classId: ClassId): JvmClassName = JvmClassName(classId.fqName.value.replace('.', '/'))
    }
}
