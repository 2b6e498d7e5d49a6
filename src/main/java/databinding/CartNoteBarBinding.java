/*
 * Binds the one-field note bar: a LinearLayout root holding the note_edit input, found once with
 * findViewById and null if missing. CartContentBinding builds it from its note_bar child through
 * bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.ixravel.R;

/** The note bar of the cart screen (R.layout.layout_cart_note_bar). */
public final class CartNoteBarBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText noteEdit;

    private CartNoteBarBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.noteEdit = rootView.findViewById(R.id.note_edit);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent is allowed only when attachToParent is false; with true, addView is called on
     * parent.
     */
    public static CartNoteBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_cart_note_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CartNoteBarBinding bind(View rootView) {
        return new CartNoteBarBinding((LinearLayout) rootView);
    }
}
