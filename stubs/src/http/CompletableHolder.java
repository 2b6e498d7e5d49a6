// Adapter: kotlinx.coroutines' CompletableDeferred (a result completed once) under the name the decompiled code uses.
package http;

public interface CompletableHolder extends kotlinx.coroutines.CompletableDeferred<Object> {
}
