/*
 * Holds no members, and the private constructor blocks creating instances.
 */
package com.garvatro.components.interfaces;

public final class ResourceIds {

    private ResourceIds() {
    }

}
