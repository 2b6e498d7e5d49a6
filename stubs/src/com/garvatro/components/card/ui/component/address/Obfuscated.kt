// Stand-in for an R8-named composable step of the card address form (its original is not in the project): nothing to draw here.
package com.garvatro.components.card.ui.component.address

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.garvatro.address.AddressComponent

fun e(component: AddressComponent, scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = Unit
