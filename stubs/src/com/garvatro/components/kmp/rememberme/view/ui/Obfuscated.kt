// Stand-in for an R8-named composable step of the remember-me view (its original is not in the project): a() provides
// the locale to its content, which has nothing to draw here.
package com.garvatro.components.kmp.rememberme.view.ui

import androidx.compose.runtime.Composer
import com.garvatro.components.kmp.rememberme.utils.LocaleStateRepository

fun a(locale: LocaleStateRepository, content: Any?, composer: Composer, changed: Int) = Unit
