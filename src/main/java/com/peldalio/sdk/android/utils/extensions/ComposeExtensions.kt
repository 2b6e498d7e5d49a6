/*
 * Runs a callback for each side effect a flow emits, from inside a composable.
 */
package com.peldalio.sdk.android.utils.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.peldalio.sdk.android.base.ViewSideEffect
import kotlinx.coroutines.flow.Flow

@Composable
internal fun <T: ViewSideEffect> Flow<T>.consume(
    key: String? = "side-effects_key", action: (T) -> Unit
) {
    // Restarts collection only when key changes.
    LaunchedEffect(key1 = key) {
        collect { action(it) }
    }
}
