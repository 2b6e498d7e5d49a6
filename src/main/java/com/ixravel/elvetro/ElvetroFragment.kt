/*
 * Runs the car selection screen. The user picks one of their saved cars or adds a new one from a
 * plate number, a color or maker choice and a mobile number, then confirms. onCreate builds a
 * LocaleManager presenter whose view points back here, and onViewCreated wires the views and
 * starts the color, maker and customer-car requests. The presenter's colors and makers lists feed
 * the two picker dialogs. The results come back through setCarList, addCustomerCar and updateCar.
 * The confirmed car is kept in AppPrefs as the elvetro car, and finishWithResult leaves the
 * screen.
 */
package com.ixravel.elvetro

import config.ApiConfig

import app.cart.AppPrefs
import app.cart.LocaleManager
import app.cart.UserSession

import app.base.BaseFragment
import app.base.PresenterView

import assets.AssetJsonLoader

import app.analytics.util.NumberFormatter

import ui.ViewUtils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs

import app.analytics2.ApiClient
import app.api.CarApi
import app.sections.AppHelper

import elvetro.ElvetroActivityAction
import elvetro.ElvetroFragmentArgs
import elvetro.ElvetroResponseHandler
import elvetro.CustomerCarsResponseHandler

import app.elvetro.dialogs.CarColorOptions
import app.elvetro.dialogs.CarColorPicker
import app.elvetro.dialogs.DeleteVehicleDialog

import com.ixravel.base.BaseActivity
import com.ixravel.elvetro.adapter.CustomerCarAdapter
import com.ixravel.elvetro.dialog.EditCarDialog
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar

import java.util.Locale

import config.FeatureFlags

import databinding.ComboItemBinding2

class ElvetroFragment : BaseFragment(), PresenterView {

    /**
     * The cast throws ClassCastException for anything other than a LocaleManager.
     */
    override fun setPresenter(presenterView: Any) {
        presenter = presenterView as LocaleManager
    }

    override fun setupTranslations() {
        // Each text is looked up by key, and the English fallback is used when no translation
        // exists.
        binding.plateNumberInput.hint = AppPrefs.getInstance().getTranslations("plate_number", "Plate Number")
        binding.mobileNumberInput.hint = AppPrefs.getInstance().getTranslations("mobile_number", "Mobile Number")

        ViewUtils.applyTranslation("maker", "Maker", binding.makerLabel)
        ViewUtils.applyTranslation("color", "Color", binding.colorLabel)
        // The button and title texts are uppercased with the device locale after translation.
        binding.addCarButton.text = ViewUtils.translation("add_this_as_a_new_car", "ADD THIS AS A NEW CAR", "getTranslations(...)").uppercase(Locale.getDefault())
        binding.confirmButton.text = ViewUtils.translation("confirm_caps", "CONFIRM", "getTranslations(...)").uppercase(Locale.getDefault())
        binding.emptyTitle.text = ViewUtils.translation("no_cars_registered_yet", "No cars registered yet", "getTranslations(...)").uppercase(Locale.getDefault())
        ViewUtils.applyTranslationCompat("add_a_car_message", "Add a car by filling up the details of your vehicle above this message", binding.emptyMessage)
    }

