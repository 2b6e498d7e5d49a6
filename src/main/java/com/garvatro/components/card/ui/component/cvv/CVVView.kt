package com.garvatro.components.card.ui.component.cvv

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.garvatro.components.card.di.base.Injector
import com.garvatro.components.card.ui.component.base.InputComponent
import com.garvatro.components.card.ui.component.base.restartComponent
import com.garvatro.components.card.utils.constants.TestTags

/** The card form's security code input: the view model that the injector gives, in the shared container. */
@Composable
fun CvvComponent(
    injector: Injector,
    key: String,
) = InputComponent<CVVViewModel>(injector, key, TestTags.CVV_INPUT)

/** Compose's restart of [CvvComponent]. */
fun invokeCvvComponent(injector: Injector, tag: String, changed: Int, composer: Composer, force: Int): Any =
    restartComponent(::CvvComponent, injector, tag, changed, composer)
