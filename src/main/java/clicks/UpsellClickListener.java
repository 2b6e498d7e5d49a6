package clicks;

import android.content.Intent;
import android.view.View;


import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.upsell.UpsellActivity;
import com.ixravel.upsell.UpsellViewHolder;


/**
 * The upsell screen's buttons: kind 0 back, kind 1 the skip / add-and-continue button, kind 2 a
 * row's plus. Continuing with items taken puts them into the cart first; the screen then moves on
 * to payment, with the schedule it was given.
 */
public final class UpsellClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public UpsellClickListener(UpsellActivity activity, int kind) {
        this.target = activity;
        this.kind = kind;
    }

    public UpsellClickListener(UpsellViewHolder holder, int kind) {
        this.target = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((UpsellActivity) target).onBackPressed();
                break;
            case 1:
                UpsellActivity activity = (UpsellActivity) target;
                if (activity.showSkip) {
                    Intent intent = new Intent(activity, PaymentActivity.class);
                    if (activity.isScheduled) {
                        intent.putExtra("isScheduled", true);
                        intent.putExtra("goodSelectedDate", activity.scheduledDate);
                        intent.putExtra("goodDaySelected", activity.scheduledDay);
                    }
                    intent.putExtra("fromUpsellPage", true);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    activity.showLoadingDialog();
                    activity.presenter.proceed();
                }
                break;
            default:
                UpsellViewHolder holder = (UpsellViewHolder) target;
                holder.presenter.increaseItem(holder.getAdapterPosition());
                break;
        }
    }
}
