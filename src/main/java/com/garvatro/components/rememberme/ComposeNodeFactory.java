/*
 * Static pass-through to ComposeUtils.setComposeNodeUpdates. It returns the ComposableContent
 * built from a ComposeUiNode companion, a measure policy, a composition-local map and two Composer
 * references.
 */
package com.garvatro.components.rememberme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import content.ComposableContent;
import app.adapters2.ComposeUtils;

public abstract class ComposeNodeFactory {
    public static ComposableContent createComposeNode(ComposeUiNode.Companion companion,
                                                      Composer composer,
                                                      MeasurePolicy measurePolicy,
                                                      Composer composer2,
                                                      CompositionLocalMap compositionLocalMap) {
        // Arguments go across in the order received, so composer and composer2 keep these
        // positions.
        return ComposeUtils.setComposeNodeUpdates(companion, composer, measurePolicy, composer2,
                compositionLocalMap);
    }
}
