/*
 * Builds the view item for the address button from the current contact data and publishes it
 * through a shared state holder; this runs as the body of a coroutine started in a scope. invoke
 * makes a fresh instance through create, carrying the same captured values, and runs
 * invokeSuspend. invokeSuspend never suspends. It reads the contact data and derives a summary
 * text. It then picks a button style from the standalone flag, the emptiness of that text and the
 * layout direction. Finally it maps the style to a view style and a state and writes the combined
 * item into the item state.
 */
package com.garvatro.components.address;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.LayoutDirection;

import com.garvatro.address.utils.ContactDataUtilsKt;
import com.garvatro.address.utils.StyleUtils;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.model.AddressComponentConfig;
import com.garvatro.components.interfaces.model.contact.ContactData;
import com.garvatro.components.ui.model.InputFieldViewItem;
import com.garvatro.components.ui.model.state.InputFieldState;
import com.garvatro.components.ui.model.style.base.InputFieldStyle;
import com.garvatro.components.ui.model.style.view.InputFieldViewStyle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AddressButtonStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read once per run; it may hold null, which is treated the same as data without a summary.
     */
    public final MutableState $contactDataState;
    public final AddressComponentConfig $addressComponentConfig;
    public final StyleUtils $styleUtils;
    public final LayoutDirection $layoutDirection;
    public final Mapper $viewStyleMapper;
    public final Mapper $stateMapper;
    /**
     * Receives the finished item at the end of each run, replacing whatever it held before.
     */
    public final MutableState $itemState;

    public AddressButtonStateCoroutine(MutableState mutableState, AddressComponentConfig addressComponentConfig, StyleUtils styleUtils, LayoutDirection layoutDirection, Mapper mapper, Mapper mapper2, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$contactDataState = mutableState;
        this.$addressComponentConfig = addressComponentConfig;
        this.$styleUtils = styleUtils;
        this.$layoutDirection = layoutDirection;
        this.$viewStyleMapper = mapper;
        this.$stateMapper = mapper2;
        this.$itemState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured reference into a new instance bound to the given continuation, so
        // each run starts from fresh coroutine state.
        return new AddressButtonStateCoroutine(this.$contactDataState, this.$addressComponentConfig, this.$styleUtils, this.$layoutDirection, this.$viewStyleMapper, this.$stateMapper, this.$itemState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a CoroutineScope and the second a Continuation, otherwise the
        // casts throw ClassCastException.
        return ((AddressButtonStateCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was started with a failure result, so the body runs only on
        // success.
        ResultKt.throwOnFailure(obj);
        ContactData contactData = (ContactData) this.$contactDataState.getValue();
        String summary;
        // Null contact data and a null summary both fall back to an empty text, so the length
        // check below never sees null.
        if (contactData == null || (summary = ContactDataUtilsKt.summary(contactData)) == null) {
            summary = "";
        }
        // With no contact data this is true, which selects the empty-state button style.
        boolean isEmpty = summary.length() == 0;
        boolean standalone = this.$addressComponentConfig.isStandalone();
        InputFieldStyle style = this.$styleUtils.addressButtonStyle(standalone, isEmpty, this.$layoutDirection);
        // Both mappers read the same style object: this one yields the visual styling, the next
        // one the field state that holds the text.
        InputFieldViewStyle viewStyle = (InputFieldViewStyle) this.$viewStyleMapper.map(style);
        InputFieldState state = (InputFieldState) this.$stateMapper.map(style);
        InputFieldViewItem item = new InputFieldViewItem(state, viewStyle);
        // The summary is set into the state's text holder after the item is built, so the field
        // shows the current address text.
        item.getState().getText().setValue(summary);
        // The item is written to the state holder only after the text is set, so readers never see
        // an item without its text.
        this.$itemState.setValue(item);
        return Unit.INSTANCE;
    }
}
