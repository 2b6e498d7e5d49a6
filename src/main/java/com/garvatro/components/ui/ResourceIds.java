package com.garvatro.components.ui;

/**
 * Integer resource identifiers. Each value must match the entry in the built resource table, so
 * change them only together with the resources.
 */
public final class ResourceIds {

    /**
     * Holds only constants and is never instantiated.
     */
    private ResourceIds() {
    }

    /**
     * Drawable identifiers. Card-scheme icons share the cko_ic_scheme_ prefix. Each value must
     * stay distinct from the others in this group.
     */
    public static final class drawable {
        public static final int cko_ic_cvv = 2131230994;
        public static final int cko_ic_cross_close = 2131230993;
        public static final int cko_ic_scheme_mastercard = 2131231007;
        public static final int cko_ic_scheme_carte_bancaire = 2131231001;
        public static final int cko_ic_search = 2131231010;
        public static final int cko_ic_spinner = 2131231011;
        public static final int cko_ic_scheme_diners = 2131231002;
        public static final int cko_ic_scheme_maestro = 2131231006;
        public static final int cko_ic_scheme_union_pay = 2131231008;
        public static final int cko_ic_overflow = 2131230999;

        public static final int cko_ic_check = 2131230991;

        public static final int cko_ic_scheme_visa = 2131231009;
        public static final int cko_ic_card = 2131230990;
        public static final int cko_ic_scheme_jcb = 2131231004;
        public static final int cko_ic_info = 2131230998;
        public static final int cko_ic_scheme_discover = 2131231003;
        public static final int cko_ic_error = 2131230996;
        public static final int cko_ic_dropdown = 2131230995;
        public static final int cko_ic_scheme_amex = 2131231000;
        public static final int cko_ic_scheme_mada = 2131231005;

        private drawable() {
        }
    }

    /**
     * Font identifiers for the Roboto weights and styles.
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
     * String identifiers. Passing one to getString yields the text for the current locale.
     */
    public static final class string {
        public static final int cko_address_country_select = 2132017232;
        public static final int cko_card_type_prepaid = 2132017256;
        public static final int cko_form_required = 2132017272;
        public static final int cko_card_type_debit = 2132017253;

        public static final int cko_card_type_credit = 2132017252;
        public static final int cko_card_security_code_invalid = 2132017248;
        public static final int cko_card_security_code_placeholder = 2132017249;
        public static final int cko_card_type_not_supported = 2132017255;
        public static final int cko_form_try_searching_with_another_term = 2132017274;
        public static final int cko_content_description_image = 2132017258;
        public static final int cko_card_type_charge = 2132017251;
        public static final int cko_form_search = 2132017273;
        public static final int cko_card_number_not_supported = 2132017247;
        public static final int cko_pay_button = 2132017276;
        public static final int cko_content_description_error_icon = 2132017257;

        public static final int cko_form_phone_number = 2132017271;

        public static final int cko_form_no_matches_found = 2132017269;
        public static final int cko_card_type_deferred_debit = 2132017254;
        public static final int cko_form_email = 2132017263;

        private string() {
        }
    }
}
