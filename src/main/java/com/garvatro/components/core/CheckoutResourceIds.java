package com.garvatro.components.core;

/**
 * Resource id class.
 */
@SuppressWarnings("ConstantConditions")
public final class CheckoutResourceIds {
    /**
     * These identifiers are generated alongside the resources. Refer to them by name; the integers
     * carry no meaning of their own.
     */
    public static final class drawable {
        public static final int cko_ic_google_pay = 2131230997;

        private drawable() {
            super();
        }
    }

    public static final class string {
        public static final int cko_card = 2132017237;

        public static final int cko_google_pay = 2132017275;

        public static final int cko_payment_declined_invalid_customer_data = 2132017280;

        public static final int cko_payment_declined_invalid_payment_session_data = 2132017281;

        public static final int cko_payment_declined_merchant_misconfiguration = 2132017282;

        public static final int cko_payment_declined_not_enough_funds = 2132017283;

        public static final int cko_payment_declined_try_again = 2132017284;

        private string() {
            super();
        }
    }

    /**
     * The private constructors here and in the nested classes prevent instantiation.
     */
    private CheckoutResourceIds() {
        super();
    }
}
