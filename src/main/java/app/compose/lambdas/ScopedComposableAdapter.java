/*
 * Adapts five calls to the three-argument shape that takes a receiver, a Composer and a boxed int,
 * with kind selecting the target. The first invoke argument is cast to a different type per
 * branch: ColumnScope for kind 0, RowScope for kinds 1 and 4, androidx.navigation.q_2 for kind 2
 * and State for kind 3. Each branch passes the three captured slots first, then the receiver, the
 * Composer and the int. The only constructor is untyped, so the slots must match the casts of the
 * chosen kind or the call fails at invoke time.
 */
package app.compose.lambdas;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.P_2;

import com.garvatro.address.model.State;
import com.garvatro.address.model.StatePickerViewState;
import com.garvatro.address.ui.edit.AddressEditViewModel;
import com.garvatro.address.ui.navigation.a_2;
import com.garvatro.address.ui.state.StatePickerViewModel;
import com.garvatro.components.address.V_2;
import com.garvatro.components.interfaces.model.PaymentState;
import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens;
import com.garvatro.components.kmp.rememberme.view.challenge.ChallengeButtonViewKt;
import com.garvatro.components.rememberme.I;
import com.garvatro.components.ui.model.TextLabelViewItem;
import com.garvatro.components.ui.model.state.InternalButtonState;
import com.garvatro.components.ui.model.style.view.InternalButtonViewStyle;
import com.garvatro.components.ui.view.InternalButtonViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.compose.resources.DrawableResource;

import kotlin.jvm.functions.Function3;

public final class ScopedComposableAdapter implements Function3<Object, Object, Object, Object> {

    /**
     * Values 0 to 3 have their own branches; 4 and any other value reach ChallengeButtonViewKt.b.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ScopedComposableAdapter(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                // Kinds 0, 2 and 3 unbox with intValue(), so a null int argument throws
                // NullPointerException there. Kinds 1 and 4 pass the Integer on as cast.
                int intValue = ((Integer) changedArg).intValue();
                return I.a((TextLabelViewItem) this.first, (Function0) this.second, (Modifier) this.third, columnScope, composer, intValue);
            case 1:
                RowScope rowScope = (RowScope) scope;
                Composer composer2 = (Composer) composerArg;
                return InternalButtonViewKt.b((InternalButtonViewStyle) this.first, (InternalButtonState) this.second, (PaymentState) this.third, rowScope, composer2, (Integer) changedArg);
            case 2:
                androidx.navigation.q_2 entry = (androidx.navigation.q_2) scope;
                Composer composer3 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                return a_2.a((AddressEditViewModel) this.first, (StatePickerViewModel) this.second, (P_2) this.third, entry, composer3, intValue2);
            case 3:
                // The receiver here is a State, passed alongside the separate State held in first;
                // both go to V_2.a as distinct arguments.
                State state = (State) scope;
                Composer composer4 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                return V_2.a((State) this.first, (Function1) this.second, (StatePickerViewState) this.third, state, composer4, intValue3);
            default:
                RowScope rowScope2 = (RowScope) scope;
                Composer composer5 = (Composer) composerArg;
                return ChallengeButtonViewKt.b((DrawableResource) this.first, (DesignTokens) this.second, (String) this.third, rowScope2, composer5, (Integer) changedArg);
        }
    }
}
