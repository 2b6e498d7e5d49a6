package com.ixravel.menu.views;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * The search key of the menu screen's search field: the watcher has already searched what was typed,
 * so the key closes the keyboard and leaves the results on screen.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final MenuFragment fragment;

    public SearchEditorActionListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        InputMethodManager keyboard = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
        return true;
    }
}
