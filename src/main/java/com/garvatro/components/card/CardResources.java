/*
 * Exposes drawable and string resource ids in this package by copying them from the imported R
 * class. The outer class and the nested drawable and string holders all have private constructors,
 * so the ids are reached only through static fields.
 */
package com.garvatro.components.card;


import com.ixravel.R;
public final class CardResources {

    public static final class drawable {
        /**
         * It is assigned in the static block, so, like every field in string, it is not a constant
         * expression and cannot be used as a switch case label.
         */
        public static final int cko_ic_close;
        /**
         * It is set inline, unlike cko_ic_close, but from the same R class, so both follow that
         * class's values.
         */
        public static final int cko_ic_error = R.drawable.cko_ic_error;

        private drawable() {
        }

        static {
            cko_ic_close = R.drawable.cko_ic_close;
        }
    }

    /**
     * Labels and messages for the card component; for example, cko_pay_button_payment_processing
     * and cko_pay_button_payment_complete supply the pay button text in PayButtonStateCollector.
     */
    public static final class string {
        public static final int cko_card;
        public static final int cko_card_address_use_shipping_as_billing;
        public static final int cko_card_expiry_date;
        public static final int cko_card_expiry_date_incomplete;
        public static final int cko_card_expiry_date_invalid;
        public static final int cko_card_expiry_date_placeholder_month;
        public static final int cko_card_expiry_date_placeholder_year;
        public static final int cko_card_holder_name;
        public static final int cko_card_number;
        public static final int cko_card_number_invalid;
        public static final int cko_pay_button_payment_complete;
        public static final int cko_pay_button_payment_processing;
        public static final int cko_scheme_selection_description;
        public static final int cko_scheme_selection_header;

        private string() {
        }

        static {
            cko_card = R.string.cko_card;
            cko_card_address_use_shipping_as_billing = R.string.cko_card_address_use_shipping_as_billing;
            cko_card_expiry_date = R.string.cko_card_expiry_date;
            cko_card_expiry_date_incomplete = R.string.cko_card_expiry_date_incomplete;
            cko_card_expiry_date_invalid = R.string.cko_card_expiry_date_invalid;
            cko_card_expiry_date_placeholder_month = R.string.cko_card_expiry_date_placeholder_month;
            cko_card_expiry_date_placeholder_year = R.string.cko_card_expiry_date_placeholder_year;
            cko_card_holder_name = R.string.cko_card_holder_name;
            cko_card_number = R.string.cko_card_number;
            cko_card_number_invalid = R.string.cko_card_number_invalid;
            cko_pay_button_payment_complete = R.string.cko_pay_button_payment_complete;
            cko_pay_button_payment_processing = R.string.cko_pay_button_payment_processing;
            cko_scheme_selection_description = R.string.cko_scheme_selection_description;
            cko_scheme_selection_header = R.string.cko_scheme_selection_header;
        }
    }

    private CardResources() {
    }
}
