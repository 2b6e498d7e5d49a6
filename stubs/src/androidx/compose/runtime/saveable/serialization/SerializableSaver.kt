// Stand-in for an obfuscated step of Compose's serializable saver (R8's name, not in the served library): the value is kept as it is.
package androidx.compose.runtime.saveable.serialization

import androidx.compose.runtime.saveable.SaverScope
import app.serialization.SaverConfiguration
import kotlinx.serialization.KSerializer

fun b(serializer: KSerializer<*>, configuration: SaverConfiguration, scope: SaverScope, value: Any?): Any? = value
