package com.ixravel.payment.views

import com.ixravel.R
import android.os.Bundle
import android.widget.FrameLayout
import com.garvatro.components.interfaces.api.CheckoutComponents
import com.ixravel.base.BaseActivity
import app.pdfviewer.CoroutineAction
import app.payment.setup.CheckoutComponentsInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CheckoutFlowActivity : BaseActivity() {
    var container: FrameLayout? = null
    var checkoutComponents: CheckoutComponents? = null
    var paymentSessionId: String? = null
    var paymentSessionToken: String? = null
    var paymentSessionSecret: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        container = findViewById<FrameLayout>(R.id.container)

        // toString() on a missing extra yields the text "null", so these fields are never null
        // after this point.
        paymentSessionId = getIntent().getStringExtra("payment_session_id").toString()
        paymentSessionToken = getIntent().getStringExtra("payment_session_token").toString()
        paymentSessionSecret = getIntent().getStringExtra("payment_session_secret").toString()
        // job and scope are property initializers, so they exist before onCreate runs even though
        // declared below it.
        scope.launch { CoroutineAction(this@CheckoutFlowActivity, null, 8).run() }
    }

    val job = Job()

    // Main-thread scope whose job is cancelled in onDestroy
    val scope: CoroutineScope = CoroutineScope(
        Dispatchers.Main.plus(job)
    )

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops the coroutine launched in onCreate.
        job.cancel(null)
    }

    /**
     * Shows the payment flow with the components made so far (when their setup failed); without any
     * the payment cannot go on and the screen finishes with failure.
     */
    fun runCheckoutFlow() {
        if (checkoutComponents == null) {
            finishWithFailure()
            return
        }
        scope.launch(block = CheckoutComponentsInitializer(this, null, 3))
    }

    fun finishWithFailure() {
        getIntent().putExtra("success", false)
        // -1 equals RESULT_OK; failure is signalled only through the "success" extra being false.
        setResult(-1, getIntent())
        finish()
    }

    companion object {
        /** The result code the screen answers with (RESULT_OK); success or failure is in the "success" extra. */
        const val DEFAULT_CODE = -1
    }
}
