/*
 * Flow collector that turns each emitted RememberMeScreen into a navigate call on
 * NavControllerWrapper, finishing synchronously.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.model.RememberMeScreen;
import com.garvatro.components.rememberme.utils.NavControllerWrapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NavigationCollector implements FlowCollector {
    public final NavControllerWrapper navWrapper;

    public NavigationCollector(NavControllerWrapper navWrapper) {
        this.navWrapper = navWrapper;
    }

    @Override
    public final Object emit(Object value, Continuation cont) {
        // Emissions must be RememberMeScreen values; anything else throws ClassCastException
        // before navigate is reached.
        RememberMeScreen screen = (RememberMeScreen) value;
        navWrapper.navigate(screen);
        return Unit.INSTANCE;
    }
}
