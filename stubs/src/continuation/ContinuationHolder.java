// Adapter: Kotlin's Continuation (resumed with a call's result) under the name the decompiled code uses.
package continuation;

public interface ContinuationHolder extends kotlin.coroutines.Continuation<Object> {
}
