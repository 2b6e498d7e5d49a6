/*
 * Builds a TextLabelViewItem from one TextLabelStyle by running it through the DI component's
 * state mapper and its view-style mapper.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.di.DiComponent;
import com.garvatro.components.ui.model.TextLabelViewItem;
import com.garvatro.components.ui.model.state.TextLabelState;
import com.garvatro.components.ui.model.style.base.TextLabelStyle;

public abstract class TextLabelViewItemFactory {
    public static final TextLabelViewItem toViewItem(TextLabelStyle textLabelStyle, DiComponent diComponent) {
        TextLabelState map = diComponent.textLabelStateMapper().map(textLabelStyle);
        // The view style is the first constructor argument and the state the second, even though
        // the state is mapped first.
        return new TextLabelViewItem(diComponent.textLabelViewStyleMapper().map(textLabelStyle), map);
    }
}
