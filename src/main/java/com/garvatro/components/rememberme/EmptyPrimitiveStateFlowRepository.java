/*
 * Subclass of PrimitiveStateFlowRepository that passes null as its parent's single constructor
 * argument.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository;

public final class EmptyPrimitiveStateFlowRepository extends PrimitiveStateFlowRepository {
    public EmptyPrimitiveStateFlowRepository() {
        super(null);
    }
}
