/*
 * Supplies the mappers that turn style models into Compose view styles and into input state. The
 * simple mappers are created directly. The input and button mappers are lambdas that hand each
 * part to the smaller mappers passed in, so a label, field or container maps the same way wherever
 * it appears. Missing optional parts fall back to empty default objects.
 */
package com.garvatro.components.card.di.module

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.ui.mapper.ContainerStyleToModifierMapper
import com.garvatro.components.ui.mapper.ImageStyleToComposableImageMapper
import com.garvatro.components.ui.mapper.TextLabelStyleToStateMapper
import com.garvatro.components.ui.mapper.TextLabelStyleToViewStyleMapper
import com.garvatro.components.ui.model.Shape
import com.garvatro.components.ui.model.state.InputComponentState
import com.garvatro.components.ui.model.state.InputFieldState
import com.garvatro.components.ui.model.state.InternalButtonState
import com.garvatro.components.ui.model.state.TextLabelState
import com.garvatro.components.ui.model.style.base.ButtonStyle
import com.garvatro.components.ui.model.style.base.ContainerStyle
import com.garvatro.components.ui.model.style.base.InputComponentStyle
import com.garvatro.components.ui.model.style.base.InputFieldStyle
import com.garvatro.components.ui.model.style.base.TextLabelStyle
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle
import com.garvatro.components.ui.model.style.view.InputFieldViewStyle
import com.garvatro.components.ui.model.style.view.InternalButtonViewStyle
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle

/** Turns the components' styles into what Compose draws and what each input holds. */
class StyleMapperModule {
    fun provideTextLabelStyleToViewStyleMapper(): Mapper<TextLabelStyle, TextLabelViewStyle> = TextLabelStyleToViewStyleMapper()

    fun provideTextLabelStyleToStateMapper(): Mapper<TextLabelStyle, TextLabelState> = TextLabelStyleToStateMapper()

    fun provideContainerStyleToModifierMapper(): Mapper<ContainerStyle, Modifier> = ContainerStyleToModifierMapper()

    fun provideImageStyleToComposableImageMapper(): ImageStyleToComposableImageMapper = ImageStyleToComposableImageMapper()

    /**
     * A null title stays null in the view style. A null error message style becomes an empty
     * TextLabelViewStyle, so the view always has an error style to draw.
     */
    fun provideInputComponentStyleMapper(
        textLabelMapper: Mapper<TextLabelStyle, TextLabelViewStyle>,
        inputFieldMapper: Mapper<InputFieldStyle, InputFieldViewStyle>,
        containerMapper: Mapper<ContainerStyle, Modifier>,
    ): Mapper<InputComponentStyle, InputComponentViewStyle> = Mapper { style ->
        InputComponentViewStyle(
            titleStyle = style.titleStyle?.let(textLabelMapper::map),
            inputFieldStyle = inputFieldMapper.map(style.inputFieldStyle),
            errorMessageStyle = style.errorMessageStyle?.let(textLabelMapper::map) ?: TextLabelViewStyle(),
            modifier = containerMapper.map(style.containerStyle),
        )
    }

    /**
     * Only the input field and the title carry state; a missing title gives a default
     * TextLabelState.
     */
    fun provideInputComponentStyleToStateMapper(
        textLabelStateMapper: Mapper<TextLabelStyle, TextLabelState>,
        inputFieldStateMapper: Mapper<InputFieldStyle, InputFieldState>,
    ): Mapper<InputComponentStyle, InputComponentState> = Mapper { style ->
        InputComponentState(
            inputFieldState = inputFieldStateMapper.map(style.inputFieldStyle),
            titleState = style.titleStyle?.let(textLabelStateMapper::map) ?: TextLabelState(),
        )
    }

    /**
     * Colours arrive as Long values and are wrapped in Compose Color. The ContainerStyle held in
     * border becomes the button's modifier.
     */
    fun provideButtonStyleMapper(
        textLabelMapper: Mapper<TextLabelStyle, TextLabelViewStyle>,
        containerMapper: Mapper<ContainerStyle, Modifier>,
    ): Mapper<ButtonStyle, InternalButtonViewStyle> = Mapper { style ->
        InternalButtonViewStyle(
            containerColor = Color(style.containerColor),
            disabledContainerColor = Color(style.disabledContainerColor),
            successContainerColor = Color(style.successContainerColor),
            contentColor = Color(style.contentColor),
            disabledContentColor = Color(style.disabledContentColor),
            shape = when (style.shape) {
                Shape.Rectangle -> RectangleShape
                // Only RoundCorner reads borderRadius, which is taken in dp; a radius of 8 gives
                // RoundedCornerShape(8.dp).
                Shape.RoundCorner -> RoundedCornerShape(style.borderRadius.radius.dp)
                Shape.Circle -> CircleShape
            },
            textStyle = textLabelMapper.map(style.textLabelStyle),
            modifier = containerMapper.map(style.border),
        )
    }

    /**
     * Button state holds only its label text; colours and shape belong to the view style.
     */
    fun provideButtonStyleToStateMapper(
        textLabelStateMapper: Mapper<TextLabelStyle, TextLabelState>,
    ): Mapper<ButtonStyle, InternalButtonState> = Mapper { style ->
        InternalButtonState(textState = textLabelStateMapper.map(style.textLabelStyle))
    }
}
