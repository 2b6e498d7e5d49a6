/*
 * Gathers the cart content's views under one NestedScrollView. These are the order type and
 * address row, the car summary with its change link, the table and schedule rows, and the item and
 * reward lists. They also include the coupon entry with its error and applied states, the charge
 * rows and total, the notes card, and an empty-cart state with a menu button. The scroll view
 * first goes to the parent class constructor; then each field is looked up once with findViewById
 * in declaration order. The note bar gets its own CartNoteBarBinding, built from a child of the
 * same root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.R;

/** The views of the cart screen's content (R.layout.layout_cart_content). */
public final class CartContentBinding extends app.databinding.CartLayoutBinding implements ViewBinding {
    private final NestedScrollView rootView;
    public final LinearLayout orderTypeLayout;
    public final ImageView actionIcon;
    public final TextView orderTypeLabel;
    public final TextView orderAddress;
    public final LinearLayout carContainer;
    public final FrameLayout carImageLayout;
    public final ImageView carImage;
    public final TextView carMakerName;
    public final TextView plateNumber;
    public final ImageView carColor;
    public final TextView carHint;
    public final TextView changeVehicle;
    public final ImageView carDivider;
    public final LinearLayout tableRow;
    public final TextView tableLabel;
    public final TextView tableNumber;
    public final LinearLayout scheduleRow;
    public final TextView scheduleTitle;
    public final TextView scheduleDate;
    public final TextView scheduleAt;
    public final TextView scheduleTime;
    public final MaterialCardView cartCard;
    public final TextView itemsTitle;
    public final CardView itemsCard;
    public final RecyclerView cartList;
    public final RecyclerView rewardList;
    public final LinearLayout promosLayout;
    public final TextView showPromos;
    public final EditText coupon;
    public final MaterialButton applyButton;
    public final TextView couponError;
    public final LinearLayout couponAppliedLayout;
    public final TextView couponApplied;
    public final TextView subtotalLabel;
    public final TextView promoLabel;
    public final LinearLayout chargesLayout;
    public final LinearLayout mokafaaRow;
    public final TextView mokafaaLabel;
    public final TextView mokafaaAmount;
    public final TextView removeButton;
    public final LinearLayout savingsLayout;
    public final LinearLayout totalRow;
    public final TextView totalLabel;
    public final TextView totalValue;
    public final TextView vatNote;
    public final TextView notesLabel;
    public final CardView notesCard;
    public final EditText notesInput;
    public final CartNoteBarBinding noteBar;
    public final LinearLayout emptyView;
    public final TextView emptyTitle;
    public final TextView emptyText;
    public final MaterialButton menuButton;

