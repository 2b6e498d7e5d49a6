/*
 * Carries the upsell step's views as final fields. Unlike the inflating bindings it looks nothing
 * up: whoever builds it finds each view and passes it in, and the binding only stores the
 * references in the order given.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** The views of the upsell step (layout fragment_upsell), bound by the screen that inflates it. */
public final class UpsellBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialButton skipButton;
    @NonNull
    public final AppCompatTextView tapHint;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView totalLabel;
    @NonNull
    public final RecyclerView upsellsList;
    @NonNull
    public final AppCompatTextView totalValue;
    @NonNull
    public final AppCompatTextView vatLabel;

    /**
     * The arguments are positional and five of them share the AppCompatTextView type, so swapping
     * tapHint, titleText, totalLabel, totalValue or vatLabel still compiles and binds the wrong
     * view.
     */
    public UpsellBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton skipButton, @NonNull AppCompatTextView tapHint,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView totalLabel, @NonNull RecyclerView upsellsList,
            @NonNull AppCompatTextView totalValue, @NonNull AppCompatTextView vatLabel) {
        this.root = root;
        this.skipButton = skipButton;
        this.tapHint = tapHint;
        this.titleText = titleText;
        this.totalLabel = totalLabel;
        this.upsellsList = upsellsList;
        this.totalValue = totalValue;
        this.vatLabel = vatLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same ConstraintLayout as the root field, typed as View for the ViewBinding
        // contract.
        return root;
    }
}
