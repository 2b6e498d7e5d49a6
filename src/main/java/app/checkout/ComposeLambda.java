/*
 * Bundles five composable call sites into one ComposableContent, chosen by kind, with six captured
 * objects and one int each. invoke always reads its two arguments as a Compose Composer and an
 * Integer. Every branch passes the six captures in order, then flags, then those two arguments.
 * Kinds 0 to 3 each have a fixed target, and any other value falls to the challenge-buttons call.
 * The captures are cast per branch, so a kind and a capture list that don't match only fail when
 * invoke runs.
 */
package app.checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.garvatro.address.model.State;
import com.garvatro.address.model.StatePickerViewState;
import com.garvatro.address.ui.view.AddressButtonViewKt;
import com.garvatro.address.utils.StyleUtils;
import com.garvatro.components.address.V_2;
import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.model.AddressComponentConfig;
import com.garvatro.components.kmp.rememberme.model.AuthenticationViewType;
import com.garvatro.components.kmp.rememberme.shared.model.Hint;
import com.garvatro.components.kmp.rememberme.shared.model.HintType;
import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens;
import com.garvatro.components.kmp.rememberme.utils.ResourceProvider;
import com.garvatro.components.kmp.rememberme.view.authentication.AuthenticationViewKt;
import com.garvatro.components.kmp.rememberme.view.challenge.ChallengeButtonsViewKt;
import com.garvatro.components.ui.model.TextLabelViewItem;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import function.ComposableContent;

public final class ComposeLambda implements ComposableContent {
    /**
     * Selects the target in invoke: 0, 1, 2 and 3 each have a branch, and all other values share
     * the last one.
     */
    public final int kind;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;
    /**
     * Forwarded unchanged to every target as a plain int, just before the composer.
     */
    public final int flags;

    /**
     * Capture order matters: the same captured1 slot holds a config, a State, a lambda or a
     * ResourceProvider depending on kind.
     */
    public ComposeLambda(Object captured1, Object captured2, Object captured3, Object captured4, Object captured5, Object captured6, int flags, int kind) {
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured5 = captured5;
        this.captured6 = captured6;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) first;
                Integer changed = (Integer) second;
                // Both Mapper casts are unchecked against their generic types, so a mapper for the
                // wrong types passes here and only fails inside the target.
                return AddressButtonViewKt.g(
                    (AddressComponentConfig) this.captured1,
                    (Mapper) this.captured2,
                    (Mapper) this.captured3,
                    (StyleUtils) this.captured4,
                    (PrimitiveStateFlowRepository) this.captured5,
                    (TextLabelViewItem) this.captured6,
                    this.flags,
                    composer,
                    changed
                );
            }
            case 1: {
                Composer composer = (Composer) first;
                Integer changed = (Integer) second;
                // This State is the address model's type, not the Compose runtime State that
                // AddressButtonLambda casts.
                return V_2.a(
                    (State) this.captured1,
                    (List) this.captured2,
                    (Function1) this.captured3,
                    (Function1) this.captured4,
                    (Function0) this.captured5,
                    (StatePickerViewState) this.captured6,
                    this.flags,
                    composer,
                    changed
                );
            }
            case 2: {
                Composer composer = (Composer) first;
                Integer changed = (Integer) second;
                // Only captured1 is cast here, and captured2 to captured6 go through as plain
                // Object. Any values are accepted at this point, including null.
                return ComposableLambdaImpl.g(
                    (ComposableLambdaImpl) this.captured1,
                    this.captured2,
                    this.captured3,
                    this.captured4,
                    this.captured5,
                    this.captured6,
                    this.flags,
                    composer,
                    changed
                );
            }
            case 3: {
                Composer composer = (Composer) first;
                Integer changed = (Integer) second;
                // captured3 must be a String and captured5 a HintType, or the casts throw
                // ClassCastException.
                return AuthenticationViewKt.b(
                    (ResourceProvider) this.captured1,
                    (DesignTokens) this.captured2,
                    (String) this.captured3,
                    (AuthenticationViewType) this.captured4,
                    (HintType) this.captured5,
                    (Function0) this.captured6,
                    this.flags,
                    composer,
                    changed
                );
            }
            // Reached for kind 4 and for every other value outside 0 to 3, negative ones included.
            default: {
                Composer composer = (Composer) first;
                Integer changed = (Integer) second;
                // The three Hint captures go in the order they were captured, so swapping them at
                // construction swaps them here.
                return ChallengeButtonsViewKt.a(
                    (ResourceProvider) this.captured1,
                    (DesignTokens) this.captured2,
                    (Hint) this.captured3,
                    (Hint) this.captured4,
                    (Hint) this.captured5,
                    (Function1) this.captured6,
                    this.flags,
                    composer,
                    changed
                );
            }
        }
    }
}