    private CartContentBinding(NestedScrollView rootView) {
        // Java requires the super call first, so the parent class is built from the scroll view
        // before any field of this class is assigned.
        super(rootView);
        this.rootView = rootView;
        // Each lookup returns null for an id missing from layout_cart_content, and the final field
        // keeps that null.
        this.orderTypeLayout = rootView.findViewById(R.id.order_type_layout);
        this.actionIcon = rootView.findViewById(R.id.action_icon);
        this.orderTypeLabel = rootView.findViewById(R.id.order_type_label);
        this.orderAddress = rootView.findViewById(R.id.order_address);
        this.carContainer = rootView.findViewById(R.id.car_container);
        this.carImageLayout = rootView.findViewById(R.id.car_image_layout);
        this.carImage = rootView.findViewById(R.id.car_image);
        this.carMakerName = rootView.findViewById(R.id.car_maker_name);
        this.plateNumber = rootView.findViewById(R.id.plate_number);
        this.carColor = rootView.findViewById(R.id.car_color);
        this.carHint = rootView.findViewById(R.id.car_hint);
        this.changeVehicle = rootView.findViewById(R.id.change_vehicle);
        this.carDivider = rootView.findViewById(R.id.car_divider);
        this.tableRow = rootView.findViewById(R.id.table_row);
        this.tableLabel = rootView.findViewById(R.id.table_label);
        this.tableNumber = rootView.findViewById(R.id.table_number);
        this.scheduleRow = rootView.findViewById(R.id.schedule_row);
        this.scheduleTitle = rootView.findViewById(R.id.schedule_title);
        this.scheduleDate = rootView.findViewById(R.id.schedule_date);
        this.scheduleAt = rootView.findViewById(R.id.schedule_at);
        this.scheduleTime = rootView.findViewById(R.id.schedule_time);
        this.cartCard = rootView.findViewById(R.id.cart_card);
        this.itemsTitle = rootView.findViewById(R.id.items_title);
        this.itemsCard = rootView.findViewById(R.id.items_card);
        this.cartList = rootView.findViewById(R.id.cart_list);
        this.rewardList = rootView.findViewById(R.id.reward_list);
        this.promosLayout = rootView.findViewById(R.id.promos_layout);
        this.showPromos = rootView.findViewById(R.id.show_promos);
        // The coupon views are coupon, applyButton, couponError and the applied layout. This class
        // sets no visibility, so which of them shows is up to the caller.
        this.coupon = rootView.findViewById(R.id.coupon);
        this.applyButton = rootView.findViewById(R.id.apply_button);
        this.couponError = rootView.findViewById(R.id.coupon_error);
        this.couponAppliedLayout = rootView.findViewById(R.id.coupon_applied_layout);
        this.couponApplied = rootView.findViewById(R.id.coupon_applied);
        this.subtotalLabel = rootView.findViewById(R.id.subtotal_label);
        this.promoLabel = rootView.findViewById(R.id.promo_label);
        this.chargesLayout = rootView.findViewById(R.id.charges_layout);
        this.mokafaaRow = rootView.findViewById(R.id.mokafaa_row);
        this.mokafaaLabel = rootView.findViewById(R.id.mokafaa_label);
        this.mokafaaAmount = rootView.findViewById(R.id.mokafaa_amount);
        this.removeButton = rootView.findViewById(R.id.remove_button);
        this.savingsLayout = rootView.findViewById(R.id.savings_layout);
        this.totalRow = rootView.findViewById(R.id.total_row);
        this.totalLabel = rootView.findViewById(R.id.total_label);
        this.totalValue = rootView.findViewById(R.id.total_value);
        this.vatNote = rootView.findViewById(R.id.vat_note);
        this.notesLabel = rootView.findViewById(R.id.notes_label);
        this.notesCard = rootView.findViewById(R.id.notes_card);
        this.notesInput = rootView.findViewById(R.id.notes_input);
        // The note_bar child must exist and be a LinearLayout, since CartNoteBarBinding.bind casts
        // it and then looks up note_edit on it. A missing child makes this constructor fail while
        // the root is being bound.
        this.noteBar = CartNoteBarBinding.bind(rootView.findViewById(R.id.note_bar));
        // The empty state is found under the same root as the full cart views, so both sets are in
        // the hierarchy at once.
        this.emptyView = rootView.findViewById(R.id.empty_view);
        this.emptyTitle = rootView.findViewById(R.id.empty_title);
        this.emptyText = rootView.findViewById(R.id.empty_text);
        this.menuButton = rootView.findViewById(R.id.menu_button);
    }

    /**
     * Returns the scroll view kept in this class, the same view that was handed to the parent
     * constructor.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflating against parent with false lets LayoutInflater build the XML root's layout params
     * from parent without attaching. The view is added only when attachToParent is true, which
     * needs a non-null parent.
     */
    public static CartContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_cart_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts to NestedScrollView, so rootView must be the scroll view itself, not a wrapper around
     * it. Any other type throws ClassCastException.
     */
    public static CartContentBinding bind(View rootView) {
        return new CartContentBinding((NestedScrollView) rootView);
    }
}
