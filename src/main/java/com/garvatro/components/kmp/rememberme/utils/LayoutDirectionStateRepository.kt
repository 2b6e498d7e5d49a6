/*
 * Holds a layout direction as Compose state, seeded from the checkout locale: CheckoutLocale.Ar
 * starts as Rtl and every other locale starts as Ltr. The constructor is private, so instances
 * come from fromLocale. Composables that read state recompose when it is reassigned.
 */
package com.garvatro.components.kmp.rememberme.utils

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.LayoutDirection
import com.garvatro.components.kmp.rememberme.shared.model.CheckoutLocale

internal class LayoutDirectionStateRepository private constructor(initialValue: LayoutDirection) {
    internal var state: LayoutDirection by mutableStateOf(initialValue)

    companion object {
        fun fromLocale(locale: CheckoutLocale): LayoutDirectionStateRepository {
            return when (locale) {
                is CheckoutLocale.Ar -> LayoutDirectionStateRepository(LayoutDirection.Rtl)
                else -> LayoutDirectionStateRepository(LayoutDirection.Ltr)
            }
        }
    }
}
