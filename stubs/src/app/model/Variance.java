// Stand-in for Kotlin's type projection variance (kotlin.reflect.KVariance) under the renamed name that the switch map uses.
package app.model;

public enum Variance {
    INVARIANT,
    IN,
    OUT
}
