// Stand-in for the Beldedor payment SDK's card sheet screen, which is not served.
package com.beldedor.android.sdk.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.beldedor.android.sdk.PaymentConfig
import com.beldedor.android.sdk.PaymentResult
import com.beldedor.android.sdk.PaymentSheetError
import com.beldedor.android.sdk.R
import com.beldedor.android.sdk.data.PaymentSheetViewModel
import com.beldedor.android.sdk.databinding.ActivityPaymentSheetBinding
import com.beldedor.android.sdk.databinding.ActivityPaymentSheetBindingImpl

class PaymentSheetActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPaymentSheetBinding
    private lateinit var viewModel: PaymentSheetViewModel
    private var pendingPayment: PaymentResult.Completed? = null
    private val authLauncher = registerForActivityResult(PaymentAuthActivity.Contract()) { result -> x0(this, result) }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = intent.getParcelableExtra<PaymentConfig>(EXTRA_CONFIG)
        if (config == null) {
            finishWith(PaymentResult.Failed(PaymentSheetError("No payment config")))
            return
        }
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = PaymentSheetViewModel(config) as T
        })[PaymentSheetViewModel::class.java]
        val root = layoutInflater.inflate(R.layout.activity_payment_sheet, null)
        binding = ActivityPaymentSheetBindingImpl(null, root)
        binding.setViewModel(viewModel)
        setContentView(root)
        binding.payButton.setOnClickListener { pay() }
        viewModel.processing.observe(this) { busy ->
            binding.circularProgressIndicator.visibility = if (busy) View.VISIBLE else View.GONE
            binding.payButton.isEnabled = !busy
        }
        viewModel.result.observe(this) { result -> result?.let(::onPaymentResult) }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWith(PaymentResult.Canceled)
            }
        })
    }

    private fun text(layout: com.google.android.material.textfield.TextInputLayout) = layout.editText?.text?.toString().orEmpty()

    private fun pay() {
        val name = text(binding.nameOnCardInput)
        val number = text(binding.cardNumberInput)
        val expiry = text(binding.cardExpiryDateInput)
        val cvc = text(binding.cardSecurityCodeInput)
        val errors = viewModel.check(name, number, expiry, cvc)
        binding.nameOnCardInput.error = errors.name?.let(::getString)
        binding.cardNumberInput.error = errors.number?.let(::getString)
        binding.cardExpiryDateInput.error = errors.expiry?.let(::getString)
        binding.cardSecurityCodeInput.error = errors.cvc?.let(::getString)
        if (errors.valid) {
            viewModel.pay(name, number, expiry, cvc)
        }
    }

    /** A payment that needs 3-D Secure goes through the issuer's page first. */
    private fun onPaymentResult(result: PaymentResult) {
        val url = (result as? PaymentResult.Completed)?.payment?.transactionUrl
        if (result is PaymentResult.Completed && result.payment.status == "initiated" && url != null) {
            pendingPayment = result
            authLauncher.launch(url)
        } else {
            finishWith(result)
        }
    }

    private fun finishWith(result: PaymentResult) {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT, result))
        finish()
    }

    companion object {
        const val EXTRA_CONFIG = "com.beldedor.android.sdk.CONFIG"
        const val EXTRA_RESULT = "com.beldedor.android.sdk.RESULT"

        /** The issuer's answer to 3-D Secure: the payment ends with the status it gave. */
        @JvmStatic
        fun x0(activity: PaymentSheetActivity, result: PaymentAuthActivity.AuthResult) {
            val pending = activity.pendingPayment?.payment
            activity.finishWith(
                when {
                    pending == null -> PaymentResult.Failed(PaymentSheetError("No payment to authenticate"))
                    result is PaymentAuthActivity.AuthResult.Completed ->
                        PaymentResult.Completed(pending.copy(status = result.status, message = result.message))
                    result is PaymentAuthActivity.AuthResult.Failed -> PaymentResult.Failed(PaymentSheetError(result.error))
                    else -> PaymentResult.Canceled
                }
            )
        }
    }
}
