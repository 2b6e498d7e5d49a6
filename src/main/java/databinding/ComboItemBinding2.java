/*
 * Binds the car screen's views from layout fragment_elvetro under a NestedScrollView. These are
 * the color and maker pickers with their labels and images, the plate and mobile inputs, the add
 * button, an empty state, the car list and a confirm card. There is no bind method, so a binding
 * is obtained only through inflate, which builds the view and calls the constructor directly. Only
 * rootView is assigned with this., because the constructor parameter shares its name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixravel.R;

/** The views of the car screen (R.layout.fragment_elvetro): the add-a-car form, the cars and confirm. */
public final class ComboItemBinding2 implements ViewBinding {
    private final NestedScrollView rootView;
    /**
     * The picker buttons, the cards and the empty state are typed as plain View, so callers get
     * only View methods on them without a cast.
     */
    public final View addCarCard;
    public final View colorPickerButton;
    public final TextView colorLabel;
    public final TextView selectionHint;
    public final ImageView selectionIcon;
    public final TextView selectionText;
    public final ImageView colorImage;
    public final View makerPickerButton;
    public final TextView makerLabel;
    public final ImageView makerImage;
    public final EditText plateNumberInput;
    public final EditText mobileNumberInput;
    public final MaterialButton addCarButton;
    public final View emptyStateLayout;
    public final TextView emptyTitle;
    public final TextView emptyMessage;
    public final RecyclerView carList;
    public final View confirmCard;
    public final MaterialButton confirmButton;

    private ComboItemBinding2(NestedScrollView rootView) {
        this.rootView = rootView;
        // findViewById returns null for any id absent from fragment_elvetro, and these fields keep
        // that null.
        addCarCard = rootView.findViewById(R.id.addCarCard);
        colorPickerButton = rootView.findViewById(R.id.colorPickerButton);
        colorLabel = rootView.findViewById(R.id.colorLabel);
        selectionHint = rootView.findViewById(R.id.selectionHint);
        selectionIcon = rootView.findViewById(R.id.selectionIcon);
        selectionText = rootView.findViewById(R.id.selectionText);
        colorImage = rootView.findViewById(R.id.colorImage);
        makerPickerButton = rootView.findViewById(R.id.makerPickerButton);
        makerLabel = rootView.findViewById(R.id.makerLabel);
        makerImage = rootView.findViewById(R.id.makerImage);
        plateNumberInput = rootView.findViewById(R.id.plateNumberInput);
        mobileNumberInput = rootView.findViewById(R.id.mobileNumberInput);
        addCarButton = rootView.findViewById(R.id.addCarButton);
        emptyStateLayout = rootView.findViewById(R.id.emptyStateLayout);
        emptyTitle = rootView.findViewById(R.id.emptyTitle);
        emptyMessage = rootView.findViewById(R.id.emptyMessage);
        carList = rootView.findViewById(R.id.carList);
        confirmCard = rootView.findViewById(R.id.confirmCard);
        confirmButton = rootView.findViewById(R.id.confirmButton);
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and adds to parent only when attachToParent is true, so parent must be
     * non-null in that case. The cast needs the layout's top view to be a NestedScrollView.
     */
    public static ComboItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_elvetro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ComboItemBinding2((NestedScrollView) root);
    }
}
