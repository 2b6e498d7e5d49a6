/*
 * Exposes LocalSavedStateRegistryOwner. It reuses the Compose UI composition local when reflection
 * finds one, and otherwise creates a new static local that throws when read without a provider.
 */
package app.savedstate

import androidx.compose.ui.platform.ComposeView as ActivityComponent
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import kotlin.Deprecated as c_2

val LocalSavedStateRegistryOwner =
    findLocalSavedStateRegistryOwner()
        ?: staticCompositionLocalOf { error("CompositionLocal LocalSavedStateRegistryOwner not present") }

// Looks the platform's composition local up by reflection; null when the getter carries c_2 or anything fails.
@Suppress("UNCHECKED_CAST")
private fun findLocalSavedStateRegistryOwner(): ProvidableCompositionLocal<Any?>? = runCatching {
    // Uses ComposeView's class loader so the lookup sees the same Compose UI classes. A missing
    // class or method throws, and runCatching turns that into null.
    val loader = ActivityComponent::class.java.classLoader!!
    val localsClass = loader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
    val getter = localsClass.getMethod("getLocalSavedStateRegistryOwner")

    if (getter.annotations.any { it is c_2 }) {
        null
    } else {
        // invoke(null) works because the getter is static. as? yields null instead of throwing if
        // the result is some other type.
        getter.invoke(null) as? ProvidableCompositionLocal<Any?>
    }
}.getOrNull()
