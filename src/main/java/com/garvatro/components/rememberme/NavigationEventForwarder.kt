/*
 * Collects navigation events from a shared flow and turns each remember-me screen event into a
 * route for the navigation controller.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.interfaces.data.PrimitiveSharedFlowRepository
import com.garvatro.components.rememberme.model.RememberMeScreen
import com.garvatro.components.rememberme.utils.NavControllerWrapper

internal suspend fun NavigationEventForwarder(navigationEventRepository: PrimitiveSharedFlowRepository<*>, navController: NavControllerWrapper) {
    // This suspends until the flow completes or the calling coroutine is cancelled.
    navigationEventRepository.flow.collect(
        {
            // Values that are not RememberMeScreen are skipped, and collection goes on with the
            // next value.
            when (it) {
                is RememberMeScreen -> {
                    navController.navigateTo(it.toRoute())
                }
                else -> return@collect
            }
        }
    )
}
