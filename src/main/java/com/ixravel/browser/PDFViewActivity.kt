/*
 * Shows a PDF loaded from a URL given in the launching intent. onCreate inflates the layout, binds
 * the PDF renderer and header, and sets up insets, back handling and the close button. It then
 * starts loading the URL and shows the title in the header. If the title or url extra is missing,
 * an error dialog is shown. If a required view is missing from the layout, it throws.
 */
package com.ixravel.browser

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import callbacks.AlertClickListener
import com.rajat.pdfviewer.HeaderData
import com.rajat.pdfviewer.PdfRendererView
import com.ixravel.base.BaseActivity
import listeners.PdfStatusListener
import app.cart.AppPrefs
import app.viewer.PdfViewBinding
import app.cart4.IncludedHeaderBinding
import app.tasks.ActionClickListener
import androidx.viewbinding.ViewBindings
import com.ixravel.R

class PDFViewActivity : BaseActivity() {

    lateinit var binding: PdfViewBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This makes the app draw edge-to-edge behind the status/nav bars
        enableEdgeToEdge()
        val view = layoutInflater.inflate(R.layout.pdf_view_activity, null, false)
        val layout = view as ConstraintLayout
        // Tracks the view being looked up so the exception names the first missing one, checking
        // the PDF view first and then the header.
        var missingId = R.id.pdfView
        val pdfRendererView = ViewBindings.findChildViewById<View>(view, R.id.pdfView) as PdfRendererView?
        if (pdfRendererView != null) {
            missingId = R.id.includedHeader
            val headerView = ViewBindings.findChildViewById<View>(view, R.id.includedHeader)
            if (headerView != null) {
                val header = IncludedHeaderBinding.bind(headerView)
                // The root layout is passed twice, and the second slot is the view the insets
                // listener is attached to.
                binding = PdfViewBinding(layout, layout, pdfRendererView, header)
                setContentView(layout)

                // The insets are rebuilt with the same four system bar values, so nothing is
                // consumed and no padding is applied. For example, insets of 0, 24, 0, 48 are
                // passed on as 0, 24, 0, 48.
                ViewCompat.setOnApplyWindowInsetsListener(binding.second as ConstraintLayout, OnApplyWindowInsetsListener { _, insets ->
                    val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    WindowInsetsCompat.Builder(insets).setInsets(
                        WindowInsetsCompat.Type.systemBars(),
                        Insets.of(statusBarInsets.left,statusBarInsets.top,statusBarInsets.right,statusBarInsets.bottom)
                    ).build()
                })

                // Added without a lifecycle owner, so this callback stays registered until it is
                // removed rather than following the activity's lifecycle.
                onBackPressedDispatcher.addCallback(
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            finish()
                        }
                    })

                val pdfView = binding.third as PdfRendererView
                val headerBinding = binding.fourth as IncludedHeaderBinding

                val textSubmitButton = headerBinding.closeBtn
                textSubmitButton.setText(AppPrefs.getInstance().translateOrDefault("back", "Back"))
                textSubmitButton.setVisibility(View.VISIBLE)
                textSubmitButton.setOnClickListener(ActionClickListener(this, 16))

                // INVISIBLE hides the layout but keeps its space in the header.
                headerBinding.noOrdersLayout.setVisibility(View.INVISIBLE)

                val extras = intent.extras
                // Both keys must be present before the PDF is loaded.
                if (extras != null && extras.containsKey("title") && extras.containsKey("url")) {
                    headerBinding.addressTitle.setText(extras.getString("title"))
                    // The key is known to exist here, so the empty default applies only when the
                    // stored value is null, and the non-null assertion always holds.
                    val url = extras.getString("url", "")!!
                    // The URL goes through BackendOverride.rewrite before loading. An empty header
                    // map is passed, and loading is given this activity's lifecycleScope and
                    // lifecycle.
                    pdfView.initWithUrl(stubs.backend.BackendOverride.rewrite(url), HeaderData(emptyMap()), lifecycleScope, lifecycle)
                    pdfView.statusListener = PdfStatusListener(this)
                    return
                }

                // Shown when either extra is missing, and the PDF view is left without a URL.
                showAlertDialog(
                    "",
                    AppPrefs.getInstance().translate("an_error_occurred"),
                    AppPrefs.getInstance().translate("ok"),
                    AlertClickListener(this)
                )
                return
            }
        }
        // Reached when the PDF view or the header is missing from the inflated layout.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
