/*
 * Holds one boolean remember-me flag as observable state, starting as false until something sets
 * it.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository;

public final class RememberMeFlagRepository extends PrimitiveStateFlowRepository {
    public RememberMeFlagRepository() {
        super(Boolean.FALSE);
    }
}
