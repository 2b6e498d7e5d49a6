package formatting

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** Number and descriptor helpers: whether an amount has a fraction, and serial descriptors built by name and kind. */
object DateFormatter {
    /** 12.5 has a fraction, 12.0 has none. */
    @JvmStatic
    fun hasDecimalPart(amount: Double): Boolean = amount % 1.0 != 0.0

    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun buildDescriptor(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>): SerialDescriptor =
        buildSerialDescriptor(serialName, kind, *typeParameters)
}
