/*
 * Captures four untyped arguments plus an index and, when invoked as composable content, casts
 * them to the parameter types of one of four composable functions and forwards them with the
 * Composer and the unboxed Integer argument. Indexes 0, 1 and 2 each select one function, and
 * every other value goes to the default branch. Nothing checks at construction that the arguments
 * fit the chosen index, so a mismatch surfaces only as a ClassCastException when invoke runs.
 */
package compose;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;

import callbacks.ComposableContent;

import com.garvatro.address.model.AddressEditScreenStyle;
import com.garvatro.components.card.ui.component.base.InputComponentViewKt;
import com.garvatro.components.card.ui.component.cardnumber.CardNumberViewModel;
import com.garvatro.components.ui.model.TextLabelViewItem;
import com.garvatro.components.ui.model.TopAppBarViewStyle;
import com.garvatro.components.ui.model.state.TextLabelState;
import com.garvatro.components.ui.model.style.view.InputFieldViewStyle;
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle;
import com.garvatro.components.ui.view.InputContainerViewKt;
import com.garvatro.components.ui.view.ScreenHeaderViewKt;

import kotlin.jvm.functions.Function0;

public final class ComposeLambda4 implements ComposableContent {

    /**
     * The four slots have no fixed type; index sets their meaning, e.g. first is an
     * InputFieldViewStyle for 0 but an ImageVector for 1 and a CardNumberViewModel for the default
     * branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int index;

    public ComposeLambda4(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.index = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // Each branch casts first through fourth in order, so a caller must pass the arguments in
        // the target function's parameter order, not in any shared order.
        switch (index) {
            case 0:
                return InputContainerViewKt.b(
                    (InputFieldViewStyle) first,
                    (TextLabelViewStyle) second,
                    (MutableState) third,
                    (TextLabelState) fourth,
                    (Composer) composer,
                    ((Integer) obj).intValue()

                );
            case 1:
                return ScreenHeaderViewKt.c((ImageVector) first, (Function0) second, (String) third, (TopAppBarViewStyle) fourth, (Composer) composer, ((Integer) obj).intValue());
            case 2:
                return com.garvatro.components.address.k_2.a((TextLabelViewItem) first, (Function0) second, (TopAppBarScrollBehavior)third, (AddressEditScreenStyle) fourth, (Composer) composer, ((Integer)obj).intValue());
            default:
                return InputComponentViewKt.a((CardNumberViewModel) first, (CardNumberViewModel) second, (State) third, (State) fourth, (Composer) composer, ((Integer) obj).intValue());
        }
    }
}
