/*
 * Four executor kinds, each with an ordered flag; only IO has it false.
 */
package app.threading;

public enum ExecutorType {
    UI(true),
    Worker(true),
    IO(false),
    Primary(true);

    public final boolean ordered;

    ExecutorType(boolean ordered) {
        this.ordered = ordered;
    }
}
