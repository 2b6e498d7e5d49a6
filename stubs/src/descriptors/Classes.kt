// Stand-ins for kotlin-reflect's class descriptors (renamed internals): a classifier and its name.
package descriptors

import names.FqName

interface ClassifierDescriptor {
    val fqName: FqName
}

interface ClassDescriptor : ClassifierDescriptor
