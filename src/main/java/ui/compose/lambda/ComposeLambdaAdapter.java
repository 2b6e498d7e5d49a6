/*
 * Packs two captured arguments and a changed-flags int into a two-argument composable. On invoke,
 * it forwards them together with the supplied Composer and int to a composable function chosen by
 * kind. The four-argument constructor accepts any kind, while the array constructor fixes kind 12.
 * Casts happen on each call, so first and second must have the types the chosen branch expects, or
 * a ClassCastException is thrown.
 */
package ui.compose.lambda;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.compose.ui.tooling.CompositionDataRecord;
import androidx.compose.ui.tooling.InspectableKt;
import androidx.navigation.P_2;

import com.garvatro.address.ui.edit.AddressEditViewModel;
import com.garvatro.components.address.k_2;
import com.garvatro.components.kmp.rememberme.view.common.ContainerViewKt;
import com.garvatro.components.rememberme.di.DiComponent;
import com.garvatro.components.rememberme.x_2;
import com.garvatro.components.ui.model.TextLabelViewItem;
import com.garvatro.components.ui.model.state.TextLabelState;
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle;
import com.garvatro.components.ui.picker.PickerItemNotFoundViewKt;
import com.garvatro.components.ui.view.TextLabelViewKt;
import com.garvatro.components.wallet.GooglePayMediator;
import com.garvatro.components.wallet.ui.WalletComponentViewRenderer;

import kotlin.jvm.functions.Function1;

import compose.ComposableContent;

public final class ComposeLambdaAdapter implements ComposableContent {
    /**
     * Values 0 to 14 have their own branch in invoke, and any other value, including a negative
     * one, reaches the default branch.
     */
    public final int kind;
    public final Object first;
    /**
     * This is passed unchanged as the third argument of every branch and is separate from the int
     * handed to invoke.
     */
    public final int changed;
    public final Object second;

    public ComposeLambdaAdapter(final int changed, final int kind, final Object first, final Object second) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Kind 12 is the branch that casts first to Object[] and second to ComposableLambdaNImpl.
     */
    public ComposeLambdaAdapter(final Object[] first, final int changed, final ComposableLambdaNImpl second) {
        this.kind = 12;
        this.first = first;
        this.changed = changed;
        this.second = second;
    }

    // Each kind re-invokes a different composable with the captured arguments.
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // o must be a Composer and o2 a boxed Integer; the (int) cast unboxes it, so a null o2
        // throws NullPointerException.
        switch (this.kind) {
            // Each branch returns its target's result directly, so invoke yields whatever that
            // function returns.
            default: {
                return PickerItemNotFoundViewKt.a((TextLabelViewItem) this.first, (TextLabelViewItem) this.second, this.changed, (Composer) o, (int) o2);
            }
            case 13: {
                return ComposeViewAdapter.d((ComposeViewAdapter) this.first, (ComposableContent) this.second, this.changed, (Composer) o, (int) o2);
            }
            case 12: {
                return ComposableLambdaNImpl.a((Object[]) this.first, this.changed, (ComposableLambdaNImpl) this.second, (Composer) o, (int) o2);
            }
            case 11: {
                return ComposableLambdaImpl.o((ComposableLambdaImpl) this.first, this.second, this.changed, (Composer) o, (int) o2);
            }
            // Kinds 8, 9 and 10 all call CompositionLocalKt with second as the wrapped content.
            // They differ only in whether first is one provided value, an array of them, or a
            // whole CompositionLocalContext.
            case 10: {
                return CompositionLocalKt.b((CompositionLocalContext) this.first, (ComposableContent) this.second, this.changed, (Composer) o, (int) o2);
            }
            case 9: {
                return CompositionLocalKt.c((ProvidedValue[]) this.first, (ComposableContent) this.second, this.changed, (Composer) o, (int) o2);
            }
            case 8: {
                return CompositionLocalKt.a((ProvidedValue) this.first, (ComposableContent) this.second, this.changed, (Composer) o, (int) o2);
            }
            case 7: {
                return ContextMenuScope.a((ContextMenuScope) this.first, (ContextMenuColors) this.second, this.changed, (Composer) o, (int) o2);
            }
            case 6: {
                return CanvasKt.b((Modifier) this.first, (Function1) this.second, this.changed, (Composer) o, (int) o2);
            }
            case 5: {
                // Kinds 5 and 11 pass second without a cast, so any object the target accepts will
                // do.
                return Transition.b((Transition) this.first, this.second, this.changed, (Composer) o, (int) o2);
            }
            case 4: {
                return k_2.a((P_2) this.first, (AddressEditViewModel) this.second, this.changed, (Composer) o, (int) o2);
            }
            case 3: {
                return WalletComponentViewRenderer.c((WalletComponentViewRenderer) this.first, (GooglePayMediator) this.second, this.changed, (Composer) o, (int) o2);
            }
            case 2: {
                return TextLabelViewKt.a((TextLabelViewStyle) this.first, (TextLabelState) this.second, this.changed, (Composer) o, (int) o2);
            }
            case 1: {
                return x_2.a((P_2) this.first, (DiComponent) this.second, this.changed, (Composer) o, (int) o2);
            }
            case 0: {
                return ContainerViewKt.d((String) this.first, (ComposableContent) this.second, this.changed, (Composer) o, (int) o2);
            }
            // This case is matched by value like the others, so its place after case 0 has no
            // effect.
            case 14: {
                return InspectableKt.b((CompositionDataRecord) this.first, (ComposableContent) this.second, this.changed, (Composer) o, (int) o2);
            }
        }
    }
}
