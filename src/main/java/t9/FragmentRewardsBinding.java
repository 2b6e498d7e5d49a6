/*
 * Implements the rewards layout's binding with no bound variables. The constructor finds the views
 * through mapBindings, using sViewsWithIds to place each view in a bindings slot. The private
 * constructor casts those slots into RewardsBinding's fields. mDirtyFlags is the only state:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without touching any
 * view.
 */
package t9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.R;

import databinding.RewardsBinding;

/** The rewards screen's binding as the data binding mapper makes it (no bound variables). */
public class FragmentRewardsBinding extends RewardsBinding {
    /** View ids to their places in the mapper's bindings array. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is the bindings slot that the private constructor casts; for example, ivQr
        // at 6 is read as bindings[6] as an ImageView. A changed slot must change in both places.
        sViewsWithIds.put(R.id.ivQr, 6);
        sViewsWithIds.put(R.id.membershipNumber, 7);
        sViewsWithIds.put(R.id.myRewardsCaps, 8);
        sViewsWithIds.put(R.id.rewardPointsCaps, 9);
        sViewsWithIds.put(R.id.totalPointsText, 10);
        sViewsWithIds.put(R.id.pointsText, 13);
        sViewsWithIds.put(R.id.pointsNumber, 14);
        sViewsWithIds.put(R.id.rewardsRecycler, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
    }

    /**
     * It starts at -1, all bits set, so hasPendingBindings is true even before the first
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /** Binds the inflated screen: its views found by their places (mapBindings), as data binding's mapper asks. */
    public FragmentRewardsBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the bindings array's size, one above the highest slot used, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private FragmentRewardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the public constructor's parameter order; progressBar is a Group
        // in slot 16, and slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (Group) bindings[16], (ImageView) bindings[6],
                (RecyclerView) bindings[15], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[7],
                (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[8]);
        // Clears any tag on the root layout, then records this binding on the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    public FragmentRewardsBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
            Group progressBar, ImageView ivQr, RecyclerView rewardsRecycler, TextView pointsText, TextView pointsNumber,
            TextView membershipNumber, TextView rewardPointsCaps, TextView totalPointsText, TextView myRewardsCaps) {
        // The 0 is the number of observed local fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0, rootLayout, progressBar, ivQr, rewardsRecycler, pointsText, pointsNumber,
                membershipNumber, rewardPointsCaps, totalPointsText, myRewardsCaps);
    }

    @Override
    public void invalidateAll() {
        // invalidateAll, hasPendingBindings and executeBindings read and write the flag under this
        // binding's lock.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable id belongs to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag, since there are no variables to write into views.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
