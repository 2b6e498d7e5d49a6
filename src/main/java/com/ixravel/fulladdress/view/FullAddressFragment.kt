/*
 * Runs a full-screen dialog form where the user picks a city, area, block and street from four
 * cascading spinners, types building, floor and house number, and picks a label, then hands a
 * CreateCustomerAddressBody to OnAction. The current selections live on FullAddressPresenter,
 * which is created in onCreate and started in onViewCreated. The contract's view methods,
 * setupViews and the show…Spinner methods, fill the form. Each spinner choice clears every level
 * below it through resetAdapters, stores the choice on the presenter and asks it for the next
 * level. setButtonState reads those selections and the building and label fields to gate the add
 * button. On tap, addressBuilder joins everything into one comma-separated address string.
 */
package com.ixravel.fulladdress.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast

import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope

import com.google.android.material.card.MaterialCardView
import com.ixravel.R
import com.ixravel.base.BaseActivity
import com.ixravel.fulladdress.FullAddressContract
import com.ixravel.fulladdress.FullAddressPresenter
import com.ixravel.fulladdress.adapter.AddressLabelAdapter
import com.ixravel.fulladdress.adapter.BlockArrayAdapter
import com.ixravel.fulladdress.adapter.GovernorateArrayAdapter
import com.ixravel.fulladdress.adapter.NeighborhoodArrayAdapter
import com.ixravel.fulladdress.adapter.StreetArrayAdapter
import com.ixravel.fulladdress.model.AddressLabel
import com.ixravel.fulladdress.model.AddressLabelType
import com.ixravel.solosdk.api.models.objects.address.Block
import com.ixravel.solosdk.api.models.objects.address.BlockAttributes
import com.ixravel.solosdk.api.models.objects.address.Governorate
import com.ixravel.solosdk.api.models.objects.address.GovernorateAttributes
import com.ixravel.solosdk.api.models.objects.address.Neighborhood
import com.ixravel.solosdk.api.models.objects.address.NeighborhoodAttributes
import com.ixravel.solosdk.api.models.objects.address.Street
import com.ixravel.solosdk.api.models.objects.address.StreetAttributes
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody

import databinding.AddressFormBinding
import app.base.DialogHostFragment
import extensions.hide
import extensions.show
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.cart.AppPrefs
import app.cart.UserSession

/**
 * A DialogFragment-style host that also serves as the contract's view, so it reads selections from
 * the presenter and writes them back on every spinner change.
 */
class FullAddressFragment : DialogHostFragment(), FullAddressContract.View {

    /**
     * Receives the finished address body; the fragment calls onConfirm only after addressBuilder
     * reports success, never for an error.
     */
    interface OnAction {
        fun onConfirm(address: CreateCustomerAddressBody)
    }
    /**
     * Set only by newInstance; when it is null, the safe calls drop a successfully built address
     * without any message.
     */
    private var onAction: OnAction? = null

    /**
     * Assigned in onCreateView; any method that touches binding before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AddressFormBinding

    private var isFromAccount: Boolean = false

    /**
     * Each adapter is created only when a context exists in its setup method, so every later
     * addData goes through a safe call and does nothing if setup was skipped.
     */
    private var neighborhoodAdapter: NeighborhoodArrayAdapter? = null
    private var blocksArrayAdapter: BlockArrayAdapter? = null
    private var streetsArrayAdapter: StreetArrayAdapter? = null
    private var governoratesSpinnerAdapter: GovernorateArrayAdapter? = null

    private val blockCharacterSet = ".,~#^|$%&*!"
    /**
     * The check works on each inserted chunk as a whole: contains(temp) asks whether the whole
     * inserted text appears inside blockCharacterSet. Typing "#" matches, so "" is returned and
     * the character is dropped. Pasting "a#" is not a substring of the set, so null keeps it
     * unchanged. A paste such as ".," matches because it is a contiguous run of the set.
     */
    private val filter = InputFilter { source, _, _, _, _, _ ->
        val temp = "$source"
        if (source != null && blockCharacterSet.contains(temp)) "" else null
    }

