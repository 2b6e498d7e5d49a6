/*
 * A single-method factory that takes a Descriptor and returns a Provider.
 */
package app.provider;

import provider.Provider;

import descriptor.Descriptor;

public interface Factory {
    Provider create(Descriptor descriptor);
}
