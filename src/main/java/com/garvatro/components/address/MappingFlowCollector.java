package com.garvatro.components.address;

import com.garvatro.components.interfaces.model.contact.Country;
import com.garvatro.components.interfaces.model.contact.Phone;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Hands the downstream collector the Country of each phone the form's phone state emits, found by
 * the phone's ISO 3166 alpha-2 country code; a phone with no known country is passed over.
 */
public final class MappingFlowCollector implements FlowCollector {
    public final FlowCollector $this_unsafeFlow;

    public MappingFlowCollector(FlowCollector flowCollector) {
        this.$this_unsafeFlow = flowCollector;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Phone phone = (Phone) value;
        Country country = phone == null ? null : Country.Companion.fromIso2(phone.getCountryCode());
        if (country == null) {
            return Unit.INSTANCE;
        }
        return this.$this_unsafeFlow.emit(country, continuation);
    }
}
