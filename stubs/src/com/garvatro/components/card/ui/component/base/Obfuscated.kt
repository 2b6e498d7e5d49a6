// Stand-in for an R8-named composable step of the card component (its original is not in the project): h() draws the
// accepted card schemes' row, which has nothing to draw here.
package com.garvatro.components.card.ui.component.base

import androidx.compose.runtime.Composer
import com.garvatro.components.ui.model.CardScheme

fun h(schemes: List<*>, selected: CardScheme, composer: Composer, changed: Int) = Unit
