/*
 * Re-exports resource ids from com.ixravel.R under this package. They are grouped like R into
 * nested drawable and string classes, so callers can name an icon, payment method labels and
 * payment-declined messages without importing that R class.
 */
package com.garvatro.components.core;


import com.ixravel.R;
/**
 * Resource id class.
 */
@SuppressWarnings("ConstantConditions")
public final class CheckoutResourceIds {
    public static final class drawable {
        public static final int cko_ic_google_pay = R.drawable.cko_ic_google_pay;

        /**
         * Private constructors here and below block instantiation; these classes only carry static
         * ids.
         */
        private drawable() {
            super();
        }
    }

    public static final class string {
        public static final int cko_card = R.string.cko_card;

        public static final int cko_google_pay = R.string.cko_google_pay;

        public static final int cko_payment_declined_invalid_customer_data = R.string.cko_payment_declined_invalid_customer_data;

        public static final int cko_payment_declined_invalid_payment_session_data = R.string.cko_payment_declined_invalid_payment_session_data;

        public static final int cko_payment_declined_merchant_misconfiguration = R.string.cko_payment_declined_merchant_misconfiguration;

        public static final int cko_payment_declined_not_enough_funds = R.string.cko_payment_declined_not_enough_funds;

        public static final int cko_payment_declined_try_again = R.string.cko_payment_declined_try_again;

        private string() {
            super();
        }
    }

    private CheckoutResourceIds() {
        super();
    }
}
