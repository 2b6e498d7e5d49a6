package com.garvatro.components.core;

import registry.TypeHandler;
import registry.TypeRegistry;

public abstract class ViewModelLookup {
    /**
     * Resolution goes through the owner, using only the class and str.
     */
    public static TypeHandler getViewModel(TypeRegistry owner, Class cls, String str, String str2) {
        return owner.resolve(cls, kotlin.collections.y.a, str);
    }
}
