/*
 * Static pass-through that forwards an integer, a Composer, the restart-group value and a
 * ComposableContent, unchanged and in the same order, to ComposeUtils.rememberAndApply.
 */
package com.garvatro.components.rememberme;

import androidx.compose.runtime.Composer;

import content.ComposableContent;
import app.adapters2.ComposeUtils;

public abstract class ComposeCallHelper {
    public static void invokeComposeNode(int i,
                                         Composer composer,
                                         int startRestartGroup,
                                         ComposableContent composableContent) {
        ComposeUtils.rememberAndApply(i, composer, startRestartGroup, composableContent);
    }
}
