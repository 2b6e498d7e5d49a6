/*
 * Bundles two unrelated two-argument callbacks into one ComposableContent, and kind picks which
 * one runs. For kind 0, invoke treats its arguments as a Compose Composer and an Integer. It
 * forwards them, after the seven captured values, to AddressButtonViewKt.e. For any other kind,
 * the arguments are a ThreeDSResult and a String, and they follow the captured values into
 * ThreeDSUtils.b. The captured values are set once in the constructor and cast only when invoke
 * runs. A capture of the wrong type therefore fails with ClassCastException at call time, not at
 * construction.
 */
package app.checkout;

import android.content.Intent;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.garvatro.address.ui.view.AddressButtonViewKt;
import com.garvatro.components.core.threedsecure.ThreeDSUtils;
import com.garvatro.components.core.threedsecure.model.ThreeDSResult;
import com.garvatro.components.interfaces.api.PaymentMethodComponent;
import com.garvatro.components.interfaces.component.ComponentCallback;
import com.garvatro.components.interfaces.insight.LogDetails;
import com.garvatro.components.interfaces.insight.Logger;
import com.garvatro.components.ui.model.InputFieldViewItem;
import com.garvatro.components.ui.model.TextLabelViewItem;
import com.garvatro.components.ui.model.style.view.InputFieldViewStyle;

import launcher.IntentLauncher;

import kotlin.jvm.functions.Function1;

import function.ComposableContent;

public final class AddressButtonLambda implements ComposableContent {
    /**
     * Chooses the branch in invoke: 0 selects the composable call, and every other value selects
     * the 3-D Secure call.
     */
    public final int kind;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;
    public final Object captured7;

    /**
     * kind comes last in the parameter list but is stored first. The captured arguments must be
     * given in the order the chosen branch casts them, for example captured2 as an IntentLauncher
     * when kind is 0.
     */
    public AddressButtonLambda(Object captured1, Object captured2, Object captured3, Object captured4, Object captured5, Object captured6, Object captured7, int kind) {
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured5 = captured5;
        this.captured6 = captured6;
        this.captured7 = captured7;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) first;
                
                Integer changed = (Integer) second;
                
                // The Composer and the change flags go after all seven captures, so the target
                // receives nine arguments.
                return AddressButtonViewKt.e(
                    (MutableInteractionSource) this.captured1,
                    (IntentLauncher) this.captured2,
                    (Intent) this.captured3,
                    (InputFieldViewStyle) this.captured4,
                    (InputFieldViewItem) this.captured5,
                    (State) this.captured6,
                    (TextLabelViewItem) this.captured7,
                    composer,
                    changed
                );
            }
            // Every kind other than 0 lands here, so 1 and 7 behave the same.
            default: {
                
                
                // Unlike kind 0, first and second are not a composer pair here: first must be a
                // ThreeDSResult and second a String, or the casts throw.
                return ThreeDSUtils.b(
                    (LogDetails) this.captured1,
                    (Logger) this.captured2,
                    (ThreeDSUtils) this.captured3,
                    (String) this.captured4,
                    (ComponentCallback) this.captured5,
                    (PaymentMethodComponent) this.captured6,
                    (Function1) this.captured7,
                    (ThreeDSResult) first,
                    (String) second
                );
            }
        }
    }
}
