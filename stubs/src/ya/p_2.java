// Stand-in for a Firebase installations client (obfuscated Firebase internals): the outcome of its last token request.
package ya;

public class p_2 {
    public Object lastResult;
    public boolean failed;
}
