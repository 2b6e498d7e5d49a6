/*
 * Fragment base class that makes the LocaleManager locale current before the fragment builds its
 * views. It does this by setting the JVM default locale and updating the activity's resource
 * configuration. Every enter or exit transition plays a plain fade, and each created view is
 * passed to a_2.B.
 */
package app.base;

import app.cart.LocaleManager;
import app.base.BaseFragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import java.util.Locale;

public class LocalizedFragment extends BaseFragment  {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fragment created before it is attached has no activity, and in that case the locale is
        // not changed.
        if(getActivity() != null){
            // The locale is refreshed from the activity before it is read, so getLocale returns
            // the updated value.
            LocaleManager.getInstance().updateLocale(getActivity());
            Locale newLocale = LocaleManager.getInstance().getLocale();
            Locale.setDefault(newLocale);
            // The new Configuration carries only the locale. Passing null display metrics to
            // updateConfiguration keeps the current metrics.
            Configuration configuration = new Configuration();
            configuration.locale = newLocale;
            getActivity().getResources().updateConfiguration(configuration, null);
        }
    }

    @Override
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The nextAnim and transit arguments are ignored. Entering always fades in and leaving
        // always fades out.
        Animation anim = AnimationUtils.loadAnimation(getActivity(), enter ? android.R.anim.fade_in : android.R.anim.fade_out);

        // The single animation is wrapped in a set that shares its interpolator (true) and is
        // returned as the transition.
        AnimationSet as = new AnimationSet(true);
        as.addAnimation(anim);
        return as;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        android.support.v4.media.session.a_2.B(view);
    }
}
