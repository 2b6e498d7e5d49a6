/*
 * Separates persistent work from one-shot work.
 */
package app.work;

public enum WorkType {
    Persistent,
    OneShot
}
