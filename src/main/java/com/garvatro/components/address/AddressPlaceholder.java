/*
 * Declares an empty final class that has no fields or methods.
 */
package com.garvatro.components.address;

public final class AddressPlaceholder {
}
