/*
 * Mirrors ten string resource ids from R.string under ResourceIds.string, each field named exactly
 * like its R.string counterpart; the private constructors stop either class from being
 * instantiated.
 */
package com.garvatro.components.rememberme;


import com.ixravel.R;
/**
 * Provides resource IDs.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    /**
     * String resource IDs.
     */
    public static final class string {
        /**
         * Each value is an int id, not text; turning it into a string needs an Android Resources
         * lookup.
         */
        public static final int cko_remember_me_use_saved_method = R.string.cko_remember_me_use_saved_method;

        public static final int cko_remember_me_without_saved_method = R.string.cko_remember_me_without_saved_method;

        public static final int cko_card_store_for_remember_me_cta = R.string.cko_card_store_for_remember_me_cta;

        public static final int cko_tag_default = R.string.cko_tag_default;

        public static final int cko_tag_expired = R.string.cko_tag_expired;

        public static final int cko_form_edit = R.string.cko_form_edit;

        public static final int cko_remember_me_set_default = R.string.cko_remember_me_set_default;

        public static final int cko_remember_me_logout = R.string.cko_remember_me_logout;

        public static final int cko_remember_me_card = R.string.cko_remember_me_card;

        public static final int cko_remember_me_legal_text = R.string.cko_remember_me_legal_text;

        private string() {
        }
    }
}
