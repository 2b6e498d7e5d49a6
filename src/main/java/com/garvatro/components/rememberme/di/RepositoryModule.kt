/*
 * Builds the save card view state repository from the checked flag, the styles, the token encoder,
 * the change callback and the logging.
 */
package com.garvatro.components.rememberme.di

import com.garvatro.components.interfaces.insight.LogDetails
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.rememberme.savecard.SaveCardViewStateRepository
import com.garvatro.components.rememberme.utils.JWTTokenEncoder

/** The remember-me screens' shared values; each of its providers makes one repository. */
class RepositoryModule {
    /**
     * The cast of the callback is unchecked, so onSaveCardChanged must accept a Boolean, or it
     * fails only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    fun saveCardViewStateRepository(
        isSaveCardChecked: Boolean,
        styleProvider: DefaultStyleProvider,
        tokenEncoder: JWTTokenEncoder,
        onSaveCardChanged: Function1<*, *>,
        logDetails: LogDetails,
        logger: Logger,
    ) = SaveCardViewStateRepository(isSaveCardChecked, styleProvider, tokenEncoder, onSaveCardChanged as (Boolean) -> Unit, logDetails, logger)
}
