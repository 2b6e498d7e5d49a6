/*
 * Holds five captured values and forwards them, followed by the three invocation arguments, to one
 * of three functions chosen by variant. Each case casts the untyped slots to its callee's
 * parameter types. The values given to the constructor must therefore already be in that callee's
 * order.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.navigation.y;

import com.garvatro.components.interfaces.model.contact.Country;
import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens;
import com.garvatro.components.kmp.rememberme.utils.ResourceProvider;
import com.garvatro.components.kmp.rememberme.view.dialog.InfoDialogViewKt;
import com.garvatro.components.ui.country.CountryPickerBottomSheetScreenKt;
import com.garvatro.components.ui.country.CountryPickerViewModel;
import com.garvatro.components.ui.model.CountryPickerType;
import com.garvatro.components.ui.picker.PickerBottomSheetScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.StringResource;

import kotlin.jvm.functions.Function3;

/**
 * 3-arg composable lambdas with five captured values.
 */
public final class SheetContentBinding implements Function3<Object, Object, Object, Object> {
    /**
     * Values 0 and 1 select their own case; 2 or any other value reaches the
     * PickerBottomSheetScreenKt call.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Stores values in the order given; nothing ties the chosen variant to the types of the slots,
     * so a mismatch appears only as a ClassCastException inside invoke.
     */
    public SheetContentBinding(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // In all three cases p2 is cast to Composer and p3 is passed on as a boxed Integer without
        // unboxing.
        switch (this.variant) {
            case 0: // InfoDialogViewKt
                return InfoDialogViewKt.a((DesignTokens) this.first, (DrawableResource) this.second, (ResourceProvider) this.third, (StringResource) this.fourth, (StringResource) this.fifth, (LazyItemScope) p1, (Composer) p2, (Integer) p3);
            case 1: // CountryPickerBottomSheetScreenKt
                // Here p1 is a Function0 rather than a scope, so callers of variant 1 pass a
                // callback as the first invocation argument.
                return CountryPickerBottomSheetScreenKt.d((CountryPickerViewModel) this.first, (Country) this.second, (CountryPickerType) this.third, (Function1) this.fourth, (State) this.fifth, (Function0) p1, (Composer) p2, (Integer) p3);
            default: // PickerBottomSheetScreenKt
                // first is cast to Function3, the same interface this class implements.
                return PickerBottomSheetScreenKt.c((Function3) this.first, (CoroutineScope) this.second, (SheetState) this.third, (y) this.fourth, (Function0) this.fifth, (ColumnScope) p1, (Composer) p2, (Integer) p3);
        }
    }
}
