/*
 * Applies the shared typeface and button colours to one of several dialogs when it is shown, with
 * caseMode choosing both the dialog and the type of host. Modes 0 to 4 read the promo,
 * delete-cart, force-update, alert and payment-alert dialogs from a BaseActivity host. Any other
 * mode reads the promo dialog from a DialogHostFragment host. Title and message get the typeface
 * whenever their views exist. A button is styled only when its label is non-empty. The positive
 * colour depends on whether the main colour is white, and the negative button always gets
 * dialog_button_negative.
 */
package app.base;

import app.cart.AppPrefs;
import app.cart4.FontHolder;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import com.ixravel.R;

import com.ixravel.base.BaseActivity;

public final class DialogTypefaceListener implements DialogInterface.OnShowListener {
    /**
     * Selects the switch branch and therefore the cast applied to host. A mode that does not match
     * the host's type throws ClassCastException in onShow.
     */
    public final int caseMode;
    public final Object host;
    /**
     * Both labels are compared with an empty string on every show, so they must be non-null or
     * onShow throws NullPointerException.
     */
    public final String negativeLabel;
    public final String positiveLabel;

    /**
     * The two string parameters are stored in reverse order: str becomes positiveLabel and str2
     * becomes negativeLabel.
     */
    public DialogTypefaceListener(int i, Object obj, String str, String str2) {
        this.caseMode = i;
        this.host = obj;
        this.positiveLabel = str;
        this.negativeLabel = str2;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.caseMode) {
            case 0:
                // Mode 0 styles the activity's promo dialog. Each getter call below reads the
                // dialog again from the activity instead of caching it.
                Typeface typeface2 = FontHolder.instance.value;
                BaseActivity baseActivity = (BaseActivity) this.host;
                TextView textView = (TextView) BaseActivity.getPromoDialog(baseActivity).findViewById(android.R.id.title);
                if (textView != null) {
                    textView.setTypeface(typeface2);
                }
                TextView textView2 = (TextView) BaseActivity.getPromoDialog(baseActivity).findViewById(android.R.id.message);
                if (textView2 != null) {
                    textView2.setTypeface(typeface2);
                }
                // An empty positive label means no positive button was set, so its styling is
                // skipped. getButton(-1) is DialogInterface.BUTTON_POSITIVE.
                if (!this.positiveLabel.equals("")) {
                    BaseActivity.getPromoDialog(baseActivity).getButton(-1).setAllCaps(true);
                    BaseActivity.getPromoDialog(baseActivity).getButton(-1).setTypeface(typeface2);
                    // The case-insensitive white test picks dialog_button_on_white. Any other main
                    // colour uses the value from a_2.n.
                    if (!AppPrefs.getInstance().getColorMain().equalsIgnoreCase("#FFFFFF")) {
                        BaseActivity.getPromoDialog(baseActivity).getButton(-1).setTextColor(android.support.v4.media.session.a_2.n(baseActivity));
                    } else {
                        BaseActivity.getPromoDialog(baseActivity).getButton(-1).setTextColor(ContextCompat.getColor(baseActivity, R.color.dialog_button_on_white));
                    }
                }
                // getButton(-2) is DialogInterface.BUTTON_NEGATIVE. Its colour is always the fixed
                // negative resource, whatever the main colour is.
                if (!this.negativeLabel.equals("")) {
                    BaseActivity.getPromoDialog(baseActivity).getButton(-2).setAllCaps(true);
                    BaseActivity.getPromoDialog(baseActivity).getButton(-2).setTypeface(typeface2);
                    BaseActivity.getPromoDialog(baseActivity).getButton(-2).setTextColor(ContextCompat.getColor(baseActivity, R.color.dialog_button_negative));
                }
                break;
            case 1:
                // Mode 1 applies the same steps as mode 0 to the delete-cart dialog.
                Typeface typeface3 = FontHolder.instance.value;
                BaseActivity baseActivity2 = (BaseActivity) this.host;
                TextView textView3 = (TextView) BaseActivity.getDeleteCartDialog(baseActivity2).findViewById(android.R.id.title);
                if (textView3 != null) {
                    textView3.setTypeface(typeface3);
                }
                TextView textView4 = (TextView) BaseActivity.getDeleteCartDialog(baseActivity2).findViewById(android.R.id.message);
                if (textView4 != null) {
                    textView4.setTypeface(typeface3);
                }
                // Same rule as mode 0: a button with an empty label is left unstyled.
                if (!this.positiveLabel.equals("")) {
                    BaseActivity.getDeleteCartDialog(baseActivity2).getButton(-1).setAllCaps(true);
                    BaseActivity.getDeleteCartDialog(baseActivity2).getButton(-1).setTypeface(typeface3);
                    if (!AppPrefs.getInstance().getColorMain().equalsIgnoreCase("#FFFFFF")) {
                        BaseActivity.getDeleteCartDialog(baseActivity2).getButton(-1).setTextColor(android.support.v4.media.session.a_2.n(baseActivity2));
                    } else {
                        BaseActivity.getDeleteCartDialog(baseActivity2).getButton(-1).setTextColor(ContextCompat.getColor(baseActivity2, R.color.dialog_button_on_white));
                    }
                }
                if (!this.negativeLabel.equals("")) {
                    BaseActivity.getDeleteCartDialog(baseActivity2).getButton(-2).setAllCaps(true);
                    BaseActivity.getDeleteCartDialog(baseActivity2).getButton(-2).setTypeface(typeface3);
                    BaseActivity.getDeleteCartDialog(baseActivity2).getButton(-2).setTextColor(ContextCompat.getColor(baseActivity2, R.color.dialog_button_negative));
                }
                break;
            case 2:
                // Mode 2 applies the same steps to the force-update dialog.
                Typeface typeface4 = FontHolder.instance.value;
                BaseActivity baseActivity3 = (BaseActivity) this.host;
                TextView textView5 = (TextView) BaseActivity.getForceUpdateDialog(baseActivity3).findViewById(android.R.id.title);
                if (textView5 != null) {
                    textView5.setTypeface(typeface4);
                }
                TextView textView6 = (TextView) BaseActivity.getForceUpdateDialog(baseActivity3).findViewById(android.R.id.message);
                if (textView6 != null) {
                    textView6.setTypeface(typeface4);
                }
                // Same rule again: an empty label leaves that button unstyled.
                if (!this.positiveLabel.equals("")) {
                    BaseActivity.getForceUpdateDialog(baseActivity3).getButton(-1).setAllCaps(true);
                    BaseActivity.getForceUpdateDialog(baseActivity3).getButton(-1).setTypeface(typeface4);
                    if (!AppPrefs.getInstance().getColorMain().equalsIgnoreCase("#FFFFFF")) {
                        BaseActivity.getForceUpdateDialog(baseActivity3).getButton(-1).setTextColor(android.support.v4.media.session.a_2.n(baseActivity3));
                    } else {
                        BaseActivity.getForceUpdateDialog(baseActivity3).getButton(-1).setTextColor(ContextCompat.getColor(baseActivity3, R.color.dialog_button_on_white));
                    }
                }
                if (!this.negativeLabel.equals("")) {
                    BaseActivity.getForceUpdateDialog(baseActivity3).getButton(-2).setAllCaps(true);
                    BaseActivity.getForceUpdateDialog(baseActivity3).getButton(-2).setTypeface(typeface4);
                    BaseActivity.getForceUpdateDialog(baseActivity3).getButton(-2).setTextColor(ContextCompat.getColor(baseActivity3, R.color.dialog_button_negative));
                }
                break;
            case 3:
                // Mode 3 applies the same steps to the general alert dialog. Unlike
                // DialogStyleListener, it also handles the negative button and skips buttons whose
                // label is empty.
                Typeface typeface5 = FontHolder.instance.value;
                BaseActivity baseActivity4 = (BaseActivity) this.host;
                TextView textView7 = (TextView) BaseActivity.getAlertDialog(baseActivity4).findViewById(android.R.id.title);
                if (textView7 != null) {
                    textView7.setTypeface(typeface5);
                }
                TextView textView8 = (TextView) BaseActivity.getAlertDialog(baseActivity4).findViewById(android.R.id.message);
                if (textView8 != null) {
                    textView8.setTypeface(typeface5);
                }
                // The positive button is styled only when its label is non-empty.
                if (!this.positiveLabel.equals("")) {
                    BaseActivity.getAlertDialog(baseActivity4).getButton(-1).setAllCaps(true);
                    BaseActivity.getAlertDialog(baseActivity4).getButton(-1).setTypeface(typeface5);
                    if (!AppPrefs.getInstance().getColorMain().equalsIgnoreCase("#FFFFFF")) {
                        BaseActivity.getAlertDialog(baseActivity4).getButton(-1).setTextColor(android.support.v4.media.session.a_2.n(baseActivity4));
                    } else {
                        BaseActivity.getAlertDialog(baseActivity4).getButton(-1).setTextColor(ContextCompat.getColor(baseActivity4, R.color.dialog_button_on_white));
                    }
                }
                if (!this.negativeLabel.equals("")) {
                    BaseActivity.getAlertDialog(baseActivity4).getButton(-2).setAllCaps(true);
                    BaseActivity.getAlertDialog(baseActivity4).getButton(-2).setTypeface(typeface5);
                    BaseActivity.getAlertDialog(baseActivity4).getButton(-2).setTextColor(ContextCompat.getColor(baseActivity4, R.color.dialog_button_negative));
                }
                break;
            case 4:
                // Mode 4 applies the same steps to the payment-alert dialog.
                Typeface typeface6 = FontHolder.instance.value;
                BaseActivity baseActivity5 = (BaseActivity) this.host;
                TextView textView9 = (TextView) BaseActivity.getPaymentAlertDialog(baseActivity5).findViewById(android.R.id.title);
                if (textView9 != null) {
                    textView9.setTypeface(typeface6);
                }
                TextView textView10 = (TextView) BaseActivity.getPaymentAlertDialog(baseActivity5).findViewById(android.R.id.message);
                if (textView10 != null) {
                    textView10.setTypeface(typeface6);
                }
                // The positive button is styled only when its label is non-empty.
                if (!this.positiveLabel.equals("")) {
                    BaseActivity.getPaymentAlertDialog(baseActivity5).getButton(-1).setAllCaps(true);
                    BaseActivity.getPaymentAlertDialog(baseActivity5).getButton(-1).setTypeface(typeface6);
                    if (!AppPrefs.getInstance().getColorMain().equalsIgnoreCase("#FFFFFF")) {
                        BaseActivity.getPaymentAlertDialog(baseActivity5).getButton(-1).setTextColor(android.support.v4.media.session.a_2.n(baseActivity5));
                    } else {
                        BaseActivity.getPaymentAlertDialog(baseActivity5).getButton(-1).setTextColor(ContextCompat.getColor(baseActivity5, R.color.dialog_button_on_white));
                    }
                }
                if (!this.negativeLabel.equals("")) {
                    BaseActivity.getPaymentAlertDialog(baseActivity5).getButton(-2).setAllCaps(true);
                    BaseActivity.getPaymentAlertDialog(baseActivity5).getButton(-2).setTypeface(typeface6);
                    BaseActivity.getPaymentAlertDialog(baseActivity5).getButton(-2).setTextColor(ContextCompat.getColor(baseActivity5, R.color.dialog_button_negative));
                }
                break;
            default:
                // Any other caseMode treats host as a DialogHostFragment and reads that fragment's
                // promo dialog.
                Typeface typeface7 = FontHolder.instance.value;
                DialogHostFragment dialogHostFragment = (DialogHostFragment) this.host;
                TextView textView11 = (TextView) DialogHostFragment.getPromoDialog(dialogHostFragment).findViewById(android.R.id.title);
                if (textView11 != null) {
                    textView11.setTypeface(typeface7);
                }
                TextView textView12 = (TextView) DialogHostFragment.getPromoDialog(dialogHostFragment).findViewById(android.R.id.message);
                if (textView12 != null) {
                    textView12.setTypeface(typeface7);
                }
                // The colour lookups need a context. When the fragment is detached and
                // getActivity() is null, title and message still get the typeface but both buttons
                // are left as they are.
                FragmentActivity activity = dialogHostFragment.getActivity();
                if (activity != null) {
                    // isEmpty gives the same test as the equals("") checks in the other branches.
                    if (!this.positiveLabel.isEmpty()) {
                        DialogHostFragment.getPromoDialog(dialogHostFragment).getButton(-1).setAllCaps(true);
                        DialogHostFragment.getPromoDialog(dialogHostFragment).getButton(-1).setTypeface(typeface7);
                        if (!AppPrefs.getInstance().getColorMain().equalsIgnoreCase("#FFFFFF")) {
                            DialogHostFragment.getPromoDialog(dialogHostFragment).getButton(-1).setTextColor(android.support.v4.media.session.a_2.n(activity));
                        } else {
                            DialogHostFragment.getPromoDialog(dialogHostFragment).getButton(-1).setTextColor(ContextCompat.getColor(activity, R.color.dialog_button_on_white));
                        }
                    }
                    if (!this.negativeLabel.isEmpty()) {
                        DialogHostFragment.getPromoDialog(dialogHostFragment).getButton(-2).setAllCaps(true);
                        DialogHostFragment.getPromoDialog(dialogHostFragment).getButton(-2).setTypeface(typeface7);
                        DialogHostFragment.getPromoDialog(dialogHostFragment).getButton(-2).setTextColor(ContextCompat.getColor(activity, R.color.dialog_button_negative));
                    }
                }
                break;
        }
    }
}
