// Stand-ins for R8-named composable steps of the card number field (the card logo, the schemes' row; originals not in the project): nothing to draw here.
package com.garvatro.components.card.ui.component.cardnumber

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import com.garvatro.components.ui.model.style.base.ImageStyle

fun f(style: ImageStyle, scope: ColumnScope, composer: Composer, changed: Int) = Unit

fun c(schemes: List<*>, scope: FlowRowScope, composer: Composer, changed: Int) = Unit
