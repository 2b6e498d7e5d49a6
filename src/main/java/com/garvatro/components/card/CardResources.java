package com.garvatro.components.card;

/**
 * Android resource IDs used by the card component. Each value must equal the ID of the same name
 * in the packaged resource table, or a lookup loads a different resource or fails.
 */
public final class CardResources {

    /**
     * Drawable IDs, kept apart from strings as Android keeps them in separate resource types.
     */
    public static final class drawable {
        public static final int cko_ic_close;
        public static final int cko_ic_error = 2131230996;

        private drawable() {
        }

        static {
            cko_ic_close = 2131230992;
        }
    }

    /**
     * String IDs read through the resource provider, for example the pay button texts set by
     * PayButtonStateCollector.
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
            cko_card = 2132017237;
            cko_card_address_use_shipping_as_billing = 2132017238;
            cko_card_expiry_date = 2132017239;
            cko_card_expiry_date_incomplete = 2132017240;
            cko_card_expiry_date_invalid = 2132017241;
            cko_card_expiry_date_placeholder_month = 2132017242;
            cko_card_expiry_date_placeholder_year = 2132017243;
            cko_card_holder_name = 2132017244;
            cko_card_number = 2132017245;
            cko_card_number_invalid = 2132017246;
            cko_pay_button_payment_complete = 2132017278;
            cko_pay_button_payment_processing = 2132017279;
            cko_scheme_selection_description = 2132017291;
            cko_scheme_selection_header = 2132017292;
        }
    }

    /**
     * Holder of constants only; the private constructor blocks instances.
     */
    private CardResources() {
    }
}
