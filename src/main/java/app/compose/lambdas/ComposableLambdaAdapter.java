/*
 * Captures up to four arguments plus an int and forwards them to one of eight composable functions
 * chosen by kind, when invoked with a Composer and a boxed int. The same four Object slots hold
 * different types for each kind, and invoke casts each slot back to the type its branch expects. A
 * mismatch between constructor arguments and kind therefore surfaces as a ClassCastException only
 * when the lambda runs. The general constructor takes the kind explicitly, while the two typed
 * constructors fix kind 1 and kind 2 and place their arguments in the matching slots.
 */
package app.compose.lambdas;

import android.content.Context;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.navigation.y;

import com.garvatro.address.di.AddressDIComponent;
import com.garvatro.address.model.AddressEditState;
import com.garvatro.address.model.State;
import com.garvatro.address.ui.navigation.a_2;
import com.garvatro.address.ui.state.StatePickerViewModel;
import com.garvatro.components.address.U_2;
import com.garvatro.components.rememberme.E1_2;
import com.garvatro.components.rememberme.G1;
import com.garvatro.components.rememberme.b_2;
import com.garvatro.components.rememberme.webview.BottomSheetWebViewState;
import com.garvatro.components.ui.model.TextLabelViewItem;
import com.garvatro.components.ui.model.state.InternalButtonState;
import com.garvatro.components.ui.model.style.base.ImageStyle;
import com.garvatro.components.ui.model.style.view.InternalButtonViewStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import functions.ContextMenuContent;

import shared.ButtonConfig;

public final class ComposableLambdaAdapter implements Function2<Object, Object, Object> {

    /**
     * Values 0 to 6 have named branches; every other value, such as 7, runs the
     * ComposableLambdaImpl.j branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Holds a Function0 for kinds 0 to 2, a Function1 for kind 3, a State for kind 4, a
     * ContextMenuContent for kind 5 and a Function1 for kind 6. The default branch passes it on
     * uncast.
     */
    public final Object callback;
    public final int changed;

    /**
     * Parameter order differs from field order: callback comes third and third comes fourth. So
     * new ComposableLambdaAdapter(a, b, c, d, 0, 0) stores c as callback and d as third, and the
     * kind 0 branch then casts c to Function0 and d to ButtonConfig.
     */
    public ComposableLambdaAdapter(Object first, Object second, Object callback, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch unboxes the second invoke argument, so a null there throws
        // NullPointerException before any target runs.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return E1_2.a((InternalButtonViewStyle) this.first, (InternalButtonState) this.second, (Function0) this.callback, (ButtonConfig) this.third, this.changed, composer, intValue);
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                return G1.a((TextLabelViewItem) this.first, (TextLabelViewItem) this.second, (ImageStyle) this.third, (Function0) this.callback, this.changed, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = (Integer) changedArg;
                return b_2.a((String) this.first, (Function0) this.callback, (BottomSheetWebViewState) this.second, (Context) this.third, this.changed, composer3, intValue3);
            case 3:
                Composer composer4 = (Composer) composerArg;
                int intValue4 = (Integer) changedArg;
                return a_2.a((AddressEditState) this.first, (AddressDIComponent) this.second, (Function1) this.callback, (String) this.third, this.changed, composer4, intValue4);
            case 4:
                Composer composer5 = (Composer) composerArg;
                int intValue5 = (Integer) changedArg;
                // Kind 4 swaps the usual slot roles: callback carries a State and third carries
                // the Function1.
                return U_2.a((StatePickerViewModel) this.first, (y) this.second, (State) this.callback, (Function1) this.third, this.changed, composer5, intValue5);
            case 5:
                Composer composer6 = (Composer) composerArg;
                int intValue6 = (Integer) changedArg;
                return BasicTextContextMenuProviderKt.a((Modifier) this.first, (ProvidableCompositionLocal) this.second, (ContextMenuContent) this.callback, (Function2<Object, Object, Object>) this.third, this.changed, composer6, intValue6);
            case 6:
                Composer composer7 = (Composer) composerArg;
                int intValue7 = (Integer) changedArg;
                return BackdropScaffoldKt.n((Modifier) this.first, (Function2<Object, Object, Object>) this.second, (Function1) this.callback, (Function4<Object, Object, Object, Object, Object>) this.third, this.changed, composer7, intValue7);
            default:
                Composer composer8 = (Composer) composerArg;
                int intValue8 = (Integer) changedArg;
                // The default branch casts only first, to ComposableLambdaImpl, and passes second,
                // callback and third through uncast.
                return ComposableLambdaImpl.j((ComposableLambdaImpl) this.first, this.second, this.callback, this.third, this.changed, composer8, intValue8);
        }
    }

    /**
     * Fixes kind 1 and puts the ImageStyle into third and the Function0 into callback, matching
     * the casts of the kind 1 branch.
     */
    public ComposableLambdaAdapter(TextLabelViewItem textLabelViewItem, TextLabelViewItem textLabelViewItem2, ImageStyle imageStyle, Function0 function0, int changed) {
        this.kind = 1;
        this.first = textLabelViewItem;
        this.second = textLabelViewItem2;
        this.third = imageStyle;
        this.callback = function0;
        this.changed = changed;
    }

    /**
     * Fixes kind 2 and puts the BottomSheetWebViewState into second and the Context into third,
     * where the kind 2 branch reads them.
     */
    public ComposableLambdaAdapter(String text, Function0 function0, BottomSheetWebViewState bottomSheetWebViewState, Context context, int changed) {
        this.kind = 2;
        this.first = text;
        this.callback = function0;
        this.second = bottomSheetWebViewState;
        this.third = context;
        this.changed = changed;
    }
}
