/*
 * Groups constant integer identifiers by kind into nested drawable, string and style holders. Each
 * holder has a private constructor, so none of them can be instantiated. The values are
 * compile-time constants, so Java inlines them into any caller that reads them, and such callers
 * must be recompiled after a value changes.
 */
package com.garvatro.components.address;

public final class AddressResources {

    /**
     * Holds the single image identifier.
     */
    public static final class drawable {
        public static final int cko_ic_triangle = 0x7f080124;

        private drawable() {
        }
    }

    /**
     * Holds the text identifiers for address and form labels, hints and validation messages, one
     * distinct value per name.
     */
    public static final class string {
        public static final int cko_address_address_line1 = 0x7f14004b;
        public static final int cko_address_address_line2 = 0x7f14004c;
        public static final int cko_address_billing_add = 0x7f14004d;
        public static final int cko_address_city = 0x7f14004e;
        public static final int cko_address_country = 0x7f14004f;
        public static final int cko_address_edit_address = 0x7f140051;
        public static final int cko_address_select_state = 0x7f140052;
        public static final int cko_address_state = 0x7f140053;
        public static final int cko_address_zip = 0x7f140054;
        public static final int cko_form_add_address = 0x7f14006b;
        public static final int cko_form_address = 0x7f14006c;
        public static final int cko_form_billing_address = 0x7f14006d;
        public static final int cko_form_email = 0x7f14006f;
        public static final int cko_form_email_format_invalid = 0x7f140070;
        public static final int cko_form_exceed_character_limit = 0x7f140071;
        public static final int cko_form_first_name = 0x7f140072;
        public static final int cko_form_insufficient_characters = 0x7f140073;
        public static final int cko_form_last_name = 0x7f140074;
        public static final int cko_form_optional = 0x7f140076;
        public static final int cko_form_phone_number = 0x7f140077;
        public static final int cko_pay_button_confirm = 0x7f14007d;

        private string() {
        }
    }

    /**
     * Holds the single theme identifier.
     */
    public static final class style {
        public static final int Theme_Address = 0x7f151965;

        private style() {
        }
    }

    /**
     * The outer holder is also closed to instantiation.
     */
    private AddressResources() {
    }
}
