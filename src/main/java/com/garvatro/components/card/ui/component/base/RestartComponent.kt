package com.garvatro.components.card.ui.component.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.garvatro.components.card.di.base.Injector

/**
 * Compose's restart of a card form view: runs the view again with the given composer when what it
 * read has changed. The changed flags are passed on with the force bit set, so the view is not
 * skipped.
 */
internal fun restartComponent(
    component: @Composable (Injector, String) -> Unit,
    injector: Injector,
    key: String,
    changed: Int,
    composer: Composer,
): Any {
    // At run time a composable of (Injector, String) also takes the composer and the changed flags.
    @Suppress("UNCHECKED_CAST")
    (component as (Injector, String, Composer, Int) -> Unit)(injector, key, composer, changed or 1)
    return Unit
}
