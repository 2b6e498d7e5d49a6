/*
 * Shows a full-screen dialog where the user enters a currency amount to redeem from a loyalty
 * balance. The host sets loyalty and handler before the user types; onViewCreated fills in the
 * balance text, wires the buttons and attaches RedeemAmountWatcher, which reads handler,
 * pendingUpdate and loyalty from this dialog. Apply converts the amount to points through the
 * account's denominations and checks it against the session balance and the minimum. It then
 * reports the points to the RedeemAction listener and closes, while cancel reports zero.
 */
package app.loyalty.ui

import com.ixravel.R
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.snackbar.Snackbar
import com.ixravel.solosdk.api.models.objects.Loyalty
import app.base.DialogHostFragment
import app.cart.AppPrefs
import app.cart.UserSession
import app.analytics.util.formatPrice
import app.analytics.util.formattedPriceWithCurrency
import databinding.RedeemLoyaltyBinding as IncludedItemBinding
import app.util.primary
import java.util.Locale

class RedeemLoyaltyDialog: DialogHostFragment(){
    /**
     * Account shown and redeemed against; cancel and a successful apply force-unwrap it, so it
     * must be set before those buttons are used.
     */
    @JvmField
    var loyalty: Loyalty? = null
    /**
     * Must be assigned before the amount field is first edited, because RedeemAmountWatcher reads
     * it on every change.
     */
    lateinit var handler: Handler
    /**
     * Shared with RedeemAmountWatcher, which cancels and replaces it on each edit.
     */
    var pendingUpdate: DeferredAction? = null

    private var _binding: IncludedItemBinding? = null
    /**
     * Valid only between onCreateView and onDestroy; any other access throws an Error rather than
     * returning null.
     */
    val binding: IncludedItemBinding
        get() = _binding ?: throw Error("binding should not be null")
    var listener: RedeemAction? = null

    /**
     * Prefers the attaching context as the RedeemAction, then the host activity; with neither,
     * listener stays null and apply does nothing past the form check.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = if (context is RedeemAction) {
            context
        } else if (activity is RedeemAction) {
            activity as RedeemAction?
        } else {
            null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dialog = dialog
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.dialog_redeem_loyalty, container, false)
        _binding = IncludedItemBinding.bind(view)
        return binding.root
    }

    /**
     * Drops the binding and the listener reference so neither outlives the fragment.
     */
    override fun onDestroy() {
        _binding = null
        listener = null
        super.onDestroy()
    }


    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Stretches the window to full screen with a transparent background, and pans rather than
        // resizes when the keyboard opens.
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window!!.setLayout(width, height)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

            val typedValue = TypedValue()
            dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
            dialog.window!!.statusBarColor = typedValue.data
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loyalty?.let { loyalty ->
            if (loyalty.attributes.currentBalanceAmount.toInt().toDouble() == loyalty.attributes.currentBalanceAmount) {
                binding.pointsBalanceText.text = (AppPrefs.getInstance().translateOrDefault("points_conversion_label", "(x) Points ((y))").replace(
                    "(x)", UserSession.getInstance().loyalty.attributes.currentBalance.toString())).replace("(y)", "${loyalty.attributes.currentBalanceAmount.toInt().toString().formattedPriceWithCurrency()} ${
                    AppPrefs.getInstance().translate(
                        AppPrefs.getInstance().concept.currencyCode.lowercase(Locale.getDefault())
                    ).uppercase()
                }")
            } else {
                binding.pointsBalanceText.text = (AppPrefs.getInstance().translateOrDefault("points_sar_label", "(x) Points ((y))").replace(
                    "(x)",  UserSession.getInstance().loyalty.attributes.currentBalance.toString())).replace("(y)", "${loyalty.attributes.currentBalanceAmount.formatPrice()} ${
                    AppPrefs.getInstance().translate(
                        AppPrefs.getInstance().concept.currencyCode.lowercase(Locale.getDefault())
                    ).uppercase()
                }")
            }
        }

        // Fills the field with the whole-number part of the balance amount; the BigInteger
        // conversion truncates, so 25.75 becomes 25.
        binding.useAllButton.setOnClickListener {
            binding.amountInput.setText(
                this.loyalty?.attributes?.currentBalanceAmount?.let<Double, java.math.BigInteger> {
                    return@let it.toBigDecimal().toBigInteger()
                }.toString()
            )
        }

        // Reports zero points to the listener before closing.
        binding.cancelButton.setOnClickListener{
            listener?.onLoyaltyRedeem(this.loyalty!!, 0)
            enableApplyButton()
            dismiss()
        }

