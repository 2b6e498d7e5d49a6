/*
 * Wraps one long in an immutable object, set once by the constructor.
 */
package app.select;

public final class Timestamp {
    public final long value;

    public Timestamp(long value) {
        this.value = value;
    }
}
