// Stand-ins for R8-named composable steps of the remember-me module (the CVV view and the wallet screen; not in the project): nothing to draw here.
package com.garvatro.components.rememberme

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.garvatro.components.rememberme.di.DiComponent
import com.garvatro.components.rememberme.model.WalletCvvViewState

object L1_2 {
    @JvmStatic
    fun a(state: WalletCvvViewState, scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = Unit
}

object x_2 {
    @JvmStatic
    fun a(component: DiComponent, onBack: Function0<*>, composer: Composer, changed: Int) = Unit
}
