/*
 * Base for dialog fragments. It applies the LocaleManager locale on create and starts network
 * observation on a MainActivity host. Its transitions use a plain fade. It manages up to three
 * dialogs: a loading dialog built from a custom layout, a one-button alert, and a prompt with
 * optional yes and no buttons. Each is kept in a field so a later call can dismiss it. Showing an
 * alert first closes the old alert and any loading dialog, while showing a prompt closes only the
 * previous prompt. Two static helpers read the private fields from outside an instance.
 */
package app.base;

import app.account.DialogClickListener;
import baseui.DialogShowListener;
import app.cart.AppPrefs;
import app.cart.LocaleManager;
import app.cart4.FontHolder;
import C6.a_2;
import i.f_2;
import i.j;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;
import com.ixravel.R;

import com.ixravel.main.MainActivity;

import java.util.Locale;

public class DialogHostFragment extends DialogFragment {

    /**
     * Each field holds the last dialog of its kind built here, or null before the first one. A new
     * show replaces the reference, and the dismiss methods act only on what these references point
     * to.
     */
    private j loadingDialog, alertDialog, promoDialog;

    public void closeKeyboard(View v) {
        try {
            Activity activity = getActivity();
            if (activity != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves promoDialog open; dismissPromptDialog handles that one on its own.
     */
    public void dismissDialogs() {
        try {
            if (alertDialog != null && alertDialog.isShowing())
                alertDialog.dismiss();
            if (loadingDialog != null && loadingDialog.isShowing())
                loadingDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissPromptDialog() {
        try {
            if (promoDialog != null && promoDialog.isShowing())
                promoDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the dialog_loading layout as the entire content; dismissDialogs closes it.
     */
    public void loadDialog() {
        a_2 dialog = new a_2(getActivity());
        ((f_2) dialog.c).i = false;
        View view = getLayoutInflater().inflate(R.layout.dialog_loading, null);
        ((f_2) dialog.c).o = view;
        loadingDialog = dialog.h();
        // The title feature must be requested before show() adds content to the window, so it
        // comes first. The transparent background leaves only the layout's own views visible.
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        loadingDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocaleManager.getInstance().applyLocale(getActivity());

        Locale locale = LocaleManager.getInstance().getLocale();
        Locale.setDefault(locale);

        Configuration config = new Configuration();
        config.locale = locale;
        getActivity().getResources().updateConfiguration(config, null);

        // Network observation starts only when the host is a MainActivity; other hosts skip it.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).observeNetworkConnection();
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        Animation anim = AnimationUtils.loadAnimation(getActivity(), enter ? android.R.anim.fade_in : android.R.anim.fade_out);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(anim);

        return set;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        android.support.v4.media.session.a_2.B(view);
    }

    public void showAlertDialog(String title, String message) {

        Activity activity = getActivity();
        // With no live host the call returns without showing anything.
        if (activity == null || activity.isFinishing() || activity.isDestroyed())
            return;

        // Closes both the old alert and any loading dialog, so a new alert replaces a loading
        // spinner and at most one alert is open.
        dismissDialogs();

        a_2 dialog = new a_2(activity);
        ((f_2) dialog.c).i = true;
        ((f_2) dialog.c).d = title;
        ((f_2) dialog.c).f = message;
        alertDialog = dialog.h();
        // The only button is the positive one, labelled with the translated "ok" text.
        alertDialog.f(DialogInterface.BUTTON_POSITIVE, AppPrefs.getInstance().translate("ok"), new DialogClickListener(1));
        alertDialog.setOnShowListener(new DialogShowListener(0, this, activity));
        alertDialog.show();
    }

    /**
     * Lets code outside an instance reach the private prompt reference; it returns null before the
     * first prompt is shown.
     */
    public static j getPromoDialog(DialogHostFragment dialog_host) {
        return dialog_host.promoDialog;
    }

    public void showPromptAlertDialog(String title, String message, String yesLabel, DialogInterface.OnClickListener yesClick, String noLabel, DialogInterface.OnClickListener noClick) {

        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed())
            return;

        // Only the previous prompt is dismissed; an open alert or loading dialog stays.
        dismissPromptDialog();

        a_2 dialog = new a_2(activity);
        ((f_2) dialog.c).i = false;
        ((f_2) dialog.c).d = title;
        ((f_2) dialog.c).f = message;
        promoDialog = dialog.h();
        // Both labels must be non-null, because equals is called on them. An empty label leaves
        // that button off, so two empty labels give a prompt with no buttons.
        if (!yesLabel.equals("")) {
            promoDialog.f(DialogInterface.BUTTON_POSITIVE, yesLabel, yesClick);
        }
        if (!noLabel.equals("")) {
            promoDialog.f(DialogInterface.BUTTON_NEGATIVE, noLabel, noClick);
        }

        promoDialog.setOnShowListener(new DialogTypefaceListener(5, this, yesLabel, noLabel));
        promoDialog.show();
    }

    /**
     * Needs alertDialog already built with its positive button present. The title and message
     * lookups are null-checked, but the button lookup is not.
     */
    public static void styleAlertButtons(DialogHostFragment dialog_host, FragmentActivity activity) {
        Typeface typeface = FontHolder.fonts.typeface;
        TextView textView = (TextView) dialog_host.alertDialog.findViewById(android.R.id.title);
        if (textView != null) {
            textView.setTypeface(typeface);
        }
        textView = dialog_host.alertDialog.findViewById(android.R.id.message);
        if (textView != null) {
            textView.setTypeface(typeface);
        }

        Button buttonPositive = dialog_host.alertDialog.d(DialogInterface.BUTTON_POSITIVE);
        buttonPositive.setAllCaps(true);
        buttonPositive.setTypeface(typeface);

        // The comparison ignores case: a main color of "#ffffff" takes the else branch and gets
        // dialog_button_on_white, while "#FFFFFE" takes this branch.
        if (!AppPrefs.getInstance().getColorMain().equalsIgnoreCase("#FFFFFF")) {
            dialog_host.alertDialog.d(DialogInterface.BUTTON_POSITIVE).setTextColor(android.support.v4.media.session.a_2.n(activity));
        } else {
            buttonPositive.setTextColor(ContextCompat.getColor(activity, R.color.dialog_button_on_white));
        }
    }


}
