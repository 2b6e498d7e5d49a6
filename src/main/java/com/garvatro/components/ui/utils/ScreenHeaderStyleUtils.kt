package com.garvatro.components.ui.utils

import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.ui.model.style.base.TextLabelStyle
import com.garvatro.components.ui.model.style.base.TextStyle
import com.garvatro.components.ui.utils.constants.DefaultStyleConstants

/** The look of a full-screen picker's header (its title), from the merchant's design tokens. */
class ScreenHeaderStyleUtils(private val designTokens: DesignTokens) {
    fun headerStyle(title: String): TextLabelStyle = TextLabelStyle(
        text = title,
        textStyle = TextStyle(
            size = DefaultStyleConstants.FONT_SIZE,
            color = designTokens.colorTokensMain.text,
        ),
    )
}
