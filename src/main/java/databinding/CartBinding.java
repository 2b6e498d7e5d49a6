/*
 * Binds the cart screen: its FrameLayout root, the sliding panel, and two nested bindings for the
 * content and calendar parts, both built from child views of the same root. inflate always
 * inflates detached and then adds the view to the parent itself. getRoot therefore returns the
 * cart layout even when it is attached.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import com.ixravel.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/** The views of the cart screen (R.layout.fragment_cart). */
public final class CartBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout cartLayout;
    public final SlidingUpPanelLayout slidingPanel;
    public final CartContentBinding content;
    /** The content under the name that the cart's listeners read it by. */
    public final CartContentBinding layout;
    public final CartCalendarBinding calendarBinding;
    public final ImageView selectionIcon;

    private CartBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.cartLayout = rootView;
        // findViewById returns null when the id is absent, and no check follows.
        this.slidingPanel = rootView.findViewById(R.id.sliding_panel);
        // The content child must exist and be a NestedScrollView, because CartContentBinding.bind
        // casts it and then looks up its own children on it.
        this.content = CartContentBinding.bind(rootView.findViewById(R.id.content));
        this.layout = content;
        this.calendarBinding = CartCalendarBinding.bind(rootView.findViewById(R.id.calendar_binding));
        this.selectionIcon = rootView.findViewById(R.id.selection_icon);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    public static CartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CartBinding bind(View rootView) {
        return new CartBinding((FrameLayout) rootView);
    }
}
