/*
 * Returns the kotlinx.serialization serializer for SaveCardScreen.WebViewDialog by forwarding to
 * that type's companion.
 */
package com.garvatro.components.rememberme.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SaveCardWebViewDialogCompanion {
    @NotNull
    public final KSerializer serializer() {
        return SaveCardScreen.WebViewDialog.Companion.serializer();
    }
}
