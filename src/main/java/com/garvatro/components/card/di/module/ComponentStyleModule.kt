/*
 * Builds the style of each input, label and button from design tokens and localized strings. Every
 * input goes through inputStyle, which takes its colours from the main colour tokens; inputs
 * differ only in title, placeholder and keyboard type. textStyle resolves each text's font by
 * role. provideErrorLabelStyle is reused inside inputStyle, so every field's error message shares
 * one look.
 */
package com.garvatro.components.card.di.module

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import com.garvatro.components.card.CardResources
import com.garvatro.components.card.model.CardNumberComponentStyle
import com.garvatro.components.interfaces.component.CardConfiguration
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.interfaces.uicustomisation.font.Font
import com.garvatro.components.interfaces.uicustomisation.font.FontName
import com.garvatro.components.ui.ResourceIds
import com.garvatro.components.ui.model.Padding
import com.garvatro.components.ui.model.style.base.ButtonStyle
import com.garvatro.components.ui.model.style.base.ContainerStyle
import com.garvatro.components.ui.model.style.base.InputComponentStyle
import com.garvatro.components.ui.model.style.base.InputFieldBorderStyle
import com.garvatro.components.ui.model.style.base.InputFieldStyle
import com.garvatro.components.ui.model.style.base.TextLabelStyle
import com.garvatro.components.ui.model.style.base.TextStyle
import com.garvatro.components.ui.utils.constants.DefaultStyleConstants
import java.util.Locale

/** The card form's styles, made from the merchant's design tokens and texts. */
class ComponentStyleModule {
    /**
     * Card number has an empty placeholder and a numeric keyboard, and its input style is wrapped
     * in CardNumberComponentStyle rather than returned bare.
     */
    fun provideCardNumberStyle(tokens: DesignTokens, resourceProvider: ResourceProvider): CardNumberComponentStyle =
        CardNumberComponentStyle(
            inputStyle = inputStyle(tokens, resourceProvider.getString(CardResources.string.cko_card_number), "", KeyboardType.Number),
        )

    /**
     * The placeholder joins the month and year placeholder strings with a slash, so "MM" and "YY"
     * would give "MM/YY".
     */
    fun provideExpiryDateStyle(tokens: DesignTokens, resourceProvider: ResourceProvider, locale: Locale): InputComponentStyle =
        inputStyle(
            tokens,
            resourceProvider.getString(CardResources.string.cko_card_expiry_date),
            resourceProvider.getString(CardResources.string.cko_card_expiry_date_placeholder_month) + "/" +
                resourceProvider.getString(CardResources.string.cko_card_expiry_date_placeholder_year),
            KeyboardType.Number,
        )

    /**
     * The title text comes from the security code placeholder resource while the placeholder stays
     * empty; the keyboard type asks for a numeric password keyboard.
     */
    fun provideCvvStyle(tokens: DesignTokens, resourceProvider: ResourceProvider): InputComponentStyle = inputStyle(
        tokens,
        resourceProvider.getString(ResourceIds.string.cko_card_security_code_placeholder),
        "",
        KeyboardType.NumberPassword,
    )

    /**
     * The field is optional exactly when the configuration hides the cardholder name:
     * displayCardholderName false gives isInputFieldOptional true. copy keeps every other part of
     * the shared input style.
     */
    fun provideCardHolderNameStyle(
        tokens: DesignTokens,
        resourceProvider: ResourceProvider,
        configuration: CardConfiguration,
    ): InputComponentStyle = inputStyle(
        tokens,
        resourceProvider.getString(CardResources.string.cko_card_holder_name),
        "",
        KeyboardType.Text,
    ).copy(isInputFieldOptional = !configuration.displayCardholderName)

    /**
     * Uses the error colour with the smaller label font size, unlike the other labels, which use
     * the regular size.
     */
    fun provideErrorLabelStyle(tokens: DesignTokens): TextLabelStyle =
        TextLabelStyle(textStyle = textStyle(tokens, FontName.Label, tokens.colorTokensMain.error, DefaultStyleConstants.LABEL_FONT_SIZE))

    /**
     * Label for using the shipping address as the billing address, in the normal text colour and
     * regular font size.
     */
    fun provideAddressLabelStyle(tokens: DesignTokens, resourceProvider: ResourceProvider): TextLabelStyle = TextLabelStyle(
        text = resourceProvider.getString(CardResources.string.cko_card_address_use_shipping_as_billing),
        textStyle = textStyle(tokens, FontName.Label, tokens.colorTokensMain.text, DefaultStyleConstants.FONT_SIZE),
    )

    /**
     * The action colour fills the enabled button, and the disabled and success colours replace it
     * in those states. Content uses the inverse colour whether enabled or disabled. The
     * ContainerStyle passed as border only adds 20 top and 12 bottom padding.
     */
    fun providePayButtonStyle(tokens: DesignTokens, resourceProvider: ResourceProvider): ButtonStyle {
        val colors = tokens.colorTokensMain
        return ButtonStyle(
            containerColor = colors.action,
            disabledContainerColor = colors.disabled,
            successContainerColor = colors.success,
            contentColor = colors.inverse,
            disabledContentColor = colors.inverse,
            border = ContainerStyle(padding = Padding(top = 20, bottom = 12)),
            borderRadius = tokens.borderButtonRadius,
            textLabelStyle = TextLabelStyle(
                text = resourceProvider.getString(ResourceIds.string.cko_pay_button),
                textStyle = textStyle(tokens, FontName.Button, colors.inverse, DefaultStyleConstants.FONT_SIZE),
            ),
        )
    }

    /**
     * Shared builder for text inputs. Title and typed text use the text colour and the placeholder
     * uses the secondary colour. The border shows outline when focused and form border when
     * unfocused, with disabled and error colours for those states. The radius comes from the form
     * border tokens.
     */
    private fun inputStyle(tokens: DesignTokens, title: String, placeholder: String, keyboardType: KeyboardType): InputComponentStyle {
        val colors = tokens.colorTokensMain
        return InputComponentStyle(
            titleStyle = TextLabelStyle(text = title, textStyle = textStyle(tokens, FontName.Label, colors.text, DefaultStyleConstants.FONT_SIZE)),
            inputFieldStyle = InputFieldStyle(
                textStyle = textStyle(tokens, FontName.Input, colors.text, DefaultStyleConstants.FONT_SIZE),
                placeholderText = placeholder,
                placeholderStyle = textStyle(tokens, FontName.Input, colors.secondary, DefaultStyleConstants.FONT_SIZE),
                borderStyle = InputFieldBorderStyle(
                    focusedBorderColor = colors.outline,
                    unfocusedBorderColor = colors.formBorder,
                    disabledBorderColor = colors.disabled,
                    errorBorderColor = colors.error,
                    radius = tokens.borderFormRadius.radius,
                ),
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
                containerColor = colors.formBackground,
            ),
            errorMessageStyle = provideErrorLabelStyle(tokens),
            containerStyle = ContainerStyle(padding = Padding(top = DefaultStyleConstants.CONTAINER_TOP_PADDING)),
        )
    }

    /**
     * A role missing from tokens.fonts falls back to a default Font, so a missing entry never
     * fails but takes whatever family, style and weight Font() carries.
     */
    private fun textStyle(tokens: DesignTokens, role: FontName, color: Long, size: Int): TextStyle {
        val font = tokens.fonts[role] ?: Font()
        return TextStyle(size = size, fontFamily = font.fontFamily, fontStyle = font.fontStyle, fontWeight = font.fontWeight, color = color)
    }
}
