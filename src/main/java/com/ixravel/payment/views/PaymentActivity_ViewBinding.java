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
  private PaymentActivity target;

  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    this.target = target;
    target.menuItemsRecyclerView = find(source, 2131362341, RecyclerView.class);
    target.rewardItemsRecyclerView = find(source, 2131362319, RecyclerView.class);
    target.pointsLayout = find(source, 2131362086, ConstraintLayout.class);
    target.spacingTop = find(source, 2131362312, View.class);
    target.mainNest = find(source, 2131362342, NestedScrollView.class);
    target.stubImage = find(source, 2131362099, ImageView.class);
    target.cart = find(source, 2131364136, ConstraintLayout.class);
    target.slidingPanel = find(source, 2131362361, SlidingUpPanelLayout.class);
    target.branch = find(source, 2131362108, TextView.class);
    target.branchvalue2 = find(source, 2131364035, TextView.class);
    target.branchContainer = find(source, 2131361903, MaterialCardView.class);
    target.financialContainer = find(source, 2131362214, ConstraintLayout.class);
    target.financialValue = find(source, 2131362211, TextView.class);
    target.financialLabel = find(source, 2131362210, TextView.class);
    target.financialCard = find(source, 2131362209, MaterialCardView.class);
    target.branchImageContainer = find(source, 2131361906, MaterialCardView.class);
    target.branchLabel = find(source, 2131362109, TextView.class);
    target.imgBranch = find(source, 2131362110, ImageView.class);
    target.type = find(source, 2131363991, TextView.class);
    target.typeLabel = find(source, 2131364039, TextView.class);
    target.orderTypeContainer = find(source, 2131362144, MaterialCardView.class);
    target.itemsLabel = find(source, 2131362228, TextView.class);
    target.itemsQuantityLabel = find(source, 2131362232, TextView.class);
    target.priceLabel = find(source, 2131362273, TextView.class);
    target.totalLabel = find(source, 2131364247, TextView.class);
    target.tableNumber = find(source, 2131363206, TextView.class);
    target.total = find(source, 2131364216, TextView.class);
    target.subtotalText = find(source, 2131363083, TextView.class);
    target.vatLayout = find(source, 2131364103, LinearLayout.class);
    target.subtotalLabel = find(source, 2131363056, TextView.class);
    target.deliveryLayout = find(source, 2131362098, LinearLayout.class);
    target.deliveryText = find(source, 2131362097, TextView.class);
    target.deliveryLabel = find(source, 2131362096, TextView.class);
    target.schedLayout = find(source, 2131362310, CardView.class);
    target.cancelButton = find(source, 2131361983, AppCompatTextView.class);
    target.confirmButton = find(source, 2131365014, MaterialButton.class);
    target.or = find(source, 2131362995, AppCompatTextView.class);
    target.tableNumberLayout = find(source, 2131363200, MaterialCardView.class);
    target.tableNumberLabel = find(source, 2131363201, TextView.class);
    target.schedLabel = find(source, 2131363013, TextView.class);
    target.placeOrder = find(source, 2131362089, MaterialButton.class);
    target.noSchedLayout = find(source, 2131362344, LinearLayout.class);
    target.slidingTitle = find(source, 2131362360, AppCompatTextView.class);
    target.orderTypeLabel = find(source, 2131362419, AppCompatTextView.class);
    target.orderTypeLabel2 = find(source, 2131362145, TextView.class);
    target.orderTypeLocation = find(source, 2131362420, AppCompatTextView.class);
    target.withSchedLayout = find(source, 2131365065, CardView.class);
    target.back = find(source, 2131361855, MaterialButton.class);
    target.schedOrderLabel = find(source, 2131362257, AppCompatTextView.class);
    target.chooseMethodLabel = find(source, 2131362111, AppCompatTextView.class);
    target.loyaltyNumberLbl = find(source, 2131362196, AppCompatTextView.class);
    target.loyaltyLabel = find(source, 2131362194, TextView.class);
    target.loyaltyNumber = find(source, 2131362195, EditText.class);
    target.loyaltyImageSelected = find(source, R.id.loyaltyImageSelected, ImageView.class);
    target.phoneNumber = find(source, 2131362091, EditText.class);
    target.paymentTypeContainer = find(source, 2131363201, LinearLayout.class);
    target.title = find(source, 2131364124, TextView.class);
    target.loyaltyPointsAdditionalInfo = find(source, 2131362078, AppCompatTextView.class);
    target.loyaltyPointsPayment = find(source, 2131362080, ConstraintLayout.class);
    target.loyaltyPointsPaymentContainer = find(source, 2131362085, MaterialCardView.class);
    target.rvServiceCharge = find(source, 2131362304, RecyclerView.class);
    target.mukafaaPayment = find(source, 2131362200, MaterialCardView.class);
    target.phoneNumberLbl = find(source, 2131362088, AppCompatTextView.class);
    target.requestOTP = find(source, 2131362093, MaterialButton.class);
    target.mukafaaNumbers = find(source, 2131362201, ConstraintLayout.class);
    target.cardTvMukafaaBank = find(source, 2131364299, AppCompatTextView.class);
    target.cardTvMukafaaRewards = find(source, 2131364300, AppCompatTextView.class);
    target.pickADayLabel = find(source, R.id.pickADayLabel, AppCompatTextView.class);
    target.pickATimeLabel = find(source, R.id.pickATimeLabel, AppCompatTextView.class);
    target.schedTime = find(source, R.id.schedTime, AppCompatTextView.class);
    target.scheduleText = find(source, 2131362301, TextView.class);
    target.removeSched = find(source, 2131362316, ImageView.class);
    target.removeLabel = find(source, 2131362317, AppCompatTextView.class);
    target.removeLayout = find(source, 2131362316, ConstraintLayout.class);
    target.discountLayout = find(source, 2131362248, LinearLayout.class);
    target.discountText = find(source, 2131362247, TextView.class);
    target.discountLabel = find(source, 2131362249, TextView.class);
    target.widget = find(source, 2131362373, MaterialCalendarView.class);
    target.datePicker = find(source, 2131362111, SingleDateAndTimePicker.class);
    target.disclaimer = find(source, 2131362094, AppCompatTextView.class);
    target.cardMukafaaContainer = find(source, 2131362200, ConstraintLayout.class);
    target.mukafaaLayout = find(source, 2131362337, LinearLayout.class);
    target.mukafaaSar = find(source, 2131362340, TextView.class);
    target.mukafaaLabel = find(source, 2131362340, TextView.class);
    target.mukafaaRemove = find(source, 2131362338, TextView.class);
    target.etPointsInput = find(source, 2131362197, TextInputEditText.class);
    target.howMuchLabel = find(source, 2131362092, TextView.class);
    target.availableLabel = find(source, 2131362263, TextView.class);
    target.btnUseAll = find(source, 2131362153, MaterialButton.class);
    target.contentMain = find(source, 2131362288, ConstraintLayout.class);
    target.redeemedPoints = find(source, 2131363220, TextView.class);
    target.redeemedPointsBold = find(source, 2131363219, TextView.class);
    target.redeemedPointsLayout = find(source, 2131363221, LinearLayout.class);
    target.useLoyaltyPointsLabel = find(source, 2131363834, AppCompatTextView.class);
    target.redeemedPointsLabel = find(source, 2131363221, TextView.class);
  }

  /** The first view under root (depth first) with the id and of the type, or null. */
  private static <T> T find(View root, int id, Class<T> type) {
    if (root.getId() == id && type.isInstance(root)) {
      return type.cast(root);
    }
    if (root instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) root;
      for (int i = 0; i < group.getChildCount(); i++) {
        T found = find(group.getChildAt(i), id, type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  @Override
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
  }
}
