/*
 * Holds the arguments of one of two composable calls and replays them when invoked with a Composer
 * and a boxed int, so the call can be passed around as a Function2. The kind field is fixed by
 * whichever constructor ran and picks the target. Kind 0 calls I.a with a TextLabelViewItem and
 * two Function0 values; kind 1 calls IconButtonKt.a with an interaction source and a content
 * lambda. Every field is final and set once, so an instance replays the same captured values on
 * each invocation.
 */
package app.compose.lambdas;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.garvatro.components.rememberme.I;
import com.garvatro.components.ui.model.TextLabelViewItem;

import kotlin.Function;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class ButtonComposableLambda implements Function2<Object, Object, Object> {

    /**
     * Only the constructors set it: 0 by the one taking a TextLabelViewItem, 1 by the one taking a
     * MutableInteractionSource.
     */
    public final int kind;
    public final Object item;
    public final Function0 onClick;
    public final Function source;
    public final Modifier modifier;
    public final int changed;
    public final int changed1;
    public final boolean enabled;

    /**
     * Kind 0 keeps the second Function0 in source, and invoke casts it back to Function0. Any
     * other Function stored there fails only when the lambda runs.
     */
    public ButtonComposableLambda(TextLabelViewItem textLabelViewItem, boolean enabled, Function0 function0, Function0 function02, Modifier modifier, int changed, int changed1) {
        this.kind = 0;
        this.item = textLabelViewItem;
        this.enabled = enabled;
        this.onClick = function0;
        this.source = function02;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Kind 1 stores the MutableInteractionSource in item and the Function2 in source,
     * reusing fields that kind 0 fills with other types.
     */
    public ButtonComposableLambda(Function0 function0, Modifier modifier, boolean enabled, MutableInteractionSource mutableInteractionSource, Function2<Object, Object, Object> composableContent, int changed, int changed1) {
        this.kind = 1;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.item = mutableInteractionSource;
        this.source = composableContent;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 0 takes the default branch, so a kind 1 instance reaches
        // IconButtonKt.a.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Unboxing a null changedArg throws NullPointerException, and a non-Integer value
                // throws ClassCastException, before the target is called.
                int intValue = (Integer) changedArg;
                return I.a((TextLabelViewItem) this.item, this.enabled, this.onClick, (Function0) this.source, this.modifier, this.changed, this.changed1, composer, intValue);
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                return IconButtonKt.a(this.onClick, this.modifier, this.enabled, (MutableInteractionSource) this.item, (Function2<Object, Object, Object>) this.source, this.changed, this.changed1, composer2, intValue2);
        }
    }
}
