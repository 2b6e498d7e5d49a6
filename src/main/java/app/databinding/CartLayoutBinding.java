package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.ixravel.R;

/**
 * The cart screen's content (R.layout.layout_cart_content) under the names that the cart's
 * listeners and tasks read it by: the coupon field and its applied row, the checkout button, the
 * campaign row, the item search and the price panel. databinding.CartContentBinding is this binding with the
 * screen's own names.
 */
public class CartLayoutBinding {
    public final EditText promoCodeInput;
    public final TextView promoCodeLabel;
    public final TextView promoDescription;
    public final LinearLayout promoDetailsLayout;
    public final MaterialButton promoActionButton;
    public final MaterialButton checkoutButton;
    public final LinearLayout campaignLayout;
    public final EditText searchInput;
    public final ImageView searchClear;
    public final TextView clearButton;
    public final ProgressBar progressView;
    // The price panel.
    public final LinearLayout subtotalLayout;
    public final TextView subtotalText;
    public final LinearLayout discountLayout;
    public final TextView discountText;
    public final LinearLayout deliveryFeeLayout;
    public final TextView taxText;
    public final RecyclerView chargesList;
    public final TextView totalText;
    /** The car's picture, as the image listeners reach it. */
    public final ImageSlot image;

    protected CartLayoutBinding(View rootView) {
        this.promoCodeInput = rootView.findViewById(R.id.coupon);
        this.promoCodeLabel = rootView.findViewById(R.id.coupon_applied);
        this.promoDescription = rootView.findViewById(R.id.promo_description);
        this.promoDetailsLayout = rootView.findViewById(R.id.coupon_applied_layout);
        this.promoActionButton = rootView.findViewById(R.id.apply_button);
        this.checkoutButton = rootView.findViewById(R.id.checkout_button);
        this.campaignLayout = rootView.findViewById(R.id.campaign_layout);
        this.searchInput = rootView.findViewById(R.id.search_input);
        this.searchClear = rootView.findViewById(R.id.search_clear);
        this.clearButton = rootView.findViewById(R.id.clear_button);
        this.progressView = rootView.findViewById(R.id.progress_view);
        this.subtotalLayout = rootView.findViewById(R.id.subtotal_layout);
        this.subtotalText = rootView.findViewById(R.id.subtotal_text);
        this.discountLayout = rootView.findViewById(R.id.discount_layout);
        this.discountText = rootView.findViewById(R.id.discount_text);
        this.deliveryFeeLayout = rootView.findViewById(R.id.delivery_fee_layout);
        this.taxText = rootView.findViewById(R.id.tax_text);
        this.chargesList = rootView.findViewById(R.id.charges_list);
        this.totalText = rootView.findViewById(R.id.total_value);
        this.image = new ImageSlot(rootView.findViewById(R.id.car_image));
    }

    /** An image view under the name imageView. */
    public static final class ImageSlot {
        public final ImageView imageView;

        ImageSlot(ImageView imageView) {
            this.imageView = imageView;
        }
    }
}
