// Adapter: kotlinx.serialization's class descriptor builder and its contextual kind under the names the code uses.
package descriptor

import kotlinx.serialization.descriptors.SerialKind

typealias DescriptorBuilder = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

object DescriptorKind {
    @JvmField
    val CONTEXTUAL: SerialKind = SerialKind.CONTEXTUAL
}
