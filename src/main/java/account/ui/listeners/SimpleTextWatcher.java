package account.ui.listeners;

import android.text.TextWatcher;

/**
 * Subclasses must implement afterTextChanged. beforeTextChanged may be overridden, but
 * onTextChanged is final and always a no-op.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    /**
     * Callback method invoked before the text in the TextView is changed.
     * @param s The text content before modification
     * @param start The starting index of the text that will be replaced
     * @param count The number of characters that will be replaced
     * @param after The number of new characters that will replace the old text
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Callback method invoked when the text has changed; does nothing and cannot be overridden.
     * @param s The updated text content
     * @param start The starting index of the text change
     * @param before The number of characters removed
     * @param count The number of characters added
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
