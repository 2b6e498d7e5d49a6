// Stand-ins for obfuscated steps of Compose's serializable saver (R8's names, not in the served library): the value is kept as it is, and restored from the bundle.
package androidx.compose.runtime.saveable.serialization

import androidx.compose.runtime.saveable.SaverScope
import app.serialization.SaverConfiguration
import kotlinx.serialization.KSerializer

fun b(serializer: KSerializer<*>, configuration: SaverConfiguration, scope: SaverScope, value: Any?): Any? = value

/** The restore step: the value saved in the bundle under the configuration's key. */
@Suppress("DEPRECATION")
fun a(serializer: KSerializer<*>, configuration: app.text.FieldTextWatcher, bundle: android.os.Bundle): Any? = bundle.get(configuration.key)