    override fun setupViews() {
        binding.colorPickerButton.setOnClickListener {
            showCarPicker()
        }
        binding.makerPickerButton.setOnClickListener  {
            showSecondaryPicker()
        }

        // The adapter is built only once and kept in the field, so a recreated view gets back the
        // same adapter and its selection at the carList assignment below.
        if (carAdapter == null) {
            val context = requireContext()
            carAdapter = CustomerCarAdapter()
            carAdapter!!.selectedCarId = ""
            // The adapter gets the fragment's own cars list, which later updates change in place
            // rather than replace.
            carAdapter!!.cars = cars
            carAdapter!!.context = context
            carAdapter!!.fragment = this
            // Preselects the car already stored as the elvetro car, or nothing.
            if (AppPrefs.getInstance().getElvetroCar() != null) carAdapter!!.selectedCarId =
                AppPrefs.getInstance().getElvetroCar().id
            else carAdapter!!.selectedCarId = ""
        }

        // Confirm starts enabled only when a elvetro car is already stored.
        binding.confirmButton.isEnabled = AppPrefs.getInstance().getElvetroCar() != null

        // The mobile field is prefilled only for a logged-in customer.
        if (UserSession.getInstance().isLoggedIn()) {
            // When the app key matches this fixed key, the mobile's first character is swapped for
            // the country dialing code. For example, dialing code "+63" and mobile "0912…" give
            // "+63912…", which the formatter below receives as "63912…".
            var telephone: String? = if (FeatureFlags.getAppKey().equals("SeIvRR5T2CPchbfa", ignoreCase = true)) {
                AppPrefs.getInstance().getCountry().dialingCode + UserSession.getInstance().currentCustomer().getAttributes().getMobile().substring(1)
            } else {
                UserSession.getInstance().currentCustomer().getAttributes().getMobile()
            }
            binding.mobileNumberInput.append(NumberFormatter.format(telephone!!.replace("+", "")))
        }

        // The checks run in order, and the first one that fails shows an alert and stops.
        binding.addCarButton.setOnClickListener {
            val plate = binding.plateNumberInput.text.toString()
            // Only the color picker sets pendingCarId, so a color must be picked before a car can
            // be added.
            if (pendingCarId == null) {
                showError("Please select car maker")
            } else if (pendingColor == null && pendingMaker == null) {
                showError("Please select color")
            } else if (plate.isEmpty()) {
                showError("Please enter a valid plate number")
            } else {
                var dialingCode = ""
                if (FeatureFlags.getAppKey().equals("SeIvRR5T2CPchbfa", ignoreCase = true)) dialingCode =
                    AppPrefs.getInstance().getCountry().dialingCode
                // Spaces are removed, then a leading dialing code or a single leading "0" is
                // dropped, and the dialing code is added back. With code "63", "63 912" becomes
                // "63912". With no code, "0912" becomes "912".
                val telephone = binding.mobileNumberInput.text.toString().replace(" ", "")
                var number = telephone
                if (dialingCode.isNotEmpty() && telephone.startsWith(dialingCode)) number = telephone.removePrefix(dialingCode)
                else if (telephone.startsWith("0")) number = telephone.replaceFirst("0", "")
                number = dialingCode + number
                (activity as BaseActivity?)?.showLoadingDialog()
                // The color slot of the new car takes pendingColor, or pendingMaker when no color
                // is set. The id is empty for the new car.
                val customerCar = CustomerCar("", plate, pendingCarId, if (pendingColor == null) pendingMaker else pendingColor, number)
                // The loading dialog shown above is dismissed by addCustomerCar or showError.
                presenter.addCar(customerCar)
            }
        }

        // Returns only when the adapter has a non-empty selection and a stored elvetro car.
        binding.confirmButton.setOnClickListener {
            // a car has to be selected before returning with the result
            carAdapter?.selectedCarId?.let { select ->
                // The selected car becomes the stored one, as ElvetroClickListener's confirm keeps it.
                cars.firstOrNull { it.id == select }?.let { AppPrefs.getInstance().setElvetroCar(it) }
                if (select.isNotEmpty() && AppPrefs.getInstance().getElvetroCar() != null) {
                    (activity as BaseActivity?)?.dismissDialogs()
                    finishWithResult(this)
                }
            }
        }

        // Set last, so that an adapter created above is already set up when it is attached.
        binding.carList.adapter = carAdapter
    }

    /**
     * Closes any loading dialog before the alert, so the error is not hidden behind it.
     */
    fun showError(
        error: String
    ) {
        (activity as BaseActivity?)?.let {
            it.dismissDialogs()
            it.showAlertDialog("", error)
        }
    }

