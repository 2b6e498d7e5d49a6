/*
 * Lets the user pick a supported country and applies that choice to the app, working with a
 * CountriesContract presenter and whichever host activity holds it. The country list comes from
 * AppPrefs and feeds a grid adapter, and the current country is taken from prefs or matched by
 * application key. Confirming reads the adapter's selection. If the cart has items, a confirmation
 * dialog runs first, and its onYes or onBack comes back here. onYes clears the cart, stores the
 * new country and keys, re-initialises SoloApi and asks the presenter to reload. Saving or closing
 * then either finishes CountriesActivity, starts MainActivity, or pops the navigation stack with a
 * reload flag.
 */
package com.ixravel.country

import utils.ViewUtils
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.cart.AppPrefs
import app.cart.LocaleManager
import app.solo.util.SoloCallbackHandler
import com.google.android.material.button.MaterialButton
import com.ixravel.R
import com.ixravel.base.BaseActivity
import com.ixravel.main.MainActivity
import com.ixravel.util.hmac.HmacHeaderInterceptor
import api.SoloApi
import databinding.FragmentCountriesBinding
import imaging.ImageCallback

/**
 * Acts as the presenter's view and as the confirm dialog's listener, so onYes and onBack are
 * entered from the dialog as well as directly.
 */
class CountriesFragment : BaseFragment(), CountriesContract.View, ConfirmConceptSelectionDialog.OnDialogAction {
    private lateinit var binding: FragmentCountriesBinding
    private lateinit var countriesPresenter: CountriesContract.Presenter
    /**
     * Starts as the stored country and is replaced by the adapter's selection on confirm; onYes
     * dereferences it with !!, so it must be non-null by then.
     */
    private var country: SupportedCountry? = null
    private var confirmConceptSelectionDialog: ConfirmConceptSelectionDialog? = null
    /**
     * Built only once, so a recreated view reuses the same adapter and keeps its current
     * selection.
     */
    private var countriesAdapter: CountriesAdapterNew? = null

