/*
 * Defers one of three calls on a captured MutableState until invoked. Kind 0 calls G1.a, kind 1
 * calls G1.b, and any other kind calls InputComponentViewKt.b, each with the same state.
 */
package app.compose.lambdas;

import androidx.compose.runtime.MutableState;

import com.garvatro.components.card.ui.component.base.InputComponentViewKt;
import com.garvatro.components.rememberme.G1;

import kotlin.jvm.functions.Function0;

public final class MutableStateThunk implements Function0 {

    public final int kind;
    public final MutableState state;

    public MutableStateThunk(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MutableState mutableState = this.state;
        // Kind 2, or any value other than 0 and 1, lands in the default branch.
        switch (kind) {
            case 0:
                return G1.a(mutableState);
            case 1:
                return G1.b(mutableState);
            default:
                return InputComponentViewKt.b(mutableState);
        }
    }
}
