/*
 * Base for a work item; it stores the tags and WorkType it is built with as final fields.
 */
package app.work;

import app.cart4.AddressDialogState;
import app.threading.ExecutorType;

import java.util.List;

public abstract class WorkOperation {
    public static final Object NO_VALUE = null;
    public final WorkType type;
    public final List tags;

    public WorkOperation(String str, String str2, List tags, WorkType type, ExecutorType executorType, AddressDialogState addressDialogState) {
        System.currentTimeMillis();
        WorkState state = WorkState.Pending;
        this.tags = tags;
        this.type = type;
    }
}
