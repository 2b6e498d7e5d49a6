/*
 * Runnable that finishes an order-type step for OrderTypeFragment, with the mode choosing the
 * outcome: 0 shows message as a toast, 1 completes a selection, and any other mode shows message
 * in an alert. Each path reaches the host only through getActivity() and does nothing when that is
 * not a BaseActivity, which also covers a detached fragment returning null.
 */
package app.order.ui;

import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.cart.AppPrefs;

import com.ixravel.base.BaseActivity;
import com.ixravel.fulladdress.view.FullAddressFragment;
import com.ixravel.order.views.OrderTypeFragment;
import com.ixravel.solosdk.api.models.objects.OrderType;

import java.util.HashMap;

public final class OrderTypeTask implements Runnable {
    public final int mode;
    public final OrderTypeFragment fragment;
    public final String message;

    public OrderTypeTask(OrderTypeFragment orderTypeFragment, String str, int mode) {
        this.mode = mode;
        this.fragment = orderTypeFragment;
        this.message = str;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                {
                    OrderTypeFragment orderTypeFragment = this.fragment;
                    FragmentActivity activity = orderTypeFragment.getActivity();
                    if (activity != null && (activity instanceof BaseActivity)) {
                        BaseActivity baseActivity = (BaseActivity) activity;
                        // Open dialogs are dismissed before the toast appears; duration 0 is
                        // Toast.LENGTH_SHORT.
                        baseActivity.dismissDialogs();
                        Toast.makeText(baseActivity, this.message, 0).show();
                        return;
                    }
                    return;
                }
            case 1:
                {
                    OrderTypeFragment orderTypeFragment = this.fragment;
                    FullAddressFragment fullAddressFragment = orderTypeFragment.fullAddressFragment;
                    // Closes the address sheet only when it is visible; dismissAllowingStateLoss
                    // avoids the exception a plain dismiss raises once the activity state is
                    // saved.
                    if (fullAddressFragment != null && fullAddressFragment.isVisible()) {
                        fullAddressFragment.dismissAllowingStateLoss();
                    }
                    // Elvetro details are kept only while ELVETRO is the selected order type.
                    if (AppPrefs.getInstance().getOrderType() != OrderType.ELVETRO) {
                        AppPrefs.getInstance().setCarDetails(null);
                    }
                    // On the first selection with proceedToNextStep set, the flow goes straight to
                    // the next step and skips both the analytics event and the back navigation
                    // below.
                    if (orderTypeFragment.initialSelection && orderTypeFragment.proceedToNextStep) {
                        orderTypeFragment.goToNextStep();
                        return;
                    }
                    FragmentActivity activity = orderTypeFragment.getActivity();
                    if (activity != null && (activity instanceof BaseActivity)) {
                        BaseActivity baseActivity = (BaseActivity) activity;
                        baseActivity.dismissDialogs();
                        HashMap map = new HashMap<>();
                        String message = this.message;
                        // Event values are capped at 100 characters
                        map.put("Delivery", message.length() > 100 ? message.substring(0, 100) : message);
                        orderTypeFragment.logEvent("OrderTypeSelection", map, "", 0.0);
                        // Leaving through onBackPressed happens only after dialogs are closed and
                        // the selection is logged.
                        baseActivity.onBackPressed();
                    }
                    return;
                }
            default:
                {
                    OrderTypeFragment orderTypeFragment = this.fragment;
                    FragmentActivity activity = orderTypeFragment.getActivity();
                    if (activity != null && (activity instanceof BaseActivity)) {
                        BaseActivity baseActivity = (BaseActivity) activity;
                        // A finishing or destroyed activity gets no alert.
                        if (!baseActivity.isFinishing() && !baseActivity.isDestroyed()) {
                            DialogFragment progressDialog = orderTypeFragment.progressDialog;
                            if (progressDialog != null) {
                                // The fragment's progress dialog is closed first so it does not
                                // stay open alongside the alert.
                                progressDialog.dismissAllowingStateLoss();
                            }
                            // The alert has an empty title, message as its body and the translated
                            // ok label; its button is handled by a CompositionHelper bound to the
                            // fragment with mode 2.
                            baseActivity.showAlertDialog("", this.message, AppPrefs.getInstance().translate("ok"), new CompositionHelper(orderTypeFragment, 2));
                            return;
                        }
                        return;
                    }
                    return;
                }
        }
    }
}
