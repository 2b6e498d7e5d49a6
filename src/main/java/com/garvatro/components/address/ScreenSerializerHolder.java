/*
 * Returns the serializer for Screen by reading the cached serializer delegate that Screen holds.
 */
package com.garvatro.components.address;

import com.garvatro.address.ui.navigation.Screen;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ScreenSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        // The cast assumes the delegate holds a KSerializer; any other value throws
        // ClassCastException.
        return (KSerializer) Screen.$cachedSerializer$delegate.getValue();
    }
}
