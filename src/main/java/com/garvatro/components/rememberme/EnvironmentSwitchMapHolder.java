/*
 * Holds an Environment lookup array identical to EnvironmentSwitchMap's, sized by values().length
 * and filled during static initialisation.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.Environment;

// Maps Environment constants to the case indices used by switch statements.
public abstract class EnvironmentSwitchMapHolder {
    public static final int[] $SwitchMap$com$checkout$components$interfaces$Environment;

    static {
        int[] mapping = new int[Environment.values().length];
        // Each assignment has its own try, so one absent constant raising NoSuchFieldError still
        // lets the other be mapped. An unmapped slot stays 0.
        try {
            mapping[Environment.SANDBOX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Environment.PRODUCTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$checkout$components$interfaces$Environment = mapping;
    }
}
