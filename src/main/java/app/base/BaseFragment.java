/*
 * Base for the app's fragments. On create it applies the LocaleManager locale both to the JVM
 * default and to the host's resources. Every transition uses a plain fade, and the keyboard and
 * dialog helpers go through the host activity. The dialog helpers cast the host to BaseActivity
 * and print any failure instead of throwing it, so a fragment on another kind of host shows
 * nothing.
 */
package app.base;

import app.cart.LocaleManager;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixravel.base.BaseActivity;

import java.util.Locale;
import java.util.Objects;

public class BaseFragment extends Fragment {

    /**
     * requireActivity throws if the fragment is detached, and requireNonNull fails fast when the
     * system returns no input service.
     */
    public void closeKeyboard(AppCompatEditText edt) {
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        Objects.requireNonNull(imm);
        imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
    }

    public void dismissDialogs() {
        try {
            // A host that isn't a BaseActivity throws ClassCastException here, which the catch
            // below prints and swallows.
            BaseActivity a = (BaseActivity) getActivity();
            if (a != null) {
                a.dismissDialogs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing by default; a subclass overrides it.
     */
    public void update() {

    }

    /**
     * Returns true only when the host is alive and the manager has neither saved its state nor been
     * destroyed. Check
     * this before committing a transaction.
     */
    public boolean isCanProceedFragmentTransaction(FragmentManager fragmentManager) {
        Activity activity = getActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing() || fragmentManager.isStateSaved() || fragmentManager.isDestroyed()) {
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocaleManager.getInstance().applyLocale(getActivity());

        Locale locale = LocaleManager.getInstance().getLocale();
        // Setting the JVM default makes locale-sensitive formatting anywhere in the process follow
        // the chosen locale, not only this fragment's resources.
        Locale.setDefault(locale);

        Configuration config = new Configuration();
        config.locale = locale;
        getActivity().getResources().updateConfiguration(config, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        android.support.v4.media.session.a_2.B(view);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        // Ignores transit and nextAnim: entering always fades in and leaving always fades out,
        // whatever animation the transaction asked for.
        Animation anim = AnimationUtils.loadAnimation(getActivity(), enter ? android.R.anim.fade_in : android.R.anim.fade_out);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(anim);

        return set;
    }

    public void showKeyboard(AppCompatEditText editTxt) {
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        Objects.requireNonNull(imm);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, for example by
        // closeKeyboard.
        imm.showSoftInput(editTxt, InputMethodManager.SHOW_FORCED);
    }

    public void showLoadingDialog() {
        try {
            BaseActivity a = (BaseActivity) getActivity();
            if (a != null) {
                a.showLoadingDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /** The screen contract's cart expiry and event hooks, which a screen overrides when it has them. */
    public void setCartExpiry() {
    }

    /**
     * Leaves all four arguments unused. Its signature matches PresenterView's, so a subclass that
     * implements that interface inherits this method and setCartExpiry as the implementations.
     */
    public void logEvent(String eventName, java.util.HashMap<String, String> params, String eventMethod, double eventValue) {
    }
}
