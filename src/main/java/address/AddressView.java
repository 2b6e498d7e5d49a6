package address;

/** A screen that checks an address against the stores that deliver to it. */
public interface AddressView {
    void showError(String message);
}