    companion object {
        /**
         * Result key sent to the parent fragment: saveCountry sends reload true, and close sends
         * false.
         */
        const val ARGS_KEY_FRAGMENT_RESULT = "fragmentResult"
        const val ARGS_KEY_FRAGMENT_RELOAD = "reload"

        /** The confirm button's click, for listeners that hold the fragment. */
        fun handleConfirmClick(fragment: CountriesFragment, v: View?) = fragment.handleConfirmClick(v ?: fragment.requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so the presenter already exists when onViewCreated calls start().
        countriesPresenter = CountriesPresenter(this)
        // Add back pressed callback
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                saveCountry()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_countries, container, false)
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        val root = view as ConstraintLayout
        // id reported when a required view is missing
        var missingId = R.id.countrySelectConfirmBtn
        val confirm = view.findViewById<MaterialButton>(R.id.countrySelectConfirmBtn)
        if (confirm != null) {
            missingId = R.id.refreshDataContainer
            if (view.findViewById<RelativeLayout>(R.id.refreshDataContainer) != null) {
                missingId = R.id.countriesList
                val countriesList = view.findViewById<RecyclerView>(R.id.countriesList)
                if (countriesList != null) {
                    binding = FragmentCountriesBinding(root, confirm, countriesList)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter starts before the adapter and listeners exist.
        countriesPresenter.start()
        setupViews();
        setupTranslations()
    }

    override fun setupTranslations() {
        ViewUtils.setTranslatedText("confirm_caps", "CONFIRM", binding.confirmButton)
    }


    override fun setupViews() {
        // CountriesActivity shows a close button only when opened from the menu; MainActivity
        // always gets one.
        if ((activity is CountriesActivity) && (activity as CountriesActivity).fromMenu) // only if open from menu
        {
            (activity as CountriesActivity).setCloseButton { close() }
        }

        if (activity is MainActivity) {
            (activity as MainActivity).setCloseButton { close() }
        }

        // Stays empty when detached, which leaves the adapter with no items.
        var countries: List<SupportedCountry> = ArrayList()
        if (activity != null) {
            countries = AppPrefs.loadSupportedCountries(activity!!) as List<SupportedCountry>
        }

        country = AppPrefs.getInstance().getCountry()
        // Fallback for a missing stored country: the app's key is compared with each
        // applicationKey, ignoring case. The loop does not break, so the last match is the one
        // stored.
        if (country == null) {
            for (i in 0 until countries.size) {
                val currentApplication =
                        AppPrefs.getInstance().getApplication().attributes.key.equals(countries.get(i).applicationKey, true)
                if (currentApplication) {
                    country = countries.get(i)
                    AppPrefs.getInstance().setCountry(country)
                }
            }
        }

        if (countriesAdapter == null) {
            // Half the display width in pixels, for example 1080 gives 540; it is 0 if the metrics
            // cannot be read.
            fun getItemContainerWidth(): Int {
                var screenWidth = 0
                val metrics = DisplayMetrics()

                try {
                    activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
                    screenWidth = metrics.widthPixels
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return (screenWidth / 2)
            }
            countriesAdapter = CountriesAdapterNew(getItemContainerWidth(), countries, country)
        }
        binding.countriesList.adapter = countriesAdapter

        binding.confirmButton.setOnClickListener { handleConfirmClick(it) }

    }

    private fun handleConfirmClick(v: View) {
        // countriesAdapter must already be set by setupViews; the !! throws otherwise.
        this.country = countriesAdapter!!.getSelectedCountry()
        // if the user already has items in cart, then show a confirm dialog
        // otherwise, proceed
        if (AppPrefs.getInstance().getCartItemCount() != 0) {
            // Any earlier dialog is dismissed first, so only one is showing at a time.
            if (confirmConceptSelectionDialog != null) {
                confirmConceptSelectionDialog!!.dismiss()
            }
            confirmConceptSelectionDialog = ConfirmConceptSelectionDialog.newInstance()
            confirmConceptSelectionDialog?.show(childFragmentManager, "ConfirmConceptSelectionDialog")
        } else {
            onYes()
        }
    }

    override fun setPresenter(presenter: Any) {}

    override fun onYes() {
        // clear cart and set selected country
        if (activity is BaseActivity) {
            (activity as BaseActivity).showLoadingDialog()
        }
        // Order matters: the old country is handed to the presenter before it is overwritten, and
        // both keys are written before initSoloApi reads Application_Key back.
        countriesPresenter.setOldCountry(AppPrefs.getInstance().getCountry())
        AppPrefs.getInstance().clearCart()
        AppPrefs.getInstance().setCountry(country)
        //store new application key and concept key in shared prefs
        val body = country!!.applicationKey
        (AppPrefs.getInstance().prefs as SharedPreferences).edit().putString("Application_Key", body).apply()
        (AppPrefs.getInstance().prefs as SharedPreferences).edit().putString("Concept_Key", country!!.applicationConcept).apply()
        // init solo api with the selected country
        initSoloApi()
        // Passes the current locale language to the callback handler after SoloApi is
        // re-initialised.
        SoloCallbackHandler.getInstance().setLanguage(LocaleManager.getInstance().language)

        countriesPresenter.getApplication()
        countriesPresenter.updatePushNotifications()
    }


    /**
     * Cancelling the dialog only dismisses it; the stored country and cart stay unchanged.
     */
    override fun onBack() {
        if (confirmConceptSelectionDialog != null) {
            confirmConceptSelectionDialog!!.dismiss()
        }
    }

    /**
     * Restarts through LocaleManager, then leaves this screen through the same path as the back
     * button.
     */
    override fun proceedRestart() {
        activity?.let {
            LocaleManager.getInstance().restart(it)
        }
        saveCountry()
    }

    private fun initSoloApi() {
        if (activity != null) {
            // Reads the key that onYes just stored, using the literal fallback only if none was
            // saved. Both interceptors are added on every call.
            SoloApi.initialize(activity!!, (AppPrefs.getInstance().prefs as SharedPreferences).getString("Application_Key", "YOUR_APPLICATION_KEY"))
            SoloApi.addHttpInterceptor(U2.a_2(0))
            SoloApi.addHttpInterceptor(HmacHeaderInterceptor())
        }
    }

    private fun saveCountry() {
        // Posted to the UI thread because it finishes activities and changes navigation.
        activity?.runOnUiThread {
            onSaveCountryUi()
        }
    }

    private fun onSaveCountryUi() {
        // From the menu, CountriesActivity returns RESULT_OK to its caller; otherwise it hands off
        // to MainActivity. Inside MainActivity, the nav stack pops and the parent is told to
        // reload.
        if (activity is CountriesActivity) {
            if ((activity as CountriesActivity).fromMenu) // only if open from menu
            {
                val intent = Intent()
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            } else {
                showMain(activity!!)
            }
        }
        if (activity is MainActivity) {
            NavHostFragment.findNavController(this).popBackStack()
            parentFragment?.let {
                it.setFragmentResult(
                    ARGS_KEY_FRAGMENT_RESULT, bundleOf(
                        ARGS_KEY_FRAGMENT_RELOAD to true
                    )
                )
            }
        }
    }

    /**
     * Mirrors onSaveCountryUi, but reports RESULT_CANCELED and reload false, so callers can tell a
     * dismissal from a saved choice.
     */
    fun close() {
        if (activity is CountriesActivity) {
            if (!(activity as CountriesActivity).fromMenu)
            {
                showMain(activity!!)
            } else {
                val intent = Intent()
                activity?.setResult(Activity.RESULT_CANCELED, intent)
                activity?.finish()
            }
        }

        if (activity is MainActivity) {
            (activity as MainActivity).runOnUiThread {
                NavHostFragment.findNavController(this).popBackStack()
                parentFragment?.let {
                    it.setFragmentResult(ARGS_KEY_FRAGMENT_RESULT, bundleOf(
                        ARGS_KEY_FRAGMENT_RELOAD to false
                    ))
                }
            }
        }
    }

    /**
     * The contract's remaining hooks have no work to do on this screen.
     */
    override fun setCartExpiry() {
    }

    override fun logEvent(eventName: String, eventAttributes: HashMap<String, String>, eventMetricName: String?, eventMetricValue: Double) {

    }

    override fun setupFonts() {

    }

    override fun preloadImage(imageUrl: String, requestOptions: ImageCallback) {
    }

    // show main activity
    fun showMain(activity: Activity) {
        // The launching intent's forceLocation flag is copied over, false if absent, and reload is
        // set. The passed activity is finished so back does not return to it.
        val intent = Intent(activity, MainActivity::class.java)
        intent.putExtra("home", true)
        val bundle = activity.intent.extras
        intent.putExtra("forceLocation", bundle?.getBoolean("forceLocation", false))
        intent.putExtra("reload", true)
        startActivity(intent)
        activity.finish()
    }
}