    /**
     * Holds the one built in onCreate unless setPresenter later supplies a non-null replacement.
     */
    lateinit var fullAddressPresenter : FullAddressContract.Presenter
    /**
     * The cast to the nullable contract type lets null through, and let then keeps the current
     * presenter; a non-null object of any other type makes the cast throw ClassCastException.
     */
    override fun setPresenter(presenter: Any?) {
        (presenter as FullAddressContract.Presenter?)?.let {
            fullAddressPresenter = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built before any view exists, with this fragment as its view, so every later callback
        // can read and write selections on it.
        fullAddressPresenter = FullAddressPresenter(this)
    }

    /**
     * Back presses are sent to this fragment's onDismiss, so the exit animation plays instead of
     * the dialog's default cancel.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                // dialog!! depends on this fragment still owning a dialog while the back press is
                // handled.
                this@FullAddressFragment.onDismiss(this@FullAddressFragment.dialog!!)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AddressFormBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Delays the real dismissal: the root view shrinks toward its centre and fades out over 300
     * ms, and the inherited onDismiss runs only when the combined animation ends.
     */
    override fun onDismiss(dialog: DialogInterface) {

        // true makes both child animations share the set's interpolator.
        val fadeOut = AnimationSet(true)

        // Scales from full size to zero on both axes, pivoting on 0.5 of the view's own width and
        // height, which is its centre.
        val scaleAnimation1 = ScaleAnimation(
                1.0f, 0.0f, 1.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, .5f,
                Animation.RELATIVE_TO_SELF, .5f
        )
        scaleAnimation1.duration = 300
        // fillBefore and fillAfter hold the start state before and the end state after, so the
        // view stays at zero scale instead of snapping back before the dialog goes away.
        scaleAnimation1.fillBefore = true
        scaleAnimation1.fillAfter = true
        fadeOut.addAnimation(scaleAnimation1)

        val alphaAnimation = AlphaAnimation(1f, 0f)
        alphaAnimation.duration = 300
        alphaAnimation.fillBefore = true
        alphaAnimation.fillAfter = true
        fadeOut.addAnimation(alphaAnimation)
        fadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // super@FullAddressFragment reaches the inherited onDismiss rather than this
                // override, which would only start the animation again.
                super@FullAddressFragment.onDismiss(dialog)
            }
        })
        binding.root.startAnimation(fadeOut)
    }

    /** Ends the dismissal once the exit animation has run. */
    fun onDismissCompat(dialog: DialogInterface) {
        // Calls the inherited onDismiss directly, without the animation in this class's override.
        super.onDismiss(dialog)
    }

    /**
     * Window changes happen here because the dialog's window exists by onStart: the dialog fills
     * the screen, its background turns transparent so only the layout's own background shows, and
     * the flag lets the window set its own status bar color.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val typedValue = TypedValue()
            it.window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.window!!.statusBarColor = typedValue.data
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is ready for whatever view methods the presenter
        // drives from start.
        fullAddressPresenter.start()
    }

    override fun setupFonts() {

    }

    /**
     * Each getTranslations call pairs a translation key with default English text; the labels, the
     * toolbar and the hints of the three free-text fields all get their text here.
     */
    override fun setupTranslations() {
        val appPrefs = AppPrefs.getInstance()
        binding.toolbar.tvTitle.setText(appPrefs.getTranslations("add_new_address_caps", "ADD NEW ADDRESS"))
        binding.toolbar.btnBack.setText(appPrefs.getTranslations("back", "Back"))

        binding.tvCity.setText(appPrefs.getTranslations("city_label", "City"))
        binding.tvArea.setText(appPrefs.getTranslations("area_label", "Area"))
        binding.tvBlock.setText(appPrefs.getTranslations("block_label", "Block"))
        binding.tvStreet.setText(appPrefs.getTranslations("street_label", "Street"))
        binding.tvBuilding.setText(appPrefs.getTranslations("building_required_label", "Building"))
        binding.tvFloor.setText(appPrefs.getTranslations("floor_label", "Floor"))
        binding.tvHouseNumber.setText(appPrefs.getTranslations("house_number_label", "House #"))
        binding.tvSaveNewAddress.setText(appPrefs.getTranslations("save_new_address_label", "Save new address for delivery orders."))

        binding.tvAddLabelCaps.setText(appPrefs.getTranslations("add_label_caps", "ADD LABEL"))
        binding.tvAddLabel.text = appPrefs.getTranslations("add_label", "Add Label")
        binding.btnAddAddress.setText(appPrefs.getTranslations("add_a_new_address_plus", "ADD A NEW ADDRESS"))

        binding.etHouseNumber.hint = appPrefs.getTranslations("enter_house_number_label", "Enter House Number")
        binding.etFloor.hint = appPrefs.getTranslations("enter_floor_number_label", "Enter Floor Number")
        binding.etBuilding.hint = appPrefs.getTranslations("enter_building_name_label", "Enter Building Name")

        binding.etAddressLabel.hint = appPrefs.getTranslations("new_label_hint", "New Label")
    }

    /**
     * Wires the static parts of the form: input filters, keyboard handling, delayed text
     * listeners, the four spinners with placeholder rows, the label picker and both buttons. Each
     * show…Spinner call reuses an adapter created here, so this must run first.
     */
    override fun setupViews() {
        // Cancel lyt
        binding.toolbar.btnBack.visibility = View.VISIBLE
        binding.toolbar.layoutEnd.visibility = View.GONE

        // setFilters replaces the whole filter array, so any filter set in the layout, such as a
        // maxLength, is dropped on these four fields.
        binding.etBuilding.setFilters(arrayOf(filter))
        binding.etFloor.setFilters(arrayOf(filter))
        binding.etAddressLabel.setFilters(arrayOf(filter))

        binding.etHouseNumber.setFilters(arrayOf(filter))
        // Returning true consumes the Next action, so only the keyboard closes and focus stays
        // put; any other action falls through to the default handling.
        binding.etHouseNumber.setOnEditorActionListener(OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                context?.let { BaseActivity.hideKeyboardFrom(it, binding.etHouseNumber) }
                true
            } else {
                false
            }
        })

        // The listeners are attached 400 ms later in the view's lifecycle scope, so edits in that
        // first window do not run setButtonState, and the coroutine is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(400L)
            binding.etBuilding.doAfterTextChanged { setButtonState() }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            delay(400L)
            binding.etAddressLabel.doAfterTextChanged { setButtonState() }
        }

        // Each setup installs a one-row list that holds only its placeholder; only the city
        // spinner is left enabled.
        setupGovernoratesSpinner()
        setupNeighborhoodsSpinner()
        setupBlocksSpinner()
        setupStreetsSpinner()
        setupAddressLabel()

        // dismissAllowingStateLoss does not throw IllegalStateException when the tap comes after
        // the state has been saved.
        binding.toolbar.btnBack.setOnClickListener { dismissAllowingStateLoss() }

        binding.btnAddAddress.setOnClickListener {
            // addressBuilder reports success only with a non-null body, so the !! holds; a failure
            // shows its message in an alert.
            addressBuilder { addressBody, errorMessage, isSuccess ->
                if (isSuccess) {
                    onAction?.onConfirm(addressBody!!)
                } else {
                    showError(errorMessage)
                }
            }
        }
    }

    override fun setCartExpiry() {
    }

    /**
     * Inserts the "Choose City" placeholder at index 0 of the received list itself, so spinner
     * position and data index line up: position 1 is the first real city. Because data is mutated,
     * passing the same list twice adds a second placeholder.
     */
    override fun showGovernoratesSpinner(data: ArrayList<Governorate>) {
        data.add(0, Governorate("", "", GovernorateAttributes(AppPrefs.getInstance().getTranslations("choose_city_label", "Choose City"), AppPrefs.getInstance().getTranslations("choose_city_label", "Choose City"), 0.0, 0.0)))
        governoratesSpinnerAdapter?.addData(data)

        // There is no earlier card to reset; only the city card gets the highlight stroke.
        setBorderStroke(null, binding.cardCity)

        binding.spinnerCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the placeholder, and choosing it clears area, block and street
                // without storing a city.
                if (position != 0) {
                    // If the position is larger than the list size, a toast shows both numbers
                    // instead of indexing into the list.
                    if (data.size < position) {
                        Toast.makeText(requireContext(), data.size.toString() + " " + position, Toast.LENGTH_LONG).show()
                    } else {
                        val gov = data[position]
                        // Dependent levels are cleared first, then the city is stored and its
                        // areas are requested by gov.id.
                        resetAdapters(FullAddressType.GOVERNORATE)
                        fullAddressPresenter.run { selectedCity = gov; getNeighborhoods(gov.id) }
                    }
                } else {
                    resetAdapters(FullAddressType.GOVERNORATE)
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    /**
     * Clears every level below the one given. BLOCKS clears the street; NEIGHBORHOOD clears block
     * and street; any other value, such as GOVERNORATE, clears area, block and street. Each
     * cleared spinner gets a fresh placeholder-only list and is disabled, its presenter selection
     * is set to null, and the highlight goes back to the card to fill next. It ends by recomputing
     * the add button.
     */
    fun resetAdapters(addressType: FullAddressType) {
        if (addressType == FullAddressType.BLOCKS) {
            // this will clear the selected street and disable the streets spinner
            val streetsArray = ArrayList<Street>()
            streetsArray.add(0, Street("", "", StreetAttributes(AppPrefs.getInstance().getTranslations("choose_street_label", "Choose Street"), AppPrefs.getInstance().getTranslations("choose_area_label", "Choose Street"), 0.0, 0.0)))

            streetsArrayAdapter?.addData(streetsArray)
            // The street card returns to white and the block card takes the highlight again.
            setBorderStroke(binding.cardStreet, binding.cardBlock)
            binding.spinnerStreet.isEnabled = false

            fullAddressPresenter.selectedStreet = null
        } else if (addressType == FullAddressType.NEIGHBORHOOD) {
            // this will clear the selected block and street
            // this will disable the blocks and streets spinners
            val blocksArray = ArrayList<Block>()
            blocksArray.add(0, Block("", "", BlockAttributes(AppPrefs.getInstance().getTranslations("choose_block_label", "Choose Block"), AppPrefs.getInstance().getTranslations("choose_block_label", "Choose Block"), 0.0, 0.0)))
            blocksArrayAdapter?.addData(blocksArray)

            val streetsArray = ArrayList<Street>()
            streetsArray.add(0, Street("", "", StreetAttributes(AppPrefs.getInstance().getTranslations("choose_street_label", "Choose Street"), AppPrefs.getInstance().getTranslations("choose_area_label", "Choose Street"), 0.0, 0.0)))
            streetsArrayAdapter?.addData(streetsArray)

            setBorderStroke(binding.cardStreet, null)
            setBorderStroke(binding.cardBlock, binding.cardArea)

            binding.spinnerBlock.isEnabled = false
            binding.spinnerStreet.isEnabled = false

            fullAddressPresenter.selectedBlock = null
            fullAddressPresenter.selectedStreet = null
        } else {
            // this will clear the selected area, block and street
            // this will disable the area, blocks and streets spinners
            val neighborhoodsArray = ArrayList<Neighborhood>()
            neighborhoodsArray.add(0, Neighborhood("", "", NeighborhoodAttributes(AppPrefs.getInstance().getTranslations("choose_area_label", "Choose Area"), AppPrefs.getInstance().getTranslations("choose_area_label", "Choose Area"), 0.0, 0.0)))
            neighborhoodAdapter?.addData(neighborhoodsArray)

            val blocksArray = ArrayList<Block>()
            blocksArray.add(0, Block("", "", BlockAttributes(AppPrefs.getInstance().getTranslations("choose_block_label", "Choose Block"), AppPrefs.getInstance().getTranslations("choose_block_label", "Choose Block"), 0.0, 0.0)))
            blocksArrayAdapter?.addData(blocksArray)

            val streetsArray = ArrayList<Street>()
            streetsArray.add(0, Street("", "", StreetAttributes(AppPrefs.getInstance().getTranslations("choose_street_label", "Choose Street"), AppPrefs.getInstance().getTranslations("choose_area_label", "Choose Street"), 0.0, 0.0)))
            streetsArrayAdapter?.addData(streetsArray)

            setBorderStroke(binding.cardStreet, null)
            setBorderStroke(binding.cardBlock, null)
            setBorderStroke(binding.cardArea, binding.cardCity)

            binding.spinnerArea.isEnabled = false
            binding.spinnerBlock.isEnabled = false
            binding.spinnerStreet.isEnabled = false

            fullAddressPresenter.selectedNeighborhood = null
            fullAddressPresenter.selectedBlock = null
            fullAddressPresenter.selectedStreet = null
        }
        setButtonState()
    }

    /**
     * Enables the add button only when city, area and block are chosen, the street rule passes,
     * the building text is not empty, and the label is HOME or WORK, or OTHER with text typed. For
     * example, with an area chosen and no street, hasStreetsBy returning false counts the street
     * as done; if it returns true, the button stays off until a street is picked.
     */
    fun setButtonState() {
        val isCityChosen = fullAddressPresenter.selectedCity != null
        val isAreaChosen = fullAddressPresenter.selectedNeighborhood != null
        val isBlockChosen = fullAddressPresenter.selectedBlock != null
        // a street is only required when the chosen area has streets
        val isStreetChosen = if (fullAddressPresenter.selectedStreet == null) {
            // The !! is covered because isAreaChosen is tested first and && short-circuits.
            if (isAreaChosen && !fullAddressPresenter.hasStreetsBy(fullAddressPresenter.selectedNeighborhood!!.id)) {
                true
            } else {
                false
            }
        } else true
        val isBuildingProvided = binding.etBuilding.getText().toString().length > 0
        // Stays false when no label is selected at all.
        var isAddressLabelProvided = false
        val addressLabel = fullAddressPresenter.getSelectedAddressLabel()
        if (addressLabel != null) {
            if (addressLabel.type == AddressLabelType.HOME || addressLabel.type == AddressLabelType.WORK) {
                isAddressLabelProvided = true
            } else if (addressLabel.type == AddressLabelType.OTHER) {
                isAddressLabelProvided = binding.etAddressLabel.getText().toString().length > 0
            }
        }
        binding.btnAddAddress.setEnabled(isCityChosen && isAreaChosen && isBlockChosen && isStreetChosen && isBuildingProvided && isAddressLabelProvided)
        // Full alpha when enabled and half alpha when disabled; any exception is printed and the
        // state change is kept.
        try {
            if (binding.btnAddAddress.isEnabled) binding.btnAddAddress.setAlpha(1f) else binding.btnAddAddress.setAlpha(0.5f)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Turns on the floor, house number and building cards and their fields; nothing in this class
     * turns them off again.
     */
    fun textFieldsState() {
        binding.cardFloor.isEnabled = true
        binding.cardHouseNumber.isEnabled = true
        binding.cardBuilding.isEnabled = true
        binding.etFloor.isEnabled = true
        binding.etHouseNumber.isEnabled = true
        binding.etBuilding.isEnabled = true
    }

    /**
     * Reports through the callback instead of returning: (null, message, false) when the label is
     * empty, otherwise (body, "", true). Only the label is checked here; the other fields are not
     * checked again.
     */
    private fun addressBuilder(result: (CreateCustomerAddressBody?, String, Boolean) -> Unit) {
        val houseNumber = binding.etHouseNumber.text.toString()
        val floor = binding.etFloor.text.toString()
        val building = binding.etBuilding.text.toString()
        // A missing selection becomes an empty string and shows up as an empty slot between commas
        // in the joined address.
        val city = fullAddressPresenter.selectedCity?.attributes?.name ?: ""
        val area = fullAddressPresenter.selectedNeighborhood?.attributes?.name ?: ""
        val block = fullAddressPresenter.selectedBlock?.attributes?.name ?: ""
        val street = fullAddressPresenter.selectedStreet?.attributes?.name ?: ""
        // Coordinates come from the street when one is chosen, otherwise from the block; with
        // neither, both are 0.0.
        val lat = if (fullAddressPresenter.selectedStreet != null) {
            fullAddressPresenter.selectedStreet?.attributes?.lat ?: 0.0
        } else {
            fullAddressPresenter.selectedBlock?.attributes?.lat ?: 0.0
        }
        val lng = if (fullAddressPresenter.selectedStreet != null) {
            fullAddressPresenter.selectedStreet?.attributes?.lng ?: 0.0
        } else {
            fullAddressPresenter.selectedBlock?.attributes?.lng ?: 0.0
        }
        // Example: house 12, floor 3, building Tower A, no street, block B1, area North, city
        // Capital gives "12,3,Tower A,,B1,North,Capital".
        val address = "$houseNumber,$floor,$building,$street,$block,$area,$city"

        // OTHER takes the typed text; HOME and WORK use the label's own translated text; no
        // selection gives "", which fails the check below.
        val label = if (fullAddressPresenter.getSelectedAddressLabel() != null) {
            if (fullAddressPresenter.getSelectedAddressLabel()?.type == AddressLabelType.OTHER) {
                binding.etAddressLabel.text.toString()
            } else {
                fullAddressPresenter.getSelectedAddressLabel()?.label ?: ""
            }
        } else {
            ""
        }
        if (label.isEmpty()) {
            // The "(x)" token in the translated message is replaced by the field name, so "(x) is
            // required." becomes "Address Label is required.".
            val message = AppPrefs.getInstance().getTranslations("error_x_is_required", "(x) is required.")
            val fieldName = AppPrefs.getInstance().getTranslations("address_label", "Address Label")
            result(null, message.replace("(x)", fieldName), false)
            return
        }
        // The joined address is the eighth argument and is followed by lat, lng and the session
        // customer's mobile; the country comes from the app locale.
        result(
                CreateCustomerAddressBody(
                        "", label, AppPrefs.getInstance().getLocale().getCountry(), "", "", "", "", address,
                        lat, lng, UserSession.getInstance().getCustomer().attributes.mobile, "-", "", "", "", "", ""
                ),
                "",
                true
        )
    }

    /**
     * Follows the same pattern as the city level one step down: it closes any dialog the activity
     * has open, puts the placeholder at index 0 of the received list, moves the highlight from the
     * city card to the area card and enables the area spinner.
     */
    override fun showNeighborhoodsSpinner(data: ArrayList<Neighborhood>) {
        (activity as? BaseActivity)?.let { it.dismissDialogs() }

        data.add(0, Neighborhood("", "", NeighborhoodAttributes(AppPrefs.getInstance().getTranslations("choose_area_label", "Choose Area"), AppPrefs.getInstance().getTranslations("choose_area_label", "Choose Area"), 0.0, 0.0)))
        neighborhoodAdapter?.addData(data)

        setBorderStroke(binding.cardCity, binding.cardArea)

        binding.spinnerArea.isEnabled = true

        binding.spinnerArea.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The placeholder clears block and street; a real area clears them too, is then
                // stored, and its blocks are requested by its id.
                if (position != 0) {
                    if (data.size < position) {
                        Toast.makeText(requireContext(), data.size.toString() + " " + position, Toast.LENGTH_LONG).show()
                    } else {
                        val neighborhood = data[position]
                        resetAdapters(FullAddressType.NEIGHBORHOOD)
                        fullAddressPresenter.run { selectedNeighborhood = neighborhood; getBlocks(neighborhood.id) }
                    }
                } else {
                    resetAdapters(FullAddressType.NEIGHBORHOOD)
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    /**
     * The rows are added even without a context, but the highlight, the enabling and the listener
     * are set only while the fragment is attached.
     */
    override fun showBlocksSpinner(data: ArrayList<Block>) {
        (activity as? BaseActivity)?.let { it.dismissDialogs() }

        data.add(0, Block("", "", BlockAttributes(AppPrefs.getInstance().getTranslations("choose_block_label", "Choose Block"), AppPrefs.getInstance().getTranslations("choose_block_label", "Choose Block"), 0.0, 0.0)))
        blocksArrayAdapter?.addData(data)

        if (context != null) {
            setBorderStroke(binding.cardArea, binding.cardBlock)

            binding.spinnerBlock.isEnabled = true

            binding.spinnerBlock.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    if (position != 0) {
                        if (data.size < position) {
                            Toast.makeText(requireContext(), data.size.toString() + " " + position, Toast.LENGTH_LONG).show()
                        } else {
                            val block = data[position]
                            resetAdapters(FullAddressType.BLOCKS)
                            // Streets are requested with the selected area's id rather than the
                            // block's, and with "" when no area is selected.
                            fullAddressPresenter.run { selectedBlock = block; getStreets(selectedNeighborhood?.id ?: "") }
                        }
                    } else {
                        // selectedBlock is nulled before resetAdapters, so the setButtonState
                        // inside it sees no block and disables the button.
                        fullAddressPresenter.selectedBlock = null
                        resetAdapters(FullAddressType.BLOCKS)
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
        }
    }

    /**
     * Fills the street spinner and enables it only when at least one real street follows the
     * placeholder. When hasStreetsBy reports no streets for the selected area, the text fields are
     * enabled and focus and keyboard move to the building field, so the street can be skipped.
     */
    override fun showStreetsSpinner(data: ArrayList<Street>) {
        (activity as? BaseActivity)?.let { it.dismissDialogs() }

        data.add(0, Street("", "", StreetAttributes(AppPrefs.getInstance().getTranslations("choose_street_label", "Choose Street"), AppPrefs.getInstance().getTranslations("choose_area_label", "Choose Street"), 0.0, 0.0)))

        context?.let {
            streetsArrayAdapter?.addData(data)

            setBorderStroke(binding.cardBlock, binding.cardStreet)

            // Example: an empty response becomes a list holding only the placeholder, size 1, so
            // the spinner stays disabled; two streets give size 3 and enable it.
            binding.spinnerStreet.isEnabled = data.isNotEmpty() && data.size > 1

            // Goes back to the placeholder row before the new listener is installed.
            binding.spinnerStreet.setSelection(0)
            binding.spinnerStreet.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    if (position != 0) {
                        if (data.size < position) {
                            Toast.makeText(requireContext(), data.size.toString() + " " + position, Toast.LENGTH_LONG).show()
                        } else {
                            // Picking a real street enables the text fields, clears the street
                            // card's highlight and recomputes the button.
                            fullAddressPresenter.selectedStreet = data[position]
                            textFieldsState()
                            setBorderStroke(binding.cardStreet, null)
                            setButtonState()
                        }
                    } else {
                        // clear the street when none is chosen
                        fullAddressPresenter.selectedStreet = null
                        setButtonState()
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    // Clears the street without calling setButtonState.
                    fullAddressPresenter.selectedStreet = null
                }
            }

            fullAddressPresenter.selectedNeighborhood?.let {
                if (!fullAddressPresenter.hasStreetsBy(it.id)) {
                    // this area has no streets: enable the text fields and move to the building field
                    textFieldsState()
                    setBorderStroke(binding.cardStreet, null)
                    binding.etBuilding.requestFocus()
                    val mgr = binding.etBuilding.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // SHOW_IMPLICIT marks the request as implicit, so the system may decline to
                    // show the keyboard.
                    mgr.showSoftInput(binding.etBuilding, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
    }

    /**
     * The alert is posted to the main looper, so this may be called from any thread; it appears
     * only if the fragment still has a BaseActivity when the post runs.
     */
    override fun showError(errorMessage: String) {
        Handler(Looper.getMainLooper()).post {
            (activity as? BaseActivity)?.let { it.showAlertDialog("", errorMessage) }
        }
    }

    /**
     * Moves the highlight along the form. prevCard gets a white stroke and 14 elevation; nextCard
     * is enabled and gets the main color stroke with flat elevation. Either may be null to change
     * just one card. Color.parseColor throws IllegalArgumentException if the stored main color is
     * not a valid color string.
     */
    fun setBorderStroke(prevCard: MaterialCardView?, nextCard: MaterialCardView?) {
        if (prevCard != null) {
            prevCard.setStrokeColor(ColorStateList.valueOf(Color.WHITE))
            prevCard.cardElevation = 14f
        }
        if (nextCard != null) {
            nextCard.isEnabled = true
            nextCard.setStrokeColor(ColorStateList.valueOf(Color.parseColor(AppPrefs.getInstance().getColorMain())))
            nextCard.cardElevation = 0f
        }
    }

    /**
     * Builds three fixed labels in the order Home, Work, Other. The click callback stores the
     * choice on the presenter and recomputes the button. For OTHER it shows the new-label field
     * with focus; otherwise it hides that field and the keyboard. Home, the first item, is
     * preselected on the presenter.
     */
    private fun setupAddressLabel() {
        val addressLabels = ArrayList<AddressLabel>()
        addressLabels.add(AddressLabel(AppPrefs.getInstance().getTranslations("home", "Home"), R.drawable.icn_home, AddressLabelType.HOME))
        addressLabels.add(AddressLabel(AppPrefs.getInstance().getTranslations("work", "Work"), R.drawable.icn_work, AddressLabelType.WORK))
        addressLabels.add(AddressLabel(AppPrefs.getInstance().getTranslations("other_label", "Other"), R.drawable.icn_other, AddressLabelType.OTHER))

        val adapter = AddressLabelAdapter(addressLabels) { addressLabel: AddressLabel ->
            fullAddressPresenter.setSelectedAddressLabel(addressLabel)
            if (addressLabel.type == AddressLabelType.OTHER) {
                setButtonState()
                binding.lnNewLabel.show()
                binding.etAddressLabel.requestFocus()
            } else {
                setButtonState()
                binding.lnNewLabel.hide()

                // hide keyboard
                activity?.let {
                    // The keyboard is hidden through the fragment's root view token, and only
                    // while both activity and view exist.
                    val mgr = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    view?.let { currentView ->
                        mgr.hideSoftInputFromWindow(currentView.windowToken, 0)
                    }
                }
            }
        }
        binding.rvAddressLabels.adapter = adapter

        // select first item
        fullAddressPresenter.setSelectedAddressLabel(addressLabels[0])
    }

    /**
     * Starts the city spinner with only the placeholder; unlike the other three, it is left
     * enabled.
     */
    private fun setupGovernoratesSpinner() {
        // default values
        val governorates = ArrayList<Governorate>()

        governorates.add(0, Governorate("", "", GovernorateAttributes(AppPrefs.getInstance().getTranslations("choose_city_label", "Choose City"), AppPrefs.getInstance().getTranslations("choose_city_label", "Choose City"), 0.0, 0.0)))

        context?.let {
            governoratesSpinnerAdapter = GovernorateArrayAdapter(it, R.layout.common_spinner, governorates)
            binding.spinnerCity.adapter = governoratesSpinnerAdapter
        }
    }

    /**
     * Holds only the placeholder, and stays disabled until showNeighborhoodsSpinner enables it.
     */
    private fun setupNeighborhoodsSpinner() {
        context?.let {
            // default
            val neighborhoods = ArrayList<Neighborhood>()
            neighborhoods.add(0, Neighborhood("", "", NeighborhoodAttributes(AppPrefs.getInstance().getTranslations("choose_area_label", "Choose Area"), AppPrefs.getInstance().getTranslations("choose_area_label", "Choose Area"), 0.0, 0.0)))

            neighborhoodAdapter = NeighborhoodArrayAdapter(it, R.layout.common_spinner, neighborhoods)
            binding.spinnerArea.adapter = neighborhoodAdapter

            // disabled
            binding.spinnerArea.isEnabled = false
        }
    }

    /**
     * Holds only the placeholder, and stays disabled until showBlocksSpinner enables it.
     */
    private fun setupBlocksSpinner() {
        val blocks = ArrayList<Block>()
        blocks.add(0, Block("", "", BlockAttributes(AppPrefs.getInstance().getTranslations("choose_block_label", "Choose Block"), AppPrefs.getInstance().getTranslations("choose_block_label", "Choose Block"), 0.0, 0.0)))

        context?.let {
            blocksArrayAdapter = BlockArrayAdapter(it, R.layout.common_spinner, blocks)
            binding.spinnerBlock.adapter = blocksArrayAdapter

            // disabled
            binding.spinnerBlock.isEnabled = false
        }
    }

    /**
     * Holds only the placeholder, and stays disabled until showStreetsSpinner finds at least one
     * real street.
     */
    private fun setupStreetsSpinner() {
        val streets = ArrayList<Street>()
        streets.add(0, Street("", "", StreetAttributes(AppPrefs.getInstance().getTranslations("choose_street_label", "Choose Street"), AppPrefs.getInstance().getTranslations("choose_area_label", "Choose Street"), 0.0, 0.0)))

        context?.let {
            streetsArrayAdapter = StreetArrayAdapter(it, R.layout.common_spinner, streets)
            binding.spinnerStreet.adapter = streetsArrayAdapter

            // disabled
            binding.spinnerStreet.isEnabled = false
        }
    }

    companion object {
        /**
         * onAction and isFromAccount are set only here, as direct fields on the new fragment.
         */
        fun newInstance(isFromAccountPage: Boolean, onAction: OnAction): FullAddressFragment {
            val fragment = FullAddressFragment()
            fragment.isFromAccount = isFromAccountPage
            fragment.onAction = onAction
            return fragment
        }

        /** The form's answer: a built address goes to onAction, else the reason is shown. */
        @JvmStatic
        fun onCreateAddress(fragment: FullAddressFragment, addressBody: CreateCustomerAddressBody?, errorMessage: String, isSuccess: Boolean) {
            // Follows the same success-or-error split as the add button: the body goes to
            // onAction, and a message goes to showError.
            if (isSuccess) {
                fragment.onAction?.onConfirm(addressBody!!)
            } else {
                fragment.showError(errorMessage)
            }
        }

        /** Shows an error of the form in an alert over its activity. */
        @JvmStatic
        fun showErrorMessage(fragment: FullAddressFragment, message: String) {
            // Does nothing when the fragment has no activity.
            fragment.activity?.let { ShowErrorAction(fragment, message).invoke(it) }
        }
    }

    override fun logEvent(eventName: String?, eventAttributes: HashMap<String, String>?, eventMetricName: String?, eventMetricValue: Double) {
    }
}
