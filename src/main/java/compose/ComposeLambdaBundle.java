/*
 * Bundles the arguments for one of four composable calls into one object usable as composable
 * content. Each constructor fixes index at 0, 1, 2 or 3 and stores its arguments in shared slots
 * whose types differ from constructor to constructor. invoke casts the slots back and forwards
 * them, together with the two change masks, the Composer and the unboxed Integer argument, to the
 * call that matches index.
 */
package compose;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import callbacks.ComposableContent;
import callbacks.ComposableFunction3;

import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.ui.model.TextLabelViewItem;
import com.garvatro.components.ui.view.CheckboxLabelViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeLambdaBundle implements ComposableContent {

    public final boolean enabled;
    /**
     * scope, callback, extra and label are untyped slots whose contents depend on the constructor
     * used; label, for example, holds a String for index 0 and 1, CheckboxColors for 2 and a
     * ComposableFunction3 for 3.
     */
    public final Object scope;
    public final Object callback;
    public final Modifier modifier;
    public final Object extra;
    public final Object label;
    /**
     * changed and changedDefault are stored unchanged and passed through as the target call's two
     * int arguments just before the Composer.
     */
    public final int changed;
    public final int changedDefault;
    public final int index;

    /**
     * Index 0: scope holds the DesignTokens, callback the TextLabelViewItem, extra the Function1
     * and label the String.
     */
    public ComposeLambdaBundle(DesignTokens designTokens, TextLabelViewItem textLabelViewItem, boolean enabled, Function1 function1, Modifier modifier, String str, int changed, int changedDefault) {
        this.index = 0;
        this.scope = designTokens;
        this.callback = textLabelViewItem;
        this.enabled = enabled;
        this.extra = function1;
        this.modifier = modifier;
        this.label = str;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Index 1: label holds the String, scope the ContextMenuColors, callback the
     * ComposableFunction3 content and extra the Function0.
     */
    public ComposeLambdaBundle(String str, boolean enabled, ContextMenuColors contextMenuColors, Modifier modifier, ComposableFunction3 content, Function0 function0, int changed, int changedDefault) {
        this.index = 1;
        this.label = str;
        this.enabled = enabled;
        this.scope = contextMenuColors;
        this.modifier = modifier;
        this.callback = content;
        this.extra = function0;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Index 2: scope holds the ToggleableState, callback the Function0, extra the
     * MutableInteractionSource and label the CheckboxColors.
     */
    public ComposeLambdaBundle(ToggleableState toggleableState, Function0 function0, Modifier modifier, boolean enabled, MutableInteractionSource mutableInteractionSource, CheckboxColors checkboxColors, int changed, int changedDefault) {
        this.index = 2;
        this.scope = toggleableState;
        this.callback = function0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.extra = mutableInteractionSource;
        this.label = checkboxColors;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Index 3: scope holds the dropdown scope, callback the Function0, extra the ScrollState and
     * label the ComposableFunction3.
     */
    public ComposeLambdaBundle(ExposedDropdownMenuBoxScope scope, boolean enabled, Function0 function0, Modifier modifier, ScrollState scrollState, ComposableFunction3 function3, int changed, int changedDefault) {
        this.index = 3;
        this.scope = scope;
        this.enabled = enabled;
        this.callback = function0;
        this.modifier = modifier;
        this.extra = scrollState;
        this.label = function3;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // Each branch reads the slots with the same mapping its constructor wrote, so changing a
        // constructor's assignments without updating the matching branch breaks the casts here.
        switch (index) {
            case 0:
                return CheckboxLabelViewKt.e((DesignTokens)scope, (TextLabelViewItem)callback, enabled, (Function1)extra, modifier, (String)label, changed, changedDefault, (Composer)composer, ((Integer)obj).intValue());
            case 1:
                return ContextMenuUi_androidKt.a((String)label, enabled, (ContextMenuColors)scope, modifier, (ComposableFunction3)callback, (Function0)extra, changed, changedDefault, (Composer)composer, ((Integer)obj).intValue());
            case 2:
                return CheckboxKt.c((ToggleableState)scope, (Function0)callback, modifier, enabled, (MutableInteractionSource)extra, (CheckboxColors)label, changed, changedDefault, (Composer)composer, ((Integer)obj).intValue());
            default:
                return ExposedDropdownMenuBoxScope.a((ExposedDropdownMenuBoxScope)scope, enabled, (Function0)callback, modifier, (ScrollState)extra, (ComposableFunction3)label, changed, changedDefault, (Composer)composer, ((Integer)obj).intValue());
        }
    }
}
