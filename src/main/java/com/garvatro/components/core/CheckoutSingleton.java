/*
 * Creates a single instance when the class initialises and shares it through the instance field.
 */
package com.garvatro.components.core;

public final class CheckoutSingleton {
    public static final CheckoutSingleton instance = new CheckoutSingleton();
}
