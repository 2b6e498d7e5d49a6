// Stand-ins for R8-named composable steps of the components' views (their originals are not in the project): a()
// draws a screen header's label, d() the collapsing top bar; neither has anything to draw here.
package com.garvatro.components.ui.view

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.garvatro.components.ui.model.state.TextLabelState
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle

fun a(style: TextLabelViewStyle, state: TextLabelState, composer: Composer, changed: Int) = Unit

@OptIn(ExperimentalMaterial3Api::class)
fun d(title: MutableState<*>, scrollBehavior: TopAppBarScrollBehavior, composer: Composer, changed: Int) = Unit
