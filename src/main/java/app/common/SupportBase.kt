package app.common

import descriptors.ClassDescriptor

/** JVM names of classes without a mapped Java class. */
object SupportBase {
    /** The internal JVM name of the class ("pkg/Outer$Inner"). */
    @JvmStatic
    fun computeInternalName(descriptor: ClassDescriptor, configuration: Any?): String {
        val fqName = descriptor.fqName.value
        return fqName.replace('.', '/')
    }
}
