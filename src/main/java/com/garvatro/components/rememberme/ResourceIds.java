package com.garvatro.components.rememberme;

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
         * These are static final int constants, which Java inlines into callers at compile time.
         * Changing a value here does not reach callers until they are recompiled.
         */
        public static final int cko_remember_me_use_saved_method = 2132017289;

        public static final int cko_remember_me_without_saved_method = 2132017290;

        public static final int cko_card_store_for_remember_me_cta = 2132017250;

        public static final int cko_tag_default = 2132017293;

        public static final int cko_tag_expired = 2132017294;

        public static final int cko_form_edit = 2132017262;

        public static final int cko_remember_me_set_default = 2132017288;

        public static final int cko_remember_me_logout = 2132017287;

        public static final int cko_remember_me_card = 2132017285;

        public static final int cko_remember_me_legal_text = 2132017286;

        private string() {
        }
    }
}
