/*
 * Binds a MutableState into a one-argument function; invoke casts its argument according to index
 * and passes the state and the argument to one of four static methods.
 */
package compose;

import androidx.compose.runtime.MutableState;

import com.garvatro.components.card.ui.component.cardnumber.SchemeChoiceSelectionViewKt;
import com.garvatro.components.ui.model.CardScheme;
import com.garvatro.components.ui.view.CheckboxLabelViewKt;
import com.garvatro.components.ui.view.InputContainerViewKt;
import com.garvatro.components.ui.view.InputFieldViewKt;

import kotlin.jvm.functions.Function1;

public final class SwitchFunction1 implements Function1 {

    public final MutableState state;
    public final int index;

    public SwitchFunction1(MutableState state, int i) {
        this.index = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast differs by branch: Boolean for 0, String for 1 and 2, and CardScheme otherwise,
        // so a caller must supply the matching argument type or get a ClassCastException.
        switch (index) {
            case 0:
                return CheckboxLabelViewKt.g(state, (Boolean) obj);
            case 1:
                return InputContainerViewKt.f(state, (String) obj);
            case 2:
                return InputFieldViewKt.g(state, (String) obj);
            default:
                return SchemeChoiceSelectionViewKt.e(state, (CardScheme) obj);
        }
    }
}
