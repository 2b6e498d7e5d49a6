// Stand-in for a library's internal two-argument function (obfuscated, not served under this name).
package functions;

public interface TwoArgFunction {
    Object invoke(Object first, Object second);
}
