package orders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixravel.main.MainActivity;

/**
 * The order placed screen's "view order status": the main screen opens the order that this screen
 * was started with (its "order" extra), and the order placed screen closes.
 */
public final class ViewOrderClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (context instanceof Activity) {
            String orderId = ((Activity) context).getIntent().getStringExtra("order");
            intent.putExtra("order_id", orderId != null ? orderId : "");
        }
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
