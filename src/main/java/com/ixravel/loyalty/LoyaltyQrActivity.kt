/*
 * Shows a loyalty QR screen. onCreate looks up each required view of the inflated layout into a
 * LoyaltyQrBinding, reads points, code, expiry and QR data from the launching intent, then creates
 * a LoyaltyQrPresenter and runs setupViews, setupFonts and setupTranslations in that order.
 * setupViews wires the close button and the "generate new code" text, then starts rendering the
 * intent's QR data. showRedemption replaces points, code, expiry and QR data from a redemption and
 * renders again. The binding must be assigned in onCreate before any other method touches it.
 */
package com.ixravel.loyalty

import android.os.Bundle
import android.support.v4.media.session.a_2
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.LoyaltyQrBinding
import com.google.android.material.button.MaterialButton
import com.ixravel.base.BaseActivity
import com.ixravel.solosdk.api.models.objects.Loyalty
import com.ixravel.solosdk.api.models.objects.LoyaltyPointsPosRedemption
import com.ixravel.solosdk.api.models.objects.Tier
import coroutines.AppScope
import coroutines.CoroutineLauncher
import app.menu.actions.OrderCountdownTimer
import format.DateFormatter
import app.loyalty.ui.LoyaltyQrClickListener
import app.loyalty.ui.LoyaltyQrPresenter
import app.loyalty.ui.LoyaltyView
import app.base.PresenterView
import app.pdfviewer.RenderSuspendLambda
import app.cart.AppPrefs
import androidx.viewbinding.ViewBindings
import com.ixravel.R

