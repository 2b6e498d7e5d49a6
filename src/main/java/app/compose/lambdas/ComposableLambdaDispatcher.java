/*
 * Wraps fifteen composable calls behind one Function2 that takes a Composer and a boxed int,
 * picking the target from kind. Each instance stores three Object slots and two ints. Invoke casts
 * the slots to whatever its branch needs and passes changed and changed1 along with the Composer
 * and the int argument. Five constructors fill the same slots in different parameter orders, and
 * two of them fix the kind. The order of arguments where an instance is built decides which slot
 * each value lands in, and it must agree with the casts in the chosen branch.
 */
package app.compose.lambdas;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.material.BadgeKt;
import androidx.compose.material.ListItemKt;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import com.garvatro.components.kmp.rememberme.shared.CheckoutKMPRememberMe;
import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens;
import com.garvatro.components.kmp.rememberme.utils.ResourceProvider;
import com.garvatro.components.kmp.rememberme.view.otp.OTPCountDownViewKt;
import com.garvatro.components.rememberme.I1_2;
import com.garvatro.components.rememberme.g_2;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaDispatcher implements Function2<Object, Object, Object> {

    /**
     * Branches 0 to 13 are explicit; 14 and every other value reach the OTPCountDownViewKt.f call.
     */
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;
    /**
     * Its position in the target call varies. Most branches pass it right after the three slots,
     * but kinds 4, 5 and the default place it between slot arguments.
     */
    public final int changed;
    public final int changed1;

    /**
     * Takes second before first and puts changed between first and third, which is the order the
     * kind 4 and default branches pass these values on.
     */
    public ComposableLambdaDispatcher(Object second, Object first, int changed, Object third, int changed1, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.changed = changed;
        this.third = third;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch casts the second argument to Integer, so a value of any other type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return I1_2.a((Modifier) this.second, (String) this.first, (Function2<Object, Object, Object>) this.third, this.changed, this.changed1, (Composer) composerArg, (Integer) changedArg);
            case 1:
                return g_2.a((String) this.first, (Function0) this.second, (SheetState) this.third, this.changed, this.changed1, (Composer) composerArg, (Integer) changedArg);
            case 2:
                return ContextMenuUi_androidKt.c((Modifier) this.second, (ContextMenuColors) this.first, (Function1) this.third, this.changed, this.changed1, (Composer) composerArg, (Integer) changedArg);
            case 3:
                return ContextMenuUi_androidKt.b((ContextMenuColors) this.first, (Modifier) this.second, (Function3<Object, Object, Object, Object>) this.third, this.changed, this.changed1, (Composer) composerArg, (Integer) changedArg);
            case 4:
                // Kind 4 leaves first and third uncast and passes them to
                // LazyLayoutItemContentFactoryKt.a as plain objects.
                return LazyLayoutItemContentFactoryKt.a((LazyLayoutItemProvider) this.second, this.first, this.changed, this.third, this.changed1, (Composer) composerArg, (Integer) changedArg);
            case 5:
                // Kind 5 likewise passes second uncast, with changed placed ahead of the
                // pinned-item list.
                return LazyLayoutPinnableItemKt.b(this.second, this.changed, (LazyLayoutPinnedItemList) this.first, (Function2<Object, Object, Object>) this.third, this.changed1, (Composer) composerArg, (Integer) changedArg);
            case 6:
                return AndroidTextContextMenuToolbarProvider_androidKt.c((Modifier) this.second, (Function1) this.first, (Function2<Object, Object, Object>) this.third, this.changed, this.changed1, (Composer) composerArg, (Integer) changedArg);
            case 7:
                return BadgeKt.b((Function3<Object, Object, Object, Object>) this.first, (Modifier) this.second, (Function3<Object, Object, Object, Object>) this.third, this.changed, this.changed1, (Composer) composerArg, (Integer) changedArg);
            case 8:
                return ListItemKt.c((List) this.first, (Modifier) this.second, (Function2<Object, Object, Object>) this.third, this.changed, this.changed1, (Composer) composerArg, (Integer) changedArg);
            case 9:
                return SnackbarHostKt.c((SnackbarData) this.first, (Modifier) this.second, (Function3<Object, Object, Object, Object>) this.third, this.changed, this.changed1, (Composer) composerArg, (Integer) changedArg);
            case 10:
                return SnackbarHostKt.a((SnackbarHostState) this.first, (Modifier) this.second, (Function3<Object, Object, Object, Object>) this.third, this.changed, this.changed1, (Composer) composerArg, (Integer) changedArg);
            case 11:
                return ExposedDropdownMenuPopup_androidKt.c((Function0) this.second, (PopupPositionProvider) this.first, (Function2<Object, Object, Object>) this.third, this.changed, this.changed1, (Composer) composerArg, (Integer) changedArg);
            case 12:
                return LifecycleEffectKt.i((Lifecycle.Event) this.second, (LifecycleOwner) this.first, (Function0) this.third, this.changed, this.changed1, (Composer) composerArg, (Integer) changedArg);
            case 13:
                // Kind 13 passes first as the receiver, then third as the Function0 and second as
                // the Modifier, matching the fixed-kind constructor below.
                return CheckoutKMPRememberMe.f((CheckoutKMPRememberMe) this.first, (Function0) this.third, (Modifier) this.second, this.changed, this.changed1, (Composer) composerArg, (Integer) changedArg);
            default:
                return OTPCountDownViewKt.f((ResourceProvider) this.second, (DesignTokens) this.first, this.changed, (Function0) this.third, this.changed1, (Composer) composerArg, (Integer) changedArg);
        }
    }

    /**
     * Fixes kind 5 and puts the pinned-item list into first and the content lambda into third, the
     * slots the kind 5 branch casts.
     */
    public ComposableLambdaDispatcher(Object second, int changed, LazyLayoutPinnedItemList lazyLayoutPinnedItemList, Function2<Object, Object, Object> composableContent, int changed1) {
        this.kind = 5;
        this.second = second;
        this.changed = changed;
        this.first = lazyLayoutPinnedItemList;
        this.third = composableContent;
        this.changed1 = changed1;
    }

    /**
     * Takes second before first and a Function for third. A kind whose branch reads something
     * other than a function from third, such as 1 with its SheetState, fails its cast when
     * invoked.
     */
    public ComposableLambdaDispatcher(Object second, Object first, Function function, int changed, int changed1, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = function;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Fills the slots in natural order (first, second, third), followed by the two ints and the
     * kind.
     */
    public ComposableLambdaDispatcher(Object first, Object second, Object third, int changed, int changed1, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Fixes kind 13 and puts the Modifier into second and the Function0 into third, matching the
     * kind 13 branch.
     */
    public ComposableLambdaDispatcher(CheckoutKMPRememberMe checkoutKMPRememberMe, Function0 function0, Modifier modifier, int changed, int changed1) {
        this.kind = 13;
        this.first = checkoutKMPRememberMe;
        this.third = function0;
        this.second = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }
}
