/*
 * Fills the fields of a PaymentActivity with views from an inflated layout and holds on to the
 * activity until unbind. The constructor does all the work. For each field it calls find with the
 * root view, an id and the field's declared type, then stores whatever comes back, null included.
 * find walks the view tree itself and matches on both id and class, so a field gets a view only
 * when the view with its id is also of its type. unbind then drops the activity, and a second call
 * throws.
 */
package com.ixravel.payment.views;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.ixravel.R;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Binds each PaymentActivity field to its view in the inflated layout by id, as ButterKnife's
 * binding for the screen does. Where two fields name the same id, each takes the view of its own
 * type; a view the layout does not hold leaves its field null.
 */
public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind sets it back to null; unbind reads null
   * as the sign that bindings were already cleared.
   */
  private PaymentActivity target;

  /**
   * Each assignment runs its own search from source and reads no other field. The order of these
   * lines therefore does not matter, and the tree is walked ninety-five times, once per field.
   * Fields are written directly, so PaymentActivity must keep them visible to this package.
   */
  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    this.target = target;
    target.menuItemsRecyclerView = find(source, R.id.payment_menu_items_recycler_view, RecyclerView.class);
    target.rewardItemsRecyclerView = find(source, R.id.confirm_location, RecyclerView.class);
    target.pointsLayout = find(source, R.id.points_layout, ConstraintLayout.class);
    target.spacingTop = find(source, R.id.spacing_top, View.class);
    // LanguageChangeListener scrolls this NestedScrollView to its end and checks it for null
    // first, since this search leaves it null when the layout has no main_nest of that type.
    target.mainNest = find(source, R.id.main_nest, NestedScrollView.class);
    target.stubImage = find(source, R.id.stub_image, ImageView.class);
    target.cart = find(source, R.id.payment_cart, ConstraintLayout.class);
    target.slidingPanel = find(source, R.id.count_message, SlidingUpPanelLayout.class);
    target.branch = find(source, R.id.payment_branch, TextView.class);
    target.branchvalue2 = find(source, R.id.summary_row_label, TextView.class);
    target.branchContainer = find(source, R.id.branch_container, MaterialCardView.class);
    target.financialContainer = find(source, R.id.financial_container, ConstraintLayout.class);
    target.financialValue = find(source, R.id.cartTotal, TextView.class);
    target.financialLabel = find(source, R.id.cartIcon, TextView.class);
    target.financialCard = find(source, R.id.cart, MaterialCardView.class);
    target.branchImageContainer = find(source, R.id.branch_image_container, MaterialCardView.class);
    target.branchLabel = find(source, R.id.branch_label, TextView.class);
    target.imgBranch = find(source, R.id.img_branch, ImageView.class);
    target.type = find(source, R.id.payment_type_, TextView.class);
    target.typeLabel = find(source, R.id.payment_type_label, TextView.class);
    target.orderTypeContainer = find(source, R.id.order_type_container, MaterialCardView.class);
    target.itemsLabel = find(source, R.id.payment_items_label, TextView.class);
    target.itemsQuantityLabel = find(source, R.id.items_quantity_label, TextView.class);
    target.priceLabel = find(source, R.id.price_label, TextView.class);
    target.totalLabel = find(source, R.id.total_label, TextView.class);
    target.tableNumber = find(source, R.id.table_number, TextView.class);
    target.total = find(source, R.id.total, TextView.class);
    target.subtotalText = find(source, R.id.subtotal_text, TextView.class);
    target.vatLayout = find(source, R.id.payment_vat_layout, LinearLayout.class);
    target.subtotalLabel = find(source, R.id.subtotal_label, TextView.class);
    target.deliveryLayout = find(source, R.id.payment_delivery_layout, LinearLayout.class);
    target.deliveryText = find(source, R.id.delivery_text, TextView.class);
    target.deliveryLabel = find(source, R.id.payment_delivery_label, TextView.class);
    target.schedLayout = find(source, R.id.payment_sched_layout, CardView.class);
    target.cancelButton = find(source, R.id.cancel_button, AppCompatTextView.class);
    target.confirmButton = find(source, R.id.confirm_button, MaterialButton.class);
    target.or = find(source, R.id.payment_or, AppCompatTextView.class);
    target.tableNumberLayout = find(source, R.id.navigation_address, MaterialCardView.class);
    target.tableNumberLabel = find(source, R.id.table_number_label, TextView.class);
    target.schedLabel = find(source, R.id.sched_label, TextView.class);
    target.placeOrder = find(source, R.id.place_order, MaterialButton.class);
    target.noSchedLayout = find(source, R.id.no_sched_layout, LinearLayout.class);
    target.slidingTitle = find(source, R.id.count_container, AppCompatTextView.class);
    target.orderTypeLabel = find(source, R.id.order_type_label, AppCompatTextView.class);
    target.orderTypeLabel2 = find(source, R.id.order_type_label2, TextView.class);
    target.orderTypeLocation = find(source, R.id.order_type_location, AppCompatTextView.class);
    target.withSchedLayout = find(source, R.id.with_sched_layout, CardView.class);
    target.back = find(source, R.id.action_SignInFragment_to_GuestFragment, MaterialButton.class);
    target.schedOrderLabel = find(source, R.id.sched_order_label, AppCompatTextView.class);
    target.chooseMethodLabel = find(source, R.id.choose_method_label, AppCompatTextView.class);
    target.loyaltyNumberLbl = find(source, R.id.loyalty_number_lbl, AppCompatTextView.class);
    target.loyaltyLabel = find(source, R.id.cartButton, TextView.class);
    target.loyaltyNumber = find(source, R.id.loyalty_number, EditText.class);
    target.loyaltyImageSelected = find(source, R.id.loyaltyImageSelected, ImageView.class);
    target.phoneNumber = find(source, R.id.cartBadge, EditText.class);
    // Shares table_number_label with tableNumberLabel. A TextView under that id goes to
    // tableNumberLabel and a LinearLayout to this field; if the layout holds only one of the two
    // kinds, the other field is null.
    target.paymentTypeContainer = find(source, R.id.table_number_label, LinearLayout.class);
    target.title = find(source, R.id.payment_title, TextView.class);
    target.loyaltyPointsAdditionalInfo = find(source, R.id.loyalty_points_additional_info, AppCompatTextView.class);
    target.loyaltyPointsPayment = find(source, R.id.loyalty_points_payment, ConstraintLayout.class);
    target.loyaltyPointsPaymentContainer = find(source, R.id.loyalty_points_payment_container, MaterialCardView.class);
    target.rvServiceCharge = find(source, R.id.rv_service_charge, RecyclerView.class);
    target.mukafaaPayment = find(source, R.id.actionFrame, MaterialCardView.class);
    target.phoneNumberLbl = find(source, R.id.phone_number_lbl, AppCompatTextView.class);
    target.requestOTP = find(source, R.id.request_o_t_p, MaterialButton.class);
    target.mukafaaNumbers = find(source, R.id.searchCard, ConstraintLayout.class);
    target.cardTvMukafaaBank = find(source, R.id.card_tv_mukafaa_bank, AppCompatTextView.class);
    target.cardTvMukafaaRewards = find(source, R.id.card_tv_mukafaa_rewards, AppCompatTextView.class);
    target.pickADayLabel = find(source, R.id.pickADayLabel, AppCompatTextView.class);
    target.pickATimeLabel = find(source, R.id.pickATimeLabel, AppCompatTextView.class);
    target.schedTime = find(source, R.id.schedTime, AppCompatTextView.class);
    target.scheduleText = find(source, R.id.schedule_text, TextView.class);
    // removeSched and removeLayout share the confirm id but differ in type. Suppose a
    // ConstraintLayout with that id held an ImageView with the same id. This search would test the
    // layout first, reject it on type, descend and return the inner ImageView, while the search
    // two lines down would stop at the layout itself.
    target.removeSched = find(source, R.id.confirm, ImageView.class);
    target.removeLabel = find(source, R.id.remove_label, AppCompatTextView.class);
    target.removeLayout = find(source, R.id.confirm, ConstraintLayout.class);
    target.discountLayout = find(source, R.id.discount_layout, LinearLayout.class);
    target.discountText = find(source, R.id.discount_text, TextView.class);
    target.discountLabel = find(source, R.id.discount_label, TextView.class);
    target.widget = find(source, R.id.widget, MaterialCalendarView.class);
    target.datePicker = find(source, R.id.choose_method_label, SingleDateAndTimePicker.class);
    target.disclaimer = find(source, R.id.disclaimer, AppCompatTextView.class);
    target.cardMukafaaContainer = find(source, R.id.actionFrame, ConstraintLayout.class);
    target.mukafaaLayout = find(source, R.id.mukafaa_layout, LinearLayout.class);
    target.mukafaaSar = find(source, R.id.container, TextView.class);
    target.mukafaaLabel = find(source, R.id.container, TextView.class);
    target.mukafaaRemove = find(source, R.id.mukafaa_remove, TextView.class);
    target.etPointsInput = find(source, R.id.et_points_input, TextInputEditText.class);
    target.howMuchLabel = find(source, R.id.how_much_label, TextView.class);
    target.availableLabel = find(source, R.id.available_label, TextView.class);
    target.btnUseAll = find(source, R.id.btn_use_all, MaterialButton.class);
    target.contentMain = find(source, R.id.colorImage, ConstraintLayout.class);
    target.redeemedPoints = find(source, R.id.redeemed_points, TextView.class);
    target.redeemedPointsBold = find(source, R.id.redeemed_points_bold, TextView.class);
    target.redeemedPointsLayout = find(source, R.id.payment_redeemed_points_layout, LinearLayout.class);
    target.useLoyaltyPointsLabel = find(source, R.id.use_loyalty_points_label, AppCompatTextView.class);
    // Same id as redeemedPointsLayout. A LinearLayout with that id goes to that field, and this
    // one stays null unless a TextView also carries the id.
    target.redeemedPointsLabel = find(source, R.id.payment_redeemed_points_layout, TextView.class);
  }

  /** The first view under root (depth first) with the id and of the type, or null. */
  private static <T> T find(View root, int id, Class<T> type) {
    // A match needs both the id and the type. isInstance also accepts subclasses, so a
    // MaterialButton satisfies a request for TextView. The root is tested before its children,
    // which makes this a pre-order search.
    if (root.getId() == id && type.isInstance(root)) {
      return type.cast(root);
    }
    // Only a ViewGroup has children to search. A plain View that failed the test above ends its
    // branch with null.
    if (root instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) root;
      // Children are tried in index order and the first non-null result wins. For example, if the
      // children at index 0 and 3 both hold a match, the subtree at index 0 is searched first and
      // its view is returned.
      for (int i = 0; i < group.getChildCount(); i++) {
        T found = find(group.getChildAt(i), id, type);
        if (found != null) {
          return found;
        }
      }
    }
    // Null means no view in this subtree has both the id and the type; the constructor stores it
    // as is.
    return null;
  }

  @Override
  public void unbind() {
    // Throws on a second call so that a double unbind shows up. The first call only drops the
    // activity reference and leaves every bound field of the activity as it was.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
  }
}
