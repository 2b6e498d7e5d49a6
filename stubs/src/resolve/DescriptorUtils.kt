// Stand-in for kotlin-reflect's descriptor helpers (renamed internal).
package resolve

import descriptors.ClassifierDescriptor
import names.FqName

object DescriptorUtils {
    @JvmStatic
    fun getFqName(descriptor: ClassifierDescriptor): FqName = descriptor.fqName

    @JvmStatic
    fun getFqNameSafe(descriptor: ClassifierDescriptor): FqName = descriptor.fqName
}
