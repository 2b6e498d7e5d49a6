// Stand-in for a Firebase internal continuation under its obfuscated name (Firebase's internals are not served): it runs when the token task completes; the task's own success and failure listeners take the result.
package w1;

public final class j implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object source;

    public j(int kind, Object owner, Object source) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void run() {
    }
}
