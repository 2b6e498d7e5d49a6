// Stand-in for an R8-named composable step of the components' animated content (its original is not in the project): nothing to draw here.
package com.garvatro.components.core.ui.content

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

fun b(content: (Any?, Any?) -> Any?, scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = Unit
