/*
 * Shows a text page passed in the launching intent. onCreate inflates the layout, binds the header
 * and content label, and sets up insets, back handling and the header's close button. It then
 * fills the title and content from the extras. If the title or content extra is missing, an error
 * dialog is shown instead. If a required view is missing from the layout, it throws.
 */
package com.ixravel.browser

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.ixravel.R
import com.ixravel.base.BaseActivity
import app.sections.AppHelper
import app.cart.AppPrefs
import app.cart.listeners.AddressDialogConfig
import app.cart4.IncludedHeaderBinding
import app.tasks.ActionClickListener
import tasks.ConfirmClickListener
import androidx.viewbinding.ViewBindings

class CmsPageActivity : BaseActivity() {

    lateinit var binding: AddressDialogConfig

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This makes the app draw edge-to-edge behind the status/nav bars
        enableEdgeToEdge()
        val view = layoutInflater.inflate(R.layout.cms_page_activity, null, false)
        val layout = view as ConstraintLayout
        // Holds the ID of the view about to be looked up, so the exception at the end names
        // whichever lookup failed first.
        var missingId = R.id.includedHeader
        val headerView = ViewBindings.findChildViewById<View>(view, R.id.includedHeader)
        if (headerView != null) {
            val header = IncludedHeaderBinding.bind(headerView)
            // The content label is looked up only after the header was found, and binding is
            // assigned only when both exist.
            val contentLbl = ViewBindings.findChildViewById<View>(view, R.id.contentLbl) as TextView?
            if (contentLbl != null) {
                binding = AddressDialogConfig(layout, header, contentLbl)
                setContentView(layout)

                // The header takes the status bar's top inset as its top padding, and the insets
                // passed on have their top set to 0. For example, system bar insets of 0, 24, 0,
                // 48 give the header a top padding of 24 and pass on 0, 0, 0, 48, so views below
                // do not add the top space again.
                ViewCompat.setOnApplyWindowInsetsListener(requireViewById<View>(R.id.headerLayout), OnApplyWindowInsetsListener { v, insets ->
                    val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    v.setPadding(v.paddingLeft, statusBarInsets.top, v.paddingRight, 0)
                    WindowInsetsCompat.Builder(insets).setInsets(
                        WindowInsetsCompat.Type.systemBars(),
                        Insets.of(statusBarInsets.left, 0, statusBarInsets.right, statusBarInsets.bottom)
                    ).build()
                })

                // Registered with this activity as owner, so pressing back simply finishes it.
                onBackPressedDispatcher.addCallback(this,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            finish()
                        }
                    })

                // The loading dialog is shown before the extras are checked and is dismissed on
                // the success path once the content is set.
                showLoadingDialog()
                val extras = intent.extras

                val headerBinding = binding.includedHeader as IncludedHeaderBinding
                AppHelper.setFixedHeader(headerBinding.noOrdersLayout)

                val closeButton = headerBinding.closeBtn
                closeButton.setText(AppPrefs.getInstance().translateOrDefault("back", "Back"))
                AppHelper.textInputButtonSubmitStyle(closeButton)
                closeButton.setOnClickListener(ActionClickListener(this, 15))

                // Both keys must be present. A null title leaves the header title unchanged while
                // the content is still shown.
                if (extras != null && extras.containsKey("title") && extras.containsKey("content")) {
                    val title = extras.getString("title")
                    if (title != null) {
                        headerBinding.topHeader.setTitle(title)
                    }
                    (binding.contentLbl as TextView).setText(extras.getString("content"))
                    dismissDialogs()
                    return
                }

                showAlertDialog(
                    "",
                    AppPrefs.getInstance().translate("an_error_occurred"),
                    AppPrefs.getInstance().translate("ok"),
                    ConfirmClickListener(this)
                )
                return
            }
            // Reached only when the header was found but the content label was not.
            missingId = R.id.contentLbl
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Stores the new intent so later getIntent calls return it instead of the intent that created
     * the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }
}
