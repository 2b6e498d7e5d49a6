package com.garvatro.components.card.ui.component.expirydate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.garvatro.components.card.di.base.Injector
import com.garvatro.components.card.ui.component.base.InputComponent
import com.garvatro.components.card.ui.component.base.restartComponent
import com.garvatro.components.card.utils.constants.TestTags

/** The card form's expiry date input: the view model that the injector gives, in the shared container. */
@Composable
fun ExpiryDateComponent(
    injector: Injector,
    key: String,
) = InputComponent<ExpiryDateViewModel>(injector, key, TestTags.EXPIRY_DATE_INPUT)

/** Compose's restart of [ExpiryDateComponent]. */
fun invokeExpiryDateComponent(injector: Injector, tag: String, changed: Int, composer: Composer, force: Int): Any =
    restartComponent(::ExpiryDateComponent, injector, tag, changed, composer)
