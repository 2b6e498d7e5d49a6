// Stand-in for Tink's internal primitive wrapper (not served under this name): the class of primitive it wraps.
package wrappers;

public interface PrimitiveWrapper {
    Class<?> getInputPrimitiveClass();
}
