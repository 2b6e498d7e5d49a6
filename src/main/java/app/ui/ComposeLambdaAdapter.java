/*
 * Routes three invocation arguments to one of three fixed functions chosen by variant; beyond that
 * choice the instance captures no state.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.Operation;
import androidx.compose.ui.Modifier;

import com.garvatro.components.kmp.rememberme.view.dialog.ComposableSingletons$InfoDialogViewKt;
import com.garvatro.components.ui.utils.extensions.ModifierExtensionsKt;

import kotlin.jvm.functions.Function3;

public final class ComposeLambdaAdapter implements Function3<Object, Object, Object, Object> {
    // Selects which lambda body runs.
    public final int variant;

    public ComposeLambdaAdapter(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Variants 0 and 1 select their own case, and any other value runs ModifierExtensionsKt.b;
        // arguments that do not fit the chosen case, such as an Applier passed to variant 0, fail
        // with ClassCastException.
        switch (this.variant) {
            case 0:
                return ComposableSingletons$InfoDialogViewKt.a((LazyItemScope) p1, (Composer) p2, (Integer) p3);
            case 1:
                return Operation.TestOperation.a((Applier) p1, (SlotWriter) p2, (RememberManager) p3);
            default:
                return ModifierExtensionsKt.b((Modifier) p1, (Composer) p2, (Integer) p3);
        }
    }
}
