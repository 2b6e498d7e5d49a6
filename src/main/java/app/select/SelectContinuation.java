/*
 * Continuation for a select call that suspended. On resumption it keeps the result, flags label as
 * resumed and runs the owning select's doSelect again with itself.
 */
package app.select;

import reflect.ContinuationImpl;

public final class SelectContinuation extends ContinuationImpl {
    public final SelectImplementation select;
    /**
     * Holds the value delivered by the latest resumption, set before doSelect runs again.
     */
    public Object result;
    /**
     * The low bits are left as they were, and the resumption only ORs in the top bit.
     */
    public int label;
    public SelectImplementation parent;

    public SelectContinuation(SelectImplementation select, ContinuationImpl completion) {
        super(completion);
        this.select = select;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit flags a resumed call
        this.label |= 0x80000000;
        return this.select.doSelect(this);
    }
}
