/*
 * Returns the kotlinx.serialization serializer for RememberMeScreen.WebViewDialog by forwarding to
 * that type's companion.
 */
package com.garvatro.components.rememberme.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RememberMeWebViewDialogCompanion {
    @NotNull
    public final KSerializer serializer() {
        return RememberMeScreen.WebViewDialog.Companion.serializer();
    }
}
