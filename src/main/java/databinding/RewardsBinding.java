/*
 * Declares the rewards screen's views for a data binding. The class is abstract: a subclass passes
 * views it has already found to the constructor, which keeps them in final fields.
 * bindingComponent, root and localFieldCount go to ViewDataBinding unchanged. progressBar is a
 * ConstraintLayout Group, so setting its visibility shows or hides every view the group
 * references.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of the rewards screen (R.layout.fragment_rewards); t9.FragmentRewardsBinding binds them. */
public abstract class RewardsBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final Group progressBar;
    public final ImageView ivQr;
    /** The screen's image: the customer's QR code. */
    public final ImageView image;
    public final RecyclerView rewardsRecycler;
    public final TextView pointsText;
    public final TextView pointsNumber;
    public final TextView membershipNumber;
    public final TextView rewardPointsCaps;
    public final TextView totalPointsText;
    public final TextView myRewardsCaps;

    /**
     * Both ivQr and image are assigned from the single ivQr argument. The two fields therefore
     * refer to one ImageView, and anything set through one shows through the other.
     */
    protected RewardsBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout,
            Group progressBar, ImageView ivQr, RecyclerView rewardsRecycler, TextView pointsText, TextView pointsNumber,
            TextView membershipNumber, TextView rewardPointsCaps, TextView totalPointsText, TextView myRewardsCaps) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.ivQr = ivQr;
        this.image = ivQr;
        this.rewardsRecycler = rewardsRecycler;
        this.pointsText = pointsText;
        this.pointsNumber = pointsNumber;
        this.membershipNumber = membershipNumber;
        this.rewardPointsCaps = rewardPointsCaps;
        this.totalPointsText = totalPointsText;
        this.myRewardsCaps = myRewardsCaps;
    }
}
