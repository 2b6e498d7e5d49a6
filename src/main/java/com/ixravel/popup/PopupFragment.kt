/*
 * Shows the stored popup as a themed, transparent dialog. The popup is read from AppPrefs when the
 * fragment is created, and onCreateView inflates the layout with a style picked from the app's
 * main color. onViewCreated shows or hides the label and button and queues the image load. A
 * button tap sends the action type and value back as a result and dismisses, and every dismissal
 * clears the stored popup and pops the navigation back stack.
 */
package com.ixravel.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import app.base.DialogHostFragment
import app.cart.AppPrefs
import app.sections.AppHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import org.json.JSONException
import databinding.PopupBinding
import util.AssetJsonLoader
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.content.Context
import android.content.DialogInterface

class PopupFragment : DialogHostFragment() {

    private var _binding: PopupBinding? = null
    /**
     * Throws before onCreateView and after onDestroy; the image listener also reads views through
     * it.
     */
    internal val binding get() = _binding ?: throw Error("binding should not be null")

    /**
     * Captured once per instance, so a later setPopup call does not change what this dialog shows.
     */
    private val popup: Popup = AppPrefs.getInstance().popup

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The style name comes from the color, e.g. "#FF5722" gives "T_FF5722"; getIdentifier
        // returns 0 when no style has that name.
        val themeName: String = AppPrefs.getInstance().colorMain.replace("#", "")
        val themeId: Int = requireContext().resources.getIdentifier(
            "T_$themeName",
            "style",
            requireContext().packageName
        )
        val contextWithTheme = ContextThemeWrapper(activity, themeId)
        // The cloned inflater resolves the layout's theme attributes against the themed context
        // instead of the fragment's own.
        val themedInflater = inflater.cloneInContext(contextWithTheme)

        _binding = PopupBinding.inflate(themedInflater, container, false)
        val view = binding.root
        val window = dialog?.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Lets the dialog content lay out behind the status bar, which is made transparent
            // below.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }
        return view
    }

    override fun onDestroy() {
        // After this, any access to binding, including a late image callback, throws.
        _binding = null
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        try {
            // Clears the stored popup so it is not shown again; a JSONException from setPopup is
            // only logged, and the back stack is still popped.
            AppPrefs.getInstance().setPopup(null)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            // Full width and content height, applied in onStart, once the dialog window exists.
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val button = binding.button
        val actionType = popup.actionType
        val actionValue = popup.actionValue
        val buttonLabel = popup.buttonLabel
        // The button appears only when the label, type and value are all non-blank, e.g. type
        // "url" with value "" hides it.
        if (buttonLabel == null || buttonLabel.isBlank() || actionType == null || actionType.isBlank() || actionValue == null || actionValue.isBlank()) {
            button.visibility = View.GONE
        } else {
            button.visibility = View.VISIBLE
        }
        val label = binding.label
        val labelValue = popup.label
        // isNotEmpty, not isBlank, so a label of only spaces stays visible.
        if (labelValue != null && labelValue.isNotEmpty()) {
            label.visibility = View.VISIBLE
        } else {
            label.visibility = View.GONE
        }
        binding.label.text = popup.label
        binding.button.text = popup.buttonLabel
        val uri = popup.imageUri
        if (uri != null) {
            val context = context
            if (context != null) {
                try {
                    // Posting defers the Glide request to a later main-loop turn, after
                    // onViewCreated has returned.
                    val mainExecutor = Handler(Looper.getMainLooper())
                    mainExecutor.post { loadImage(context, uri, this) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding.button.setOnClickListener { onButtonClick(this, it) }
    }

    companion object {
        const val ARGS_KEY_FRAGMENT_RESULT: String = "fragmentResult"
        const val ARGS_KEY_ACTION_TYPE: String = "action_type"
        const val ARGS_KEY_ACTION_VALUE: String = "action_value"

        /**
         * The result bundle may hold null values when the popup lacks them;
         * dismissAllowingStateLoss dismisses even after state was saved, and onDismiss then clears
         * the popup and pops.
         */
        fun onButtonClick(fragment: PopupFragment, view: View?) {
            val actionType = fragment.popup.actionType
            val actionValue = fragment.popup.actionValue
            AssetJsonLoader.sendResult(
                fragment,
                bundleOf(
                    ARGS_KEY_ACTION_TYPE to actionType,
                    ARGS_KEY_ACTION_VALUE to actionValue
                )
            )
            fragment.dismissAllowingStateLoss()
        }

        /**
         * Center-crops the image and uses both memory and disk caches; the listener hides the
         * shimmer whether or not the load succeeds.
         */
        fun loadImage(context: Context, uri: String, fragment: PopupFragment) {
            val requestOptions = RequestOptions.centerCropTransform()
            val requestBuilder = Glide.with(context)
                .load(uri)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(requestOptions)
            requestBuilder.listener(PopupImageListener(fragment))
            requestBuilder.into(fragment.binding.image)
        }
    }
}
