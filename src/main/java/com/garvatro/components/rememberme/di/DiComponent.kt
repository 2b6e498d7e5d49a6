/*
 * Supplies the text label mappers that the remember-me views need; both methods are open so that a
 * subclass can hand in other mappers, and each call makes a new one.
 */
package com.garvatro.components.rememberme.di

import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.ui.mapper.TextLabelStyleToStateMapper
import com.garvatro.components.ui.mapper.TextLabelStyleToViewStyleMapper
import com.garvatro.components.ui.model.state.TextLabelState
import com.garvatro.components.ui.model.style.base.TextLabelStyle
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle

/** What the remember-me views take from the screens' set-up: the text label mappers. */
open class DiComponent(private val styleModule: StyleModule = StyleModule()) {
    open fun textLabelStateMapper(): Mapper<TextLabelStyle, TextLabelState> = TextLabelStyleToStateMapper()

    /**
     * This is the view-style counterpart of the state mapper above.
     */
    open fun textLabelViewStyleMapper(): Mapper<TextLabelStyle, TextLabelViewStyle> = TextLabelStyleToViewStyleMapper()
}
