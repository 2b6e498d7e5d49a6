// Stand-in for a library's internal error context (obfuscated, not served under this name): what was being done.
package errors;

public class ErrorContext {
    public final String description;

    public ErrorContext(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
