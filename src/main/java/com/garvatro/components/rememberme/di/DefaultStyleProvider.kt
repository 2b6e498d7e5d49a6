/*
 * Builds the pay button and security code field styles from the merchant's design tokens, and maps
 * them to the view styles and state that the screens use. Nothing is cached: each call rebuilds
 * its base style through the component style module, so every mapped form comes from a freshly
 * built base style.
 */
package com.garvatro.components.rememberme.di

import com.garvatro.components.card.di.module.ComponentStyleModule
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.ui.mapper.TextLabelStyleToStateMapper
import com.garvatro.components.ui.model.state.InputComponentState
import com.garvatro.components.ui.model.state.TextLabelState
import com.garvatro.components.ui.model.style.base.ButtonStyle
import com.garvatro.components.ui.model.style.base.InputComponentStyle
import com.garvatro.components.ui.model.style.base.TextLabelStyle
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle
import com.garvatro.components.ui.model.style.view.InternalButtonViewStyle

/** The remember-me screens' looks, from the merchant's design tokens: the pay button and the security code field. */
class DefaultStyleProvider(
    private val resourceProvider: ResourceProvider,
    private val buttonViewStyleMapper: Mapper<ButtonStyle, InternalButtonViewStyle>,
    private val inputViewStyleMapper: Mapper<InputComponentStyle, InputComponentViewStyle>,
    private val inputStateMapper: Mapper<InputComponentStyle, InputComponentState>,
    private val textLabelStateMapper: TextLabelStyleToStateMapper,
    private val designTokens: DesignTokens,
) {
    private val styles = ComponentStyleModule()

    fun payButtonStyle(): ButtonStyle = styles.providePayButtonStyle(designTokens, resourceProvider)

    /**
     * Maps a newly built pay button style, not one that payButtonStyle returned earlier.
     */
    fun payButtonViewStyle(): InternalButtonViewStyle = buttonViewStyleMapper.map(payButtonStyle())

    fun cvvStyle(): InputComponentStyle = styles.provideCvvStyle(designTokens, resourceProvider)

    fun cvvViewStyle(): InputComponentViewStyle = inputViewStyleMapper.map(cvvStyle())

    /**
     * The state and the view style above come from separate cvvStyle calls, so they reflect the
     * same tokens but not the same style object.
     */
    fun cvvState(): InputComponentState = inputStateMapper.map(cvvStyle())

    /**
     * Only the text is set; every other label property keeps TextLabelStyle's default.
     */
    fun labelState(text: String): TextLabelState = textLabelStateMapper.map(TextLabelStyle(text = text))
}
