/*
 * Final subclass of PrimitiveStateRepository that hands its map to the parent constructor and adds
 * nothing.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.data.PrimitiveStateRepository;

import java.util.Map;

public final class PrimitiveStateRepositoryImpl extends PrimitiveStateRepository {

    public PrimitiveStateRepositoryImpl(Map map) {
        super(map);
    }
}
