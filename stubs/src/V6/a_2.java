// Stand-in for a Firebase installations auth token under its obfuscated name: a is the token.
package V6;

public final class a_2 {
    public final String a;

    public a_2(String token) {
        this.a = token;
    }
}
