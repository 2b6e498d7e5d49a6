/*
 * Base fragment that applies the locale held by LocaleManager to the JVM default and to the
 * activity's resources on creation. It plays the stay animation on enter and fade_out on exit, and
 * once the view exists it calls initViews, then initData.
 */
package app.ui2

import android.content.res.Configuration
import android.os.Bundle
import android.support.v4.media.session.setupView
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import app.base.BaseFragment
import app.cart.LocaleManager
import com.ixravel.R
import java.util.Locale

/**
 * this is a helper class that forces locale settings to be applied and takes care of some visual
 * preferences for all the fragments
 */

open class LocalizedFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skipped when not attached; the manager receives the activity before its locale is read.
        if (activity != null) {
            LocaleManager.getInstance().attachContext(activity)

            val locale = LocaleManager.getInstance().locale
            Locale.setDefault(locale)
            val configuration = Configuration()
            configuration.locale = locale
            // Passing null metrics keeps the current display metrics.
            activity?.resources?.updateConfiguration(configuration, null)
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {

        // nextAnim and transit are ignored; only enter picks the animation.
        val aniAnimation: Animation = if (enter) {
            AnimationUtils.loadAnimation(activity, R.anim.stay)
        } else {
            AnimationUtils.loadAnimation(activity, R.anim.fade_out)
        }
        val transAnimation = AnimationSet(true)
        transAnimation.addAnimation(aniAnimation)
        return transAnimation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setupView()

        // Subclasses override these empty hooks; views are set up before data is loaded into them.
        initViews()
        initData()
    }

    open fun initViews() {

    }

    open fun initData() {

    }
}