    /**
     * A val, so the adapter and the screen share this one list for the fragment's whole life.
     */
    val cars: ArrayList<CustomerCar> = ArrayList()
    /**
     * Set in onCreate. The lateinit fields throw if read before onCreate and onCreateView have
     * run.
     */
    lateinit var presenter: LocaleManager
    lateinit var binding: ComboItemBinding2
    var carListDialog: CarColorOptions? = null
    var secondaryListDialog: CarColorPicker? = null
    var selectionDialog: DeleteVehicleDialog? = null
    var editCarDialog: EditCarDialog? = null
    var carAdapter: CustomerCarAdapter? = null
    /**
     * Form state for a new car. The color pick sets pendingCarId and pendingColor and clears
     * pendingMaker. The maker pick sets pendingMaker and clears pendingColor.
     */
    var pendingCarId: String? = null
    var pendingMaker: String? = null
    var pendingColor: String? = null
    /**
     * True while the list is in edit mode, which toggleCarList switches.
     */
    var listExpanded: Boolean = false
    /**
     * Navigation arguments for this screen. Only the elvetro value is read, and it is passed back
     * as the result.
     */
    val args by navArgs<ElvetroFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val elvetroPresenter = LocaleManager(9, false)
        // The back-reference lets the presenter and onViewCreated reach this fragment.
        elvetroPresenter.view = this
        presenter = elvetroPresenter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ComboItemBinding2.inflate(inflater, container, false)

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Depends on onCreate having set presenter.view to this fragment.
        val elvetroView = presenter.view as ElvetroFragment
        elvetroView.setupViews()
        elvetroView.setupTranslations()

        val colorsClient = ApiClient.getInstance()
        // Colors and makers are fetched up front with handler flag false and indexes 0 and 1. The
        // pickers repeat these calls with flag true when the lists are still empty.
        colorsClient.execute((colorsClient.service as CarApi).getCarColors(ApiConfig.token()), ElvetroResponseHandler(presenter, false, 0))
        val makersClient = ApiClient.getInstance()
        makersClient.execute((makersClient.service as CarApi).getCarMakers(ApiConfig.token()), ElvetroResponseHandler(presenter, false, 1))

