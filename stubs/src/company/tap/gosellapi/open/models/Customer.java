// Stand-in for the Tap payments SDK (company.tap.gosellapi), which is not served: the paying customer.
package company.tap.gosellapi.open.models;

import company.tap.gosellapi.internal.api.models.PhoneNumber;

public final class Customer {
    public final String identifier;
    public final String firstName;
    public final String lastName;
    public final String email;
    public final PhoneNumber phone;
    public final String metadata;

    private Customer(CustomerBuilder builder) {
        identifier = builder.identifier;
        firstName = builder.firstName;
        lastName = builder.lastName;
        email = builder.email;
        phone = builder.phone;
        metadata = builder.metadata;
    }

    public static final class CustomerBuilder {
        private final String identifier;
        private String firstName;
        private String lastName;
        private String email;
        private PhoneNumber phone;
        private String metadata;

        public CustomerBuilder(String identifier) {
            this.identifier = identifier;
        }

        public CustomerBuilder firstName(String value) {
            firstName = value;
            return this;
        }

        public CustomerBuilder lastName(String value) {
            lastName = value;
            return this;
        }

        public CustomerBuilder email(String value) {
            email = value;
            return this;
        }

        public CustomerBuilder phone(PhoneNumber value) {
            phone = value;
            return this;
        }

        public CustomerBuilder metadata(String value) {
            metadata = value;
            return this;
        }

        public Customer build() {
            return new Customer(this);
        }
    }
}
