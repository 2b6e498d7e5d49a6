/*
 * Re-exports the drawable, font and string resource ids used by the UI components under one class,
 * grouped into nested holders named after the resource kinds. Drawables and strings point at the
 * matching fields of com.ixravel.R, so they follow whatever ids that class holds; fonts are
 * written as fixed numbers instead. None of these classes can be instantiated, so the ids are only
 * read as static fields.
 */
package com.garvatro.components.ui;


import com.ixravel.R;
/**
 * The outer class has no fields of its own; it only scopes the nested holders.
 */
public final class ResourceIds {

    /**
     * The private constructor keeps this a holder of constants only.
     */
    private ResourceIds() {
    }

    /**
     * Icons for card schemes such as Visa, Mastercard and Amex, plus general controls like close,
     * search, spinner and dropdown, and status icons for info, error and check.
     */
    public static final class drawable {
        public static final int cko_ic_cvv = R.drawable.cko_ic_cvv;
        public static final int cko_ic_cross_close = R.drawable.cko_ic_cross_close;
        public static final int cko_ic_scheme_mastercard = R.drawable.cko_ic_scheme_mastercard;
        public static final int cko_ic_scheme_carte_bancaire = R.drawable.cko_ic_scheme_carte_bancaire;
        public static final int cko_ic_search = R.drawable.cko_ic_search;
        public static final int cko_ic_spinner = R.drawable.cko_ic_spinner;
        public static final int cko_ic_scheme_diners = R.drawable.cko_ic_scheme_diners;
        public static final int cko_ic_scheme_maestro = R.drawable.cko_ic_scheme_maestro;
        public static final int cko_ic_scheme_union_pay = R.drawable.cko_ic_scheme_union_pay;
        public static final int cko_ic_overflow = R.drawable.cko_ic_overflow;

        public static final int cko_ic_check = R.drawable.cko_ic_check;

        public static final int cko_ic_scheme_visa = R.drawable.cko_ic_scheme_visa;
        public static final int cko_ic_card = R.drawable.cko_ic_card;
        public static final int cko_ic_scheme_jcb = R.drawable.cko_ic_scheme_jcb;
        public static final int cko_ic_info = R.drawable.cko_ic_info;
        public static final int cko_ic_scheme_discover = R.drawable.cko_ic_scheme_discover;
        public static final int cko_ic_error = R.drawable.cko_ic_error;
        public static final int cko_ic_dropdown = R.drawable.cko_ic_dropdown;
        public static final int cko_ic_scheme_amex = R.drawable.cko_ic_scheme_amex;
        public static final int cko_ic_scheme_mada = R.drawable.cko_ic_scheme_mada;

        private drawable() {
        }
    }

    /**
     * These ids are literal numbers rather than R references, so adding or renaming a font
     * resource does not change them; they stay correct only while they equal the ids the resource
     * build assigns to these fonts.
     */
    public static final class font {
        public static final int cko_roboto_bold = 2131296262;
        public static final int cko_roboto_normal = 2131296266;
        public static final int cko_roboto_semi_bold = 2131296267;
        public static final int cko_roboto_medium = 2131296265;
        public static final int cko_roboto_italic = 2131296263;
        public static final int cko_roboto_light = 2131296264;

        private font() {
        }
    }

    /**
     * Text for card type labels, security code validation, form fields, search results, the pay
     * button and accessibility descriptions of images and error icons.
     */
    public static final class string {
        public static final int cko_address_country_select = R.string.cko_address_country_select;
        public static final int cko_card_type_prepaid = R.string.cko_card_type_prepaid;
        public static final int cko_form_required = R.string.cko_form_required;
        public static final int cko_card_type_debit = R.string.cko_card_type_debit;

        public static final int cko_card_type_credit = R.string.cko_card_type_credit;
        public static final int cko_card_security_code_invalid = R.string.cko_card_security_code_invalid;
        public static final int cko_card_security_code_placeholder = R.string.cko_card_security_code_placeholder;
        public static final int cko_card_type_not_supported = R.string.cko_card_type_not_supported;
        public static final int cko_form_try_searching_with_another_term = R.string.cko_form_try_searching_with_another_term;
        public static final int cko_content_description_image = R.string.cko_content_description_image;
        public static final int cko_card_type_charge = R.string.cko_card_type_charge;
        public static final int cko_form_search = R.string.cko_form_search;
        public static final int cko_card_number_not_supported = R.string.cko_card_number_not_supported;
        public static final int cko_pay_button = R.string.cko_pay_button;
        public static final int cko_content_description_error_icon = R.string.cko_content_description_error_icon;

        public static final int cko_form_phone_number = R.string.cko_form_phone_number;

        public static final int cko_form_no_matches_found = R.string.cko_form_no_matches_found;
        public static final int cko_card_type_deferred_debit = R.string.cko_card_type_deferred_debit;
        public static final int cko_form_email = R.string.cko_form_email;

        /**
         * Private constructors here and in the other holders block instances; only the static
         * fields are meant to be used.
         */
        private string() {
        }
    }
}
