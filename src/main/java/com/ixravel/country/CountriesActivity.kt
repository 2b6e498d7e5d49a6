/*
 * Hosts a navigation graph under a toolbar whose title follows the current destination's label,
 * translated through AppPrefs. onCreate reads the fromMenu flag from the launching intent, hides
 * the toolbar's start and back buttons, and registers the title listener on the NavHostFragment's
 * controller. setCloseButton lets callers show a translated close button with their own handler.
 */
package com.ixravel.country

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.cart.AppPrefs
import app.sections.AppHelper
import com.ixravel.R
import com.ixravel.base.BaseActivity
import databinding.CountriesActivityBinding

class CountriesActivity : BaseActivity() {

    private lateinit var binding: CountriesActivityBinding
    var fromMenu: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CountriesActivityBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        val bundle = intent
        // False when the intent or its extras are missing, or when the key is absent.
        fromMenu = bundle != null && bundle.extras != null && bundle.extras!!.getBoolean("fromMenu", false)

        binding.toolbar.startButton.visibility = View.GONE
        binding.toolbar.back.visibility = View.GONE

        // The cast throws if the container holds anything other than a NavHostFragment.
        val fragment = this.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        fragment.navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.toolbar.title.text =
                AppPrefs.getInstance()
                    .translate(destination.label.toString())
        }
    }

    companion object {
        /** A destination change of the activity's navigation: the toolbar shows its translated label. */
        fun onNavigationDestinationChanged(activity: CountriesActivity, controller: NavController, destination: NavDestination, arguments: Bundle?) {
            activity.binding.toolbar.title.text = AppPrefs.getInstance().translate(destination.label.toString())
        }
    }


    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        // Back is dispatched first, and then the result of the default up handling is returned.
        return super.onSupportNavigateUp()
    }


    /**
     * Each call replaces any previous listener, and a null listener leaves the button shown with
     * no handler.
     */
    fun setCloseButton(onClick: View.OnClickListener?) {
        val closeBtn = binding.toolbar.close
        closeBtn.text = AppPrefs.getInstance().translate("close")
        closeBtn.setOnClickListener(onClick)
        AppHelper.show(closeBtn)
    }

}
