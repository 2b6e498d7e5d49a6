/*
 * Hosts the authentication navigation graph and picks its start screen and start arguments from
 * launch extras. onCreate inflates the graph, builds the argument bundle, sets the start
 * destination, and only then calls setGraph.
 */
package com.ixravel.auth.views

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.cart.AppPrefs
import com.ixravel.base.BaseActivity
import com.ixravel.yumbi.R

class AuthActivity : BaseActivity() {

    var isGuest = false
    var fromDelete = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
        // Clears the saved sign-in username each time onCreate runs, including on recreation.
        AppPrefs.getInstance().setSigninUsername("")
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val graph =
            navController.navInflater.inflate(com.ixravel.yumbi.R.xml.nav_auth)
        val bundle = Bundle()
        // Missing keys read as false, so an Intent without extras starts at sign-in with every
        // flag false.
        intent?.extras?.apply {
            bundle.putBoolean("sign_in", getBoolean("sign_in"))
            bundle.putBoolean("guest", getBoolean("guest"))
            isGuest = getBoolean("guest")
            fromDelete = getBoolean("from_delete",false)
        }
        bundle.putBoolean("elvetro", false)
        bundle.putBoolean("checkout", false)

        if(!isGuest)
            graph.setStartDestination(R.id.SignInFragment)
        else
            graph.setStartDestination(R.id.loginOptionsFragment)
        navController.setGraph(graph, bundle)
    }

    /**
     * Runs the back dispatcher first, then returns whatever the default up handling reports.
     */
    override fun onSupportNavigateUp(): Boolean = onBackPressedDispatcher.onBackPressed()
        .run { super.onSupportNavigateUp() }

}
