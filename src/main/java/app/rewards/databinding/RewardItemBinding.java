/*
 * Inflates the item_reward row and looks up each child by id once. The root is a ConstraintLayout
 * that the clRewards and itemLayout fields also point at, so all three are the same view. inflate
 * never lets the inflater attach the row: the parent only lends layout parameters, and the row is
 * added to it by hand when attachToParent is set.
 */
package app.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ixravel.R;

/** The views of a reward row (R.layout.item_reward). */
public final class RewardItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout clRewards;
    /** The row itself, which a click on the add button passes on to. */
    public final ConstraintLayout itemLayout;
    public final ImageView ivImage;
    public final ImageView ivAdd;
    public final Group quantityGroup;
    public final TextView tvName;
    public final TextView tvPoints;
    public final TextView tvQuantity;

    private RewardItemBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.clRewards = rootView;
        this.itemLayout = rootView;
        // findViewById gives null for an id the layout lacks, so these fields can be null.
        this.ivImage = rootView.findViewById(R.id.ivImage);
        this.ivAdd = rootView.findViewById(R.id.ivAdd);
        this.quantityGroup = rootView.findViewById(R.id.quantityGroup);
        this.tvName = rootView.findViewById(R.id.tvName);
        // The field's name differs from its id, tvRewardPoints.
        this.tvPoints = rootView.findViewById(R.id.tvRewardPoints);
        this.tvQuantity = rootView.findViewById(R.id.tvQuantity);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RewardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RewardItemBinding((ConstraintLayout) root);
    }
}
