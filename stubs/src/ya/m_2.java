// Stand-in for a Firebase installations listener (obfuscated Firebase internals): kind 7 keeps a token request's
// result on its owner, kind 6 marks the request failed.
package ya;

public class m_2 {
    public final p_2 owner;
    public final int kind;

    public m_2(p_2 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onResult(Object result) {
        if (kind == 6) {
            owner.failed = true;
        } else {
            owner.lastResult = result;
        }
    }
}
