/*
 * serializer returns the value held in SaveCardScreen.cachedSerializer, cast to KSerializer;
 * nothing is built here.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.model.SaveCardScreen;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SaveCardScreenSerializerHolder {

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) SaveCardScreen.cachedSerializer.getValue();
    }
}
