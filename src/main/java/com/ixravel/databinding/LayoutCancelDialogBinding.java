/*
 * Gives the cancel dialog's layout typed fields: inflate builds it unattached, adds it to the
 * parent only when asked, and bind finds the title, subtitle and both button views by id before
 * the private constructor keeps them with the root.
 */
package com.ixravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixravel.R;

/** The views of the cancel-order dialog (R.layout.layout_cancel_dialog). */
public final class LayoutCancelDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final TextView subtitle;
    public final TextView negativeButton;
    public final TextView positiveButton;

    private LayoutCancelDialogBinding(LinearLayout rootView, TextView title, TextView subtitle, TextView negativeButton, TextView positiveButton) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutCancelDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_cancel_dialog, parent, false);
        // Added by hand after the unattached inflate; parent must be non-null whenever
        // attachToParent is true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutCancelDialogBinding bind(View root) {
        // The cast needs the layout's root to be a LinearLayout; an id absent from the layout
        // leaves its field null rather than failing here.
        return new LayoutCancelDialogBinding((LinearLayout) root, root.findViewById(R.id.title), root.findViewById(R.id.subtitle),
                root.findViewById(R.id.negativeButton), root.findViewById(R.id.positiveButton));
    }
}
