/*
 * Packs up to seven captured values and an int into one Function2 that the Compose runtime calls
 * with a Composer and an Integer, then forwards all of them to one of five content functions
 * chosen by kind. Each constructor fixes kind, or takes it as a parameter, and stores its
 * arguments in generic slots so that invoke reads them back in the order they were passed. The
 * slot names do not describe what each kind stores. The captured int in changed is passed through
 * untouched, ahead of the Composer and the unboxed Integer.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.garvatro.components.interfaces.model.contact.Country;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.interfaces.usecase.SuspendUseCase;
import com.garvatro.components.kmp.rememberme.shared.CheckoutKMPRememberMe;
import com.garvatro.components.rememberme.RememberMeContent;
import com.garvatro.components.rememberme.SaveCardContent;
import com.garvatro.components.rememberme.di.DiComponent;
import com.garvatro.components.rememberme.savecard.SaveCardViewStateRepository;
import com.garvatro.components.rememberme.utils.NavControllerWrapper;
import com.garvatro.components.ui.country.CountryPickerContentViewKt;
import com.garvatro.components.ui.model.CountryPickerType;
import com.garvatro.components.ui.model.CountryPickerViewState;
import com.garvatro.components.ui.model.PickerViewState;
import com.garvatro.components.ui.model.TextLabelViewItem;
import com.garvatro.components.ui.picker.PickerContentViewKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class DelegatingFunction2 implements Function2<Object, Object, Object> {
    /**
     * Forwarded as-is to every target, just before the runtime-supplied Composer.
     */
    public final int changed;
    // Chooses which call invoke() forwards to; the captured values below are typed per kind.
    public final int kind;

    public final Object target;
    public final Object value;
    public final Object pickerState;
    public final Object content;
    public final Object items;
    public final Object onItemSelected;
    public final Object onDismiss;

    /**
     * Kind 2 rebuilds a call to ComposableLambdaImpl.c. obj3 goes to items, obj4 to onItemSelected
     * and obj5 to content, which is the order case 2 reads them back, so the six values reach c in
     * their original argument order.
     */
    public DelegatingFunction2(ComposableLambdaImpl composableLambdaImpl, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.kind = 2;
        this.target = composableLambdaImpl;
        this.value = obj;
        this.pickerState = obj2;
        this.items = obj3;
        this.onItemSelected = obj4;
        this.content = obj5;
        this.onDismiss = obj6;
        this.changed = i;
    }

    /**
     * Kind comes from i2. The stored types match the case 1 branch (SaveCardContent) and the
     * default branch (pickerContent). Both read target, value, pickerState, content, items,
     * onItemSelected and onDismiss, which are obj, obj2, obj3, function0, function1, obj4 and obj5
     * in that order.
     */
    public DelegatingFunction2(Object obj, Object obj2, Object obj3, Function0 function0, Function1 function1, Object obj4, Object obj5, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.value = obj2;
        this.pickerState = obj3;
        this.content = function0;
        this.items = function1;
        this.onItemSelected = obj4;
        this.onDismiss = obj5;
        this.changed = i;
    }

    /**
     * Kind 3 is for the country picker list. For example, countryPickerType lands in
     * onItemSelected and the view state in onDismiss, which case 3 casts back to CountryPickerType
     * and CountryPickerViewState.
     */
    public DelegatingFunction2(Country country, List list, Function1 function1, Function1 function12, Function0 function0, CountryPickerType countryPickerType, CountryPickerViewState countryPickerViewState, int i) {
        this.kind = 3;
        this.target = country;
        this.value = list;
        this.pickerState = function1;
        this.items = function12;
        this.content = function0;
        this.onItemSelected = countryPickerType;
        this.onDismiss = countryPickerViewState;
        this.changed = i;
    }

    /**
     * Kind 0 stores the Function4 in onItemSelected and the second content lambda in items,
     * matching the argument order rememberMeContent receives in case 0.
     */
    public DelegatingFunction2(DiComponent diComponent, NavControllerWrapper navControllerWrapper, Function2<Object, Object, Object> composableContent, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> composableFunction4, Function2<Object, Object, Object> composableContent2, Function0 function0, Function0 function02, int i) {
        this.kind = 0;
        this.target = diComponent;
        this.value = navControllerWrapper;
        this.pickerState = composableContent;
        this.onItemSelected = composableFunction4;
        this.items = composableContent2;
        this.content = function0;
        this.onDismiss = function02;
        this.changed = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the slots to the types its constructor stored. obj must be a Composer
        // and obj2 a non-null Integer, since unboxing null throws NullPointerException.
        switch (this.kind) {
            case 0:
                return RememberMeContent.rememberMeContent((DiComponent) this.target, (NavControllerWrapper) this.value, (Function2<Object, Object, Object>) this.pickerState, (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) this.onItemSelected, (Function2<Object, Object, Object>) this.items, (Function0) this.content, (Function0) this.onDismiss, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return SaveCardContent.saveCardContent((DesignTokens) this.target, (SuspendUseCase) this.value, (SaveCardViewStateRepository) this.pickerState, (Function0) this.content, (Function1) this.items, (CheckoutKMPRememberMe) this.onItemSelected, (TextLabelViewItem) this.onDismiss, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.target;
                return ComposableLambdaImpl.c(composableLambdaImpl, this.value, this.pickerState, this.items, this.onItemSelected, this.content, this.onDismiss, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return CountryPickerContentViewKt.countryPickerContent((Country) this.target, (List) this.value, (Function1) this.pickerState, (Function1) this.items, (Function0) this.content, (CountryPickerType) this.onItemSelected, (CountryPickerViewState) this.onDismiss, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            // Reached for any kind other than 0 to 3. Here target is passed uncast as the picker's
            // first argument.
            default:
                return PickerContentViewKt.pickerContent(this.target, (List) this.value, (Function1) this.pickerState, (Function0) this.content, (Function1) this.items, (PickerViewState) this.onItemSelected, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) this.onDismiss, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
