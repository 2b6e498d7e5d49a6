/*
 * Binds the popup layout's image, shimmer placeholder, label and button, each found by id under a
 * ConstraintLayout root. Only inflate creates it: it inflates the layout, adds it to the parent
 * when asked, and wraps the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.ixravel.R;

/** The views of the popup (R.layout.fragment_popup). */
public final class PopupBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView image;
    public final ShimmerFrameLayout shimmer;
    public final TextView label;
    public final MaterialButton button;

    private PopupBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.image = rootView.findViewById(R.id.popupImage);
        this.shimmer = rootView.findViewById(R.id.popupShimmer);
        this.label = rootView.findViewById(R.id.popupLabel);
        this.button = rootView.findViewById(R.id.popupButton);
    }

    /**
     * Narrows the return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated without attaching, so parent only gives layout params. With
     * attachToParent true, the root is added to parent directly, so parent must be non-null.
     */
    public static PopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PopupBinding((ConstraintLayout) root);
    }
}
