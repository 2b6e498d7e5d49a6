/*
 * Final subclass of PrimitiveStateFlowRepository that only passes a RememberMeConfiguration to the
 * parent constructor and adds no behaviour.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.component.RememberMeConfiguration;
import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository;

public final class PrimitiveStateFlowRepositoryImpl extends PrimitiveStateFlowRepository {

    public PrimitiveStateFlowRepositoryImpl(RememberMeConfiguration configuration) {
        super(configuration);
    }
}
