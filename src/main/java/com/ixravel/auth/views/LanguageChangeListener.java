package com.ixravel.auth.views;

import app.widget.OnSelectionChangedListener;

/**
 * The language choice on the register form: English, Arabic or French by position; the auth screen
 * then restarts in that language.
 */
public final class LanguageChangeListener implements OnSelectionChangedListener {
    private final RegisterFragment fragment;

    public LanguageChangeListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIndexChanged(int position) {
        String language;
        if (position == 0) {
            language = "en";
        } else if (position == 1) {
            language = "ar";
        } else {
            language = "fr";
        }
        ((AuthFragment) fragment.getParentFragment()).changeLanguage(language);
    }
}