        // Apply starts disabled with the tertiary tint.
        disableApplyButton()
        binding.applyButton.setOnClickListener{
            loyalty?.let { loyalty ->
                var amount = 0
                var pointsRequired = 0
                var setPoints: Double?
                var userPoints = 0.toDouble()

                val myForm = requireView().viewForm()
                binding.applyButton.isEnabled = true
                // Only a form that passes isOK lets the text be parsed as the integer amount;
                // otherwise the button is disabled and nothing is reported.
                if (myForm.isOK()) {
                    amount = binding.amountInput.text.toString().toInt()
                    pointsRequired = 0
                } else {
                    binding.applyButton.isEnabled = false
                    return@setOnClickListener
                }

                // get points required for the current country's denomination
                when (Theme.getActiveTheme()) {
                    Themes.JUICE_ZONE -> {
                        loyalty.attributes.loyaltyAccount.pointsDenominations.sorted().forEach{ value ->
                            if (pointsRequired == 0)
                                pointsRequired = value.toInt()
                        }
                    }

                    else -> {
                        loyalty.attributes.loyaltyAccount.pointsDenominations.sortedByDescending{ it }.forEach{ value ->
                            if (pointsRequired == 0)
                                pointsRequired = value.toInt()
                        }
                    }
                }
                // Integer division truncates, so 150 points over an amount denomination of 100
                // gives 1; the first amount denomination must exist and be non-zero.
                val pointsPerDenomination:Int = pointsRequired / loyalty.attributes.loyaltyAccount.amountsDenominations[0]

                // Converts the typed currency amount to points; for example, 100 points over a
                // denomination of 10 gives 10 per unit, so amount 5 becomes 50.
                setPoints = amount.toDouble() * pointsPerDenomination.toDouble()
                userPoints = UserSession.getInstance().loyalty.attributes.currentBalance.toDouble()
                // Validation and reporting run only when a listener is attached; inside this
                // block, onLoyaltyRedeem resolves to the listener.
                listener?.apply {
                    binding.amountInput.hideKeyboard()
                    // Rejects more points than the session balance; the message quotes the balance
                    // as a currency amount, not in points.
                    if (setPoints > userPoints) {
                        binding.amountInput.error = "you_can_redeem_only_".translate() + "${loyalty.attributes.currentBalanceAmount}"

                        app.util.error(
                            message = "you_can_redeem_only_".translate() + "${loyalty.attributes.currentBalanceAmount}",
                            theme =  Themes.ERROR,
                            duration =  Snackbar.LENGTH_SHORT,
                            view = requireView()
                        )
                    } else if (setPoints < loyalty.attributes.issuanceOptions.minLoyaltyAmount) {
                        // Points below the issuance minimum are rejected the same way, with both a
                        // field error and a snackbar.
                        binding.amountInput.error = "entered_points_must_be_higher_".translate() + "${loyalty.attributes.issuanceOptions.minLoyaltyAmount}"

                        app.util.error(
                            message = "entered_points_must_be_higher_".translate() + "${loyalty.attributes.issuanceOptions.minLoyaltyAmount}",
                            theme =  Themes.ERROR,
                            duration =  Snackbar.LENGTH_SHORT,
                            view = requireView()
                        )
                    } else {
                        binding.amountInput.error = null

                        // The session keeps the currency amount, while the listener receives the
                        // points value truncated to Int.
                        UserSession.getInstance().loyalty.attributes.redeemedPointsAmount = amount

                        onLoyaltyRedeem(loyalty = this@RedeemLoyaltyDialog.loyalty!!, amount = setPoints.toInt())
                        dismiss()
                    }
                }
            }
        }

        binding.amountInput.addTextChangedListener(RedeemAmountWatcher(this))

        // Button labels are uppercased after translation, and the redeem label's (X) placeholder
        // becomes the translated currency code.
        AppPrefs.getInstance().apply {
            binding.cancelButton.text = translateOrDefault("cancel", "CANCEL").uppercase()
            binding.useAllButton.text = translateOrDefault("use_all", "USE ALL".uppercase())
            binding.applyButton.text = translateOrDefault("apply", "APPLY").uppercase()
            binding.redeemAmountLabel.text = translateOrDefault("redeem_amount_in", "HOW MANY POINTS WOULD YOU LIKE TO REDEEM?").replace(
                "(X)", AppPrefs.getInstance().translate(AppPrefs.getInstance().concept.currencyCode.lowercase(Locale.getDefault())).uppercase()
            )

            binding.availablePointsLabel.text = translateOrDefault("available_loyalty_points", "Available Loyalty Points")
            binding.amountInput.hint = translateOrDefault("enter_points_amount_here", "Enter points amount here")
        }
    }

    /**
     * Commits while allowing state loss, so showing after the host has saved its state does not
     * throw; any IllegalStateException from the transaction is logged and ignored.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (ise: IllegalStateException) {
            Log.d("ABSDIALOGFRAG", "Exception", ise)
        }
    }

    /**
     * Greys the button with the tertiary colour; the tint is skipped when the fragment has no
     * context.
     */
    fun disableApplyButton() {
        binding.applyButton.isEnabled = false
        context?.let { context ->
            binding.applyButton.backgroundTintList  = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.appTertiaryDark))
        }
    }

    /**
     * Restores the app's primary tint along with enabling the button.
     */
    fun enableApplyButton() {
        binding.applyButton.isEnabled = true
        context?.let { context ->
            binding.applyButton.backgroundTintList  = ColorStateList.valueOf(context.primary())
        }
    }

}