        if (UserSession.getInstance().isLoggedIn()) {
            (activity as BaseActivity?)?.showLoadingDialog()
            val carsClient = ApiClient.getInstance()
            val customerId = ViewUtils.customerId()
            carsClient.execute((carsClient.service as CarApi).getCustomerCars(ApiConfig.token(), customerId), CustomerCarsResponseHandler(presenter, 0))
        }

    }

    companion object {

        @JvmStatic
        fun finishWithResult(fragment: ElvetroFragment) {
            // The result bundle carries the elvetro navigation argument that was passed in, not
            // the chosen car. The chosen car is stored in AppPrefs.
            AssetJsonLoader.deliverResult(fragment, bundleOf("elvetro" to fragment.args.elvetro))
            // With no screen below (the cars opened on their own, by the order type's car option),
            // the host closes with RESULT_OK, as ElvetroClickListener's confirm closes it.
            if (!AppHelper.navController(fragment).popBackStack()) fragment.activity?.run { setResult(Activity.RESULT_OK, Intent()); finish() }
        }

        @JvmStatic
        fun updateConfirmEnabled(fragment: ElvetroFragment) {
            // The add button is enabled once a color pick has set pendingCarId and either a color
            // or a maker is pending.
            val enable = fragment.pendingCarId != null &&
                    (fragment.pendingColor != null || fragment.pendingMaker != null)
            fragment.binding.addCarButton.isEnabled = enable
        }

    }

    fun toggleCarList() {
        // Leaving edit mode brings back the add and confirm cards and the choose-car toolbar.
        // Confirm is re-enabled only for a non-empty selection and is never disabled on this path.
        if (listExpanded) {
            listExpanded = false
            carAdapter!!.editMode = false
            binding.addCarCard.visibility = View.VISIBLE
            carAdapter?.selectedCarId?.let {
                if (it.isNotEmpty()) binding.confirmButton.isEnabled = true
            }
            binding.confirmCard.visibility = View.VISIBLE
            activity?.let {
                // The toolbar is set through whichever of the two host activity types holds this
                // fragment.
                if (it is MainActivity) {
                    it.setToolbarTitle(AppPrefs.getInstance().getTranslations("choose_car", "CHOOSE CAR").uppercase(Locale.getDefault()))
                    it.setToolbarAction(AppPrefs.getInstance().getTranslations("edit_caps", "EDIT"))
                }
            }
            activity?.let {
                if (it is NavigationActivity) {
                    it.setToolbarTitle(AppPrefs.getInstance().getTranslations("choose_car", "CHOOSE CAR").uppercase(Locale.getDefault()))
                    it.setToolbarAction(AppPrefs.getInstance().getTranslations("edit_caps", "EDIT"))
                }
            }
        } else {
            // nothing to edit without cars
            if (cars.isEmpty()) return
            // Entering edit mode hides the add and confirm cards and disables confirm, so a car
            // cannot be confirmed while editing.
            binding.addCarCard.visibility = View.GONE
            binding.confirmButton.isEnabled = false
            listExpanded = true
            carAdapter!!.editMode = true
            binding.confirmCard.visibility = View.GONE
            activity?.let {
                if (it is MainActivity) it.setToolbarAction(AppPrefs.getInstance().getTranslations("done_caps", "DONE"))
            }
            activity?.let {
                if (it is NavigationActivity) it.setToolbarAction(AppPrefs.getInstance().getTranslations("done_caps", "DONE"))
            }
        }
        // Redraws the rows so that they show the adapter's new editMode.
        carAdapter?.notifyDataSetChanged()
    }

    /**
     * Resets the toolbar to the choose-car title and edit action, then offers the edit action (EDIT)
     * only while there are cars ([enable]).
     */
    fun setToolbarSelectionMode(enable: Boolean) {
        activity?.let {
            if (it is MainActivity) {
                it.setToolbarTitle(AppPrefs.getInstance().getTranslations("choose_car", "CHOOSE CAR").uppercase(Locale.getDefault()))
                it.setToolbarAction(AppPrefs.getInstance().getTranslations("edit_caps", "EDIT"))
            }
        }
        activity?.let {
            if (it is NavigationActivity) {
                it.setToolbarTitle(AppPrefs.getInstance().getTranslations("choose_car", "CHOOSE CAR").uppercase(Locale.getDefault()))
                it.setToolbarAction(AppPrefs.getInstance().getTranslations("edit_caps", "EDIT"))
            }
        }
        // The enable flag and a host-specific index of 0 or 1 are passed to ElvetroActivityAction
        // for the matching activity.
        activity?.let { if (it is MainActivity) ElvetroActivityAction(enable, this, 0).invoke(it) }
        activity?.let { if (it is NavigationActivity) ElvetroActivityAction(enable, this, 1).invoke(it) }
    }

    override fun setupFonts() {
        TODO("Not yet implemented")
    }

    fun showCarPicker() {
        try {
            // With no colors loaded yet, it shows a loader and re-requests the colors with flag
            // true, and returns without opening a dialog on this call.
            if (presenter.colors.isEmpty()) {
                (activity as BaseActivity?)?.showLoadingDialog()
                val colorsClient = ApiClient.getInstance()
                colorsClient.execute((colorsClient.service as CarApi).getCarColors(ApiConfig.token()), ElvetroResponseHandler(presenter, true, 0))
                return
            }
            val dialog = CarColorOptions()
            dialog.colors = presenter.colors
            // The chosen color supplies both pendingCarId and pendingColor, and any maker choice
            // is dropped and its button hidden.
            dialog.cb = { selected ->
                pendingCarId = selected.id
                pendingColor = selected.color
                pendingMaker = null
                binding.makerPickerButton.visibility = View.INVISIBLE
                updateConfirmEnabled(this)
            }
            carListDialog = dialog
            dialog.isCancelable = true
            // The dialog is shown on the child fragment manager, while the maker picker uses the
            // activity's manager.
            carListDialog?.show(childFragmentManager, CarColorOptions::class.java.toString())
        } catch (e: Exception) {
            // Any failure while building or showing the dialog is only printed, and no picker
            // appears.
            e.printStackTrace()
        }
    }

    fun showSecondaryPicker() {
        val makers = presenter.makers
        try {
            // Same lazy fetch as the color picker, using index 1 for makers.
            if (makers.isEmpty()) {
                (activity as BaseActivity?)?.showLoadingDialog()
                val makersClient = ApiClient.getInstance()
                makersClient.execute((makersClient.service as CarApi).getCarMakers(ApiConfig.token()), ElvetroResponseHandler(presenter, true, 1))
                return
            }
            val dialog = CarColorPicker()
            dialog.makers = presenter.makers
            dialog.cb = { selected ->
                if (selected != null) {
                    pendingMaker = selected.id
                    pendingColor = null
                    binding.makerPickerButton.visibility = View.VISIBLE
                    updateConfirmEnabled(this)
                }
            }
            secondaryListDialog = dialog
            dialog.isCancelable = true
            activity?.let {
                secondaryListDialog?.show(
                    it.supportFragmentManager,
                    CarColorPicker::class.java.toString()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setCarList(cars: List<CustomerCar>) {
        (activity as BaseActivity?)?.dismissDialogs()
        // The list is refilled in place, so that the adapter sees the new contents.
        this.cars.clear()
        this.cars.addAll(cars)

        // The toolbar's edit action is offered only when cars were returned. An empty result shows
        // the empty-state layout instead.
        setToolbarSelectionMode(this.cars.isNotEmpty())
        if (cars.isNotEmpty()) binding.emptyStateLayout.visibility = View.GONE
        else binding.emptyStateLayout.visibility = View.VISIBLE

        carAdapter!!.notifyDataSetChanged()
    }

    fun addCustomerCar(
        cars: CustomerCar
    ) {
        // After a successful add, the form is cleared: the pending choices, the selection display,
        // the images and the plate field.
        pendingMaker = null
        pendingCarId = null
        binding.emptyStateLayout.visibility = View.GONE
        binding.selectionHint.visibility = View.VISIBLE
        binding.selectionIcon.visibility = View.VISIBLE
        binding.selectionText.setText("")
        binding.selectionText.visibility = View.GONE
        binding.colorImage.setImageResource(android.R.color.transparent)
        binding.makerImage.setImageResource(android.R.color.transparent)
        pendingColor = null
        binding.plateNumberInput.setText("")
        binding.plateNumberInput.clearFocus()

        (activity as BaseActivity?)?.dismissDialogs()
        // The new car goes to the top of the list and is not selected.
        this.cars.add(0, cars)

        setToolbarSelectionMode(this.cars.isNotEmpty())
        carAdapter!!.notifyDataSetChanged()
    }

    fun updateCar(
        car: CustomerCar,
        i: Int
    ) {
        (activity as BaseActivity?)?.dismissDialogs()
        val current = AppPrefs.getInstance().getElvetroCar()
        // Keeps the stored elvetro car in step when the edited car is the stored one, matched by
        // id.
        if (current != null && current.id == car.id) AppPrefs.getInstance().setElvetroCar(car)
        // The index must lie within the list, or ArrayList.set throws IndexOutOfBoundsException.
        cars.set(i, car)
        carAdapter!!.notifyDataSetChanged()
    }
}
