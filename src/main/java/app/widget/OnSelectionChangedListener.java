/*
 * A callback that receives one int index when a selection changes.
 */
package app.widget;

public interface OnSelectionChangedListener {
    void onIndexChanged(int index);
}
