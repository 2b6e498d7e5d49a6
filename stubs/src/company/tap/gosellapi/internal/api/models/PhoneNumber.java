// Stand-in for the Tap payments SDK (company.tap.gosellapi), which is not served: a phone number with its country code.
package company.tap.gosellapi.internal.api.models;

public final class PhoneNumber {
    public final String countryCode;
    public final String number;

    public PhoneNumber(String countryCode, String number) {
        this.countryCode = countryCode;
        this.number = number;
    }
}
