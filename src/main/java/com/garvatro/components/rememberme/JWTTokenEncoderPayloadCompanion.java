/*
 * Returns the kotlinx.serialization serializer for JWTTokenEncoder.Payload by delegating to that
 * type's companion on each call.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.utils.JWTTokenEncoder;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class JWTTokenEncoderPayloadCompanion {
    @NotNull
    public final KSerializer serializer() {
        return JWTTokenEncoder.Payload.Companion.serializer();
    }
}
