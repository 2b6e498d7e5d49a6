/*
 * Four scope values, each fixed to the integer code from 0 to 3 that getCode returns.
 */
package app.auth;

public enum ScopeType {
    NONE(0),

    SDK(1),

    GLOBAL(2),

    COMBINED(3);

    private final int code;

    ScopeType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
