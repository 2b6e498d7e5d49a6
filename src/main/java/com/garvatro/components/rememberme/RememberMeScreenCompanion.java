/*
 * Returns the RememberMeScreen serializer by reading RememberMeScreen.cachedSerializer through
 * getValue and casting the result to KSerializer.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.model.RememberMeScreen;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RememberMeScreenCompanion {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) RememberMeScreen.cachedSerializer.getValue();
    }
}
