// Stand-in for the PDF viewer library's completion callback (internal): told when its work ends.
package tasks;

public interface CompletionCallback {
    void onComplete();
}
