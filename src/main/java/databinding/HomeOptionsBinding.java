/*
 * Holds views of the home option cards that were already found, so callers reach each card, its
 * labels, the slider space and the dot indicator through fields instead of id lookups. The class
 * never searches or inflates. Whoever builds it passes every view to the constructor, and getRoot
 * returns the container it was given, which is the top view under the ViewBinding contract. The
 * new menu home binding receives an instance as its homeOptions field.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.tbuonomo.viewpagerdotsindicator.StrokeDotsIndicator;

/** The views of the new menu home's option cards (layout home_options), bound by the screen that inflates it. */
public final class HomeOptionsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView reviewLabel;
    @NonNull
    public final TextView branchesLabel;
    @NonNull
    public final TextView checkOutLabel;
    @NonNull
    public final RelativeLayout promoCard;
    @NonNull
    public final StrokeDotsIndicator indicator;
    @NonNull
    public final TextView findALabel;
    @NonNull
    public final RelativeLayout branchesCard;
    @NonNull
    public final TextView findOurLabel;
    @NonNull
    public final RelativeLayout menuCard;
    @NonNull
    public final RelativeLayout reviewCard;
    @NonNull
    public final TextView leaveUsLabel;
    @NonNull
    public final TextView ourMenuLabel;
    @NonNull
    public final TextView promoLabel;
    @NonNull
    public final View sliderSpace;

    /**
     * Stores each argument in the field of the same name and does no lookup. Several parameters
     * share a type, so a view passed in the wrong slot is kept there unnoticed, and callers must
     * follow this parameter order exactly.
     */
    public HomeOptionsBinding(
            @NonNull ConstraintLayout container,
            @NonNull TextView reviewLabel,
            @NonNull TextView branchesLabel,
            @NonNull TextView checkOutLabel,
            @NonNull RelativeLayout promoCard,
            @NonNull StrokeDotsIndicator indicator,
            @NonNull TextView findALabel,
            @NonNull RelativeLayout branchesCard,
            @NonNull TextView findOurLabel,
            @NonNull RelativeLayout menuCard,
            @NonNull RelativeLayout reviewCard,
            @NonNull TextView leaveUsLabel,
            @NonNull TextView ourMenuLabel,
            @NonNull TextView promoLabel,
            @NonNull View sliderSpace) {
        this.container = container;
        this.reviewLabel = reviewLabel;
        this.branchesLabel = branchesLabel;
        this.checkOutLabel = checkOutLabel;
        this.promoCard = promoCard;
        this.indicator = indicator;
        this.findALabel = findALabel;
        this.branchesCard = branchesCard;
        this.findOurLabel = findOurLabel;
        this.menuCard = menuCard;
        this.reviewCard = reviewCard;
        this.leaveUsLabel = leaveUsLabel;
        this.ourMenuLabel = ourMenuLabel;
        this.promoLabel = promoLabel;
        this.sliderSpace = sliderSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The container passed as the first argument is the root, so adding this binding's root to
        // a parent adds the whole set of option cards.
        return container;
    }
}
