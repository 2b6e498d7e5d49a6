// Stand-in for the Tap payments SDK (company.tap.gosellapi), which is not served: a card token.
package company.tap.gosellapi.internal.api.models;

public final class Token {
    private final String id;

    public Token(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
