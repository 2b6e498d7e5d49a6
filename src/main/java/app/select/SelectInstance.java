/*
 * Holds what one registered select clause needs: the owning select, the clause's parameter and
 * object, its processing and cancellation functions, and its completion. The result field starts
 * empty and indexInClauses starts at -1 until they are set from outside. dispose decides the
 * cleanup from the runtime type of that stored result.
 */
package app.select;

import config.ApiConfig;

import disposable.Disposable;

import auth.AuthFormFragment;

import app.reflect.SuspendLambda;

import kotlin.jvm.functions.Function3;

public final class SelectInstance {
    public final Function3<Object, Object, Object, Object> processor;
    public final Function3<Object, Object, Object, Object> onCancellation;
    public final SelectImplementation select;
    public final Object param;
    public final Object clauseObject;
    public final Function3<Object, Object, Object, Object> processResult;
    public Object result;
    /**
     * Starts at -1 and is passed unchanged to onCancellation in dispose, so a value that was never
     * set arrives there as -1.
     */
    public int indexInClauses;
    public final SuspendLambda completion;

    public SelectInstance(
        SelectImplementation select,
        Object param,
        Function3<Object, Object, Object, Object> processor,
        Function3<Object, Object, Object, Object> onCancellation,
        ApiConfig clauseObject,
        SuspendLambda completion,
        Function3<Object, Object, Object, Object> processResult
    ) {
        this.select = select;
        this.param = param;
        this.processor = processor;
        this.onCancellation = onCancellation;
        this.clauseObject = clauseObject;
        this.completion = completion;
        this.processResult = processResult;
        this.indexInClauses = -1;
    }

    /**
     * Depends on what was stored in result. An AuthFormFragment gets onCancellation with the
     * clause index and the select's context, a Disposable is disposed, and any other value, null
     * included, is left alone.
     */
    public final void dispose() {
        var cur = this.result;

        if (cur instanceof AuthFormFragment) {
            ((AuthFormFragment) cur).onCancellation(this.indexInClauses, this.select.context);
        } else {
            Disposable disposable;
            if (cur instanceof Disposable) {
                disposable = (Disposable) cur;
            } else {
                disposable = null;
            }

            if (disposable != null) {
                disposable.dispose();
            }
        }
    }
}
