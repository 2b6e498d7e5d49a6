package app.serialization

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/** How a state saver writes values with kotlinx.serialization: the serializers module it looks types up in. */
class SaverConfiguration(@JvmField val serializersModule: SerializersModule = EmptySerializersModule())