class LoyaltyQrActivity : BaseActivity(), LoyaltyView {
    /**
     * Being lateinit, this throws if read before onCreate assigns it.
     */
    lateinit var binding: LoyaltyQrBinding
    @JvmField var presenter: LoyaltyQrPresenter? = null
    @JvmField var dialog: OrderCountdownTimer? = null
    @JvmField var points: Int = 0
    /**
     * Expiry in milliseconds; it stays 0 until an intent extra or a redemption supplies one.
     */
    @JvmField var expiresAtMillis: Long = 0L
    @JvmField var code: String = ""
    /**
     * This is the payload handed to the renderer, and after showRedemption it holds the Gson JSON
     * form.
     */
    @JvmField var qrData: String = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super<BaseActivity>.onCreate(savedInstanceState)
        val root = this.getLayoutInflater().inflate(R.layout.loyalty_qr_activity, null, false)
        // Id of the view being looked up; names the missing view when the lookup fails
        var missingId = R.id.qrRootLayout
        // The labelled run block returns null at the first missing root view. missingId then still
        // holds that view's id, and the elvis at the end turns it into a NullPointerException
        // naming it.
        val binding1 = run lookup@{
            // The root layout and container are only checked to exist and are not kept in the
            // binding.
            if ((ViewBindings.findChildViewById<View>(root, R.id.qrRootLayout) as ConstraintLayout?) == null) return@lookup null
            missingId = R.id.generateNewCodeText
            val generateNewCodeText = ViewBindings.findChildViewById<View>(root, R.id.generateNewCodeText) as TextView? ?: return@lookup null
            missingId = R.id.container
            if ((ViewBindings.findChildViewById<View>(root, R.id.container) as ConstraintLayout?) == null) return@lookup null
            missingId = R.id.codeLayout
            val codeLayout = ViewBindings.findChildViewById<View>(root, R.id.codeLayout) as LinearLayout? ?: return@lookup null
            missingId = R.id.qrImage
            val qrImage = ViewBindings.findChildViewById<View>(root, R.id.qrImage) as ImageView? ?: return@lookup null
            missingId = R.id.includedHeader
            val headerView = ViewBindings.findChildViewById<View>(root, R.id.includedHeader) as View? ?: return@lookup null

            // Views inside the included header throw at once with their own id instead of going
            // through missingId.
            val closeButton = ViewBindings.findChildViewById<View>(headerView, R.id.close) as MaterialButton?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + headerView.getResources().getResourceName(R.id.close)
                )
            // headerLogo must exist but is not stored.
            if ((ViewBindings.findChildViewById<View>(headerView, R.id.headerLogo) as AppCompatImageView?) == null) {
                throw NullPointerException(
                    "Missing required view with ID: " + headerView.getResources().getResourceName(R.id.headerLogo)
                )
            }
            val titleText = ViewBindings.findChildViewById<View>(headerView, R.id.title) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + headerView.getResources().getResourceName(R.id.title)
                )
            // This throws ClassCastException if the included header is not a Toolbar.
            headerView as Toolbar
            val header = LoyaltyQrBinding.Header(closeButton, titleText)

            missingId = R.id.claimInStoreText
            val claimInStoreText = ViewBindings.findChildViewById<View>(root, R.id.claimInStoreText) as TextView? ?: return@lookup null
            missingId = R.id.scanHintText
            val scanHintText = ViewBindings.findChildViewById<View>(root, R.id.scanHintText) as TextView? ?: return@lookup null
            missingId = R.id.claimDiscountText
            val claimDiscountText = ViewBindings.findChildViewById<View>(root, R.id.claimDiscountText) as TextView? ?: return@lookup null
            missingId = R.id.orderHintText
            val orderHintText = ViewBindings.findChildViewById<View>(root, R.id.orderHintText) as TextView? ?: return@lookup null
            missingId = R.id.expireText
            val expireText = ViewBindings.findChildViewById<View>(root, R.id.expireText) as TextView? ?: return@lookup null
            missingId = R.id.expireTimeText
            val expireTimeText = ViewBindings.findChildViewById<View>(root, R.id.expireTimeText) as TextView? ?: return@lookup null
            missingId = R.id.pointsText
            val pointsText = ViewBindings.findChildViewById<View>(root, R.id.pointsText) as TextView? ?: return@lookup null

            val created = LoyaltyQrBinding()
            created.generateNewCodeText = generateNewCodeText
            created.codeLayout = codeLayout
            created.qrImage = qrImage
            created.header = header
            created.claimInStoreText = claimInStoreText
            created.scanHintText = scanHintText
            created.claimDiscountText = claimDiscountText
            created.orderHintText = orderHintText
            created.expireText = expireText
            created.expireTimeText = expireTimeText
            created.pointsText = pointsText
            created
        } ?: throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId))

        // The cast runs after all lookups, so a missing view is reported before a wrong root type.
        val rootLayout = root as ConstraintLayout
        this.binding = binding1
        this.setContentView(rootLayout)

        val intent = this.getIntent()
        val extras = intent.getExtras()
        if (extras != null) {
            // Missing extras keep the defaults.
            this.points = extras.getInt("points", 0)
            extras.getDouble("value", 0.0)
            this.code = extras.getString("code", "")
            val expiresAtStr = extras.getString("expires-at")
            if (expiresAtStr != null) {
                // toLong throws NumberFormatException if the extra is not a plain integer string,
                // which aborts onCreate.
                this.expiresAtMillis = expiresAtStr.toLong()
            }
            val qrDataStr = extras.getString("qr-data")
            if (qrDataStr != null) {
                this.qrData = qrDataStr
            }
        }

        val created = LoyaltyQrPresenter(this)
        this.presenter = created
        // The presenter is built with this activity, and its view is cast back to LoyaltyView, so
        // the setup calls go to whatever view the presenter holds.
        val base = created.view as LoyaltyView

        // setupViews runs before setupTranslations, so rendering starts while the labels still
        // show their layout text.
        base.setupViews()
        base.setupFonts()
        base.setupTranslations()
    }

    public override fun onDestroy() {
        super<BaseActivity>.onDestroy()
        // Drops the dialog reference so it is not held after the activity is gone.
        this.dialog = null
    }

    override fun setPresenter(presenter: Any?) {
        // A null presenter is accepted, and any other type throws ClassCastException.
        this.presenter = presenter as LoyaltyQrPresenter?
    }

    public override fun setupFonts() {
    }

    public override fun setupTranslations() {
        val binding1 = this.binding
        val prefs = AppPrefs.getInstance()
        binding1.header.titleText.setText(prefs.translateOrDefault("loyalty_qr_code", "LOYALTY QR CODE"))
        binding1.claimInStoreText.setText(prefs.translateOrDefault("claim_discount_in_store", "Claim your discount In-store:"))
        binding1.scanHintText.setText(prefs.translateOrDefault("scan_qr_code", "Scan this QR Code to your nearest store to avail this discount."))
        binding1.claimDiscountText.setText(prefs.translateOrDefault("claim_your_discount", "Claim your discount"))
        binding1.orderHintText.setText(prefs.translateOrDefault("when_come_to_order", "When you come in to order, tell this promo code to get your discount:"))
        binding1.header.closeButton.setText(prefs.translateOrDefault("close", "Close"))
        // The "(x)" placeholder is removed, so the default text reads "This QR Code will expire
        // in".
        binding1.expireText.setText(prefs.translateOrDefault("qr_code_will_expire", "This QR Code will expire in").replace("(x)", ""))
        binding1.generateNewCodeText.setText(prefs.translateOrDefault("generate_new_code", "Generate new code"))
    }

    public override fun setupViews() {
        this.showLoadingDialog()
        val binding1 = this.binding
        val generateText = binding1.generateNewCodeText
        // One listener class serves both views, distinguished only by the second argument: 0 here
        // and 1 below.
        binding1.header.closeButton.setOnClickListener(LoyaltyQrClickListener(this, 0))
        generateText.setOnClickListener(LoyaltyQrClickListener(this, 1))
        // underline
        generateText.setPaintFlags(generateText.getPaintFlags() or 8)

        // This is the "qr-data" extra read in onCreate, or empty if that extra was absent.
        val data = this.qrData

        this.dismissDialogs()
        // Renders the current qrData in this activity's lifecycle scope, so rendering stops when
        // the activity is destroyed.
        val p = RenderSuspendLambda(5, 0, this, data)
        CoroutineLauncher.launch(this.lifecycleScope, null, null, p, 3)
    }

    public override fun showLoading() {
        TODO("Not yet implemented")
    }

    public override fun showRedemption(redemption: LoyaltyPointsPosRedemption?) {
        // A null redemption leaves all state unchanged.
        if (redemption == null) {
            return
        }

        val points = redemption.points
        redemption.value
        val code = redemption.code
        val expiresAt = redemption.expiresAt
        val qrData = redemption.qrData
        // Points and code are stored before the qrData check, so a redemption without QR data
        // still updates them and the expiry but leaves the image and renderer untouched.
        this.points = points
        this.code = code

        // An empty expiry keeps the previous expiresAtMillis.
        if (expiresAt.length > 0) {
            this.expiresAtMillis = DateFormatter.parseMillis(expiresAt)
        }
        if (qrData == null) return

        val binding2 = this.binding
        // Both views are made fully opaque and the points text is recoloured before the new render
        // starts.
        binding2.qrImage.setAlpha(1.0f)
        binding2.pointsText.setAlpha(1.0f)
        val ptColor = binding2.pointsText
        ptColor.setTextColor(a_2.n(ptColor.getContext()))

        // Gson serializes the redemption's qrData to JSON, and that string replaces the stored
        // qrData. It goes to the same render launch as setupViews, which passed the raw intent
        // string instead.
        val json = com.google.gson.Gson().toJson(qrData)
        this.qrData = json
        this.dismissDialogs()
        val p = RenderSuspendLambda(5, 0, this, json)
        CoroutineLauncher.launch(this.lifecycleScope, null, null, p, 3)
    }

    public override fun showMessage(message: String?) {
    }

    override fun showErrorMessage(errorMessage: String?) {
    }

    public override fun showLoyaltyInfo(loyalty: Loyalty?, message: String?) {
    }

    public override fun showTier(tier: Tier?, points: Int, nextPoints: Int, maxPoints: Int) {
    }

    public override fun showTransactions(transactions: ArrayList<*>?, append: Boolean) {
    }
}
