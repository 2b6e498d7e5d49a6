package com.garvatro.components.rememberme.utils

import androidx.compose.runtime.mutableStateOf
import com.garvatro.components.rememberme.model.RememberMeScreen

/** The remember-me sheet's navigation: the route shown now, moved by screen events. */
class NavControllerWrapper(startRoute: String = RememberMeScreen.Alternative.toRoute()) {
    val currentRoute = mutableStateOf(startRoute)

    fun navigateTo(route: String) {
        currentRoute.value = route
    }

    fun navigate(screen: RememberMeScreen) = navigateTo(screen.toRoute())
}
