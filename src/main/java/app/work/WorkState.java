/*
 * Work item states: pending, complete, and four running variants.
 */
package app.work;

public enum WorkState {
    Pending,
    Complete,
    Running,
    RunningDelay,
    RunningAsync,
    RunningWaitForDependencies
}
