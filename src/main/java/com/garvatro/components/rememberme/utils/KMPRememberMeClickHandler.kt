package com.garvatro.components.rememberme.utils

import com.garvatro.components.interfaces.data.PrimitiveSharedFlowRepository
import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository
import com.garvatro.components.kmp.rememberme.shared.model.ClickTarget
import com.garvatro.components.rememberme.model.RememberMeScreen

/**
 * What the remember-me views' links do: "continue without saved details" and "change" sign the
 * customer out of the wallet and go to the other ways to pay; "info" opens the explanation.
 */
class KMPRememberMeClickHandler(
    private val jwtTokenRepository: PrimitiveStateFlowRepository<String?>,
    private val screenEventRepository: PrimitiveSharedFlowRepository<RememberMeScreen?>,
) {
    val isInfoShown = PrimitiveStateFlowRepository.create(false)

    suspend fun onClick(target: ClickTarget) {
        when (target) {
            ClickTarget.CHANGE_TEXT, ClickTarget.CONTINUE_WITHOUT_SAVED_DETAILS_TEXT -> {
                jwtTokenRepository.update(null)
                screenEventRepository.emit(RememberMeScreen.Alternative)
            }
            ClickTarget.INFO_TEXT -> isInfoShown.update(true)
        }
    }
}
