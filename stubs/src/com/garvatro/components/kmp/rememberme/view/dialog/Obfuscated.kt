// Stand-in for an R8-named composable step of the remember-me info dialog (the rows of its lazy list; not in the project): nothing to draw here.
package com.garvatro.components.kmp.rememberme.view.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens

fun g(tokens: DesignTokens, scope: LazyItemScope, composer: Composer, changed: Int) = Unit
