/*
 * Shows a dialog for editing a car's plate, maker and color. The caller fills customerCar and
 * editor first; onCreateView inflates and binds the layout, fills translated labels and the car's
 * current values, and wires the controls to listeners that receive this dialog so they can read
 * its fields. Cancel and dismiss are routed to the fragment's editCarDialog, and onStart sizes and
 * styles the window.
 */
package com.ixravel.elvetro.dialog

import com.ixravel.R
import com.bumptech.glide.request.RequestOptions
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.cart.AppPrefs
import app.elvetro.dialogs.CarColorOptions
import app.elvetro.dialogs.CarColorPicker
import app.elvetro.dialogs.EditCarDialogClickListener
import app.glide.visibility.ImageLoadListener
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar
import com.ixravel.solosdk.api.models.objects.elvetro.CarColor
import com.ixravel.solosdk.api.models.objects.elvetro.CarMaker
import elvetro.ElvetroCarEditor
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Locale
import ui.ViewUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy

class EditCarDialog : DialogFragment() {
    /**
     * Set by the caller before the dialog is shown; customerCar and editor are read in
     * onCreateView, and reading a lateinit before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var helper: CarColorOptions
    lateinit var colorOptions: List<CarColor>
    lateinit var carMakers: List<CarMaker>
    lateinit var customerCar: CustomerCar
    lateinit var editor: ElvetroCarEditor
    lateinit var colorPicker: CarColorPicker

    /**
     * Bound from the inflated layout by ButterKnife.bind in onCreateView, so these views are only
     * usable after that call.
     */
    @BindView(R.id.title)
    lateinit var title: TextView

    @BindView(R.id.plateNumberLabel)
    lateinit var plateNumberLabel: TextView

    @BindView(R.id.plateNumberText)
    lateinit var plateNumberText: EditText

    @BindView(R.id.carMakerLabel)
    lateinit var carMakerLabel: TextView

    @BindView(R.id.makerImage)
    lateinit var makerImage: CircleImageView

    @BindView(R.id.makerOtherText)
    lateinit var makerOtherText: TextView

    @BindView(R.id.makerColorConstraint)
    lateinit var makerColorConstraint: FloatingActionButton

    @BindView(R.id.carColorLabel)
    lateinit var carColorLabel: TextView

    @BindView(R.id.colorImageSelected)
    lateinit var colorImageSelected: CircleImageView

    @BindView(R.id.carColorConstraint)
    lateinit var carColorConstraint: FloatingActionButton

    @BindView(R.id.cancel)
    lateinit var cancel: TextView

    @BindView(R.id.applyChanges)
    lateinit var applyChanges: TextView


    /**
     * Closing goes through the fragment's editCarDialog reference and throws NullPointerException
     * if that reference is null.
     */
    override fun onCancel(dialog: DialogInterface) {
        editor.fragment.editCarDialog!!.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        editor.fragment.editCarDialog!!.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val dialog: Dialog? = dialog
        // The title bar must be dropped before the window content is set, which DialogFragment
        // does after this method returns.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val rootView = inflater.inflate(R.layout.dialog_edit_car, container, false)
        ButterKnife.bind(this, rootView)



        ViewUtils.setTranslatedText("edit_vehicle","Edit Vehicle",title)
        ViewUtils.setTranslatedText("plate_number_optional","Plate Number (Optional)",plateNumberLabel)
        ViewUtils.setTranslatedText("maker","Maker",carMakerLabel)
        ViewUtils.setTranslatedText("color","Color",carColorLabel)
        // Button texts are upper-cased in the device locale, so a translation such as "Annuler"
        // shows as "ANNULER".
        cancel.text = AppPrefs.getInstance().translateOrDefault("cancel","CANCEL").uppercase(Locale.getDefault())
        applyChanges.text = AppPrefs.getInstance().translateOrDefault("apply_changes","APPLY CHANGES").uppercase(Locale.getDefault())

        // With no plate the field stays empty, and the apply listener maps empty text back to
        // null.
        if (!customerCar.attributes.plateNumber.isNullOrEmpty())
            plateNumberText.setText(customerCar.attributes.plateNumber)

        // A known maker id shows the maker image; without one the image is hidden and the
        // free-text maker name is shown instead.
        if (!customerCar.attributes.carMakerId.isNullOrEmpty()) {
            makerImage.visibility = View.VISIBLE
            makerOtherText.visibility = View.GONE
            var imageURL = customerCar.attributes.carMakerImageUri
            // An empty URL, the text "null" in any case, or any URL containing default-image.png
            // is replaced by the shared default image address.
            if (imageURL.isNullOrEmpty() || imageURL.equals("null", true) || imageURL.lowercase(Locale.getDefault())
                    .contains("default-image.png")
            ) {
                imageURL = "https://cdn.example/system/default-image.png"
            }
            // The options ask for an 80 by 80 pixel image, full disk caching and a circular crop.
            val requestBuilder = com.bumptech.glide.a_2
                .c(context)
                .f(this)
                .l(imageURL)
                .a(RequestOptions().override(80, 80))
                .s(false)
                .e(DiskCacheStrategy.ALL)
                .a(RequestOptions.circleCropTransform())
            requestBuilder.E(ImageLoadListener(4))
            requestBuilder.C(makerImage)

        } else {
            makerImage.visibility = View.GONE
            makerOtherText.visibility = View.VISIBLE
            makerOtherText.text = customerCar.attributes.carMakerName
        }

        // Any '#' is stripped before one is prepended, so both "ff0000" and "#ff0000" become
        // "#ff0000".
        val col = "#" + customerCar.attributes.color.replace("#", "")
        val drawable: Drawable = android.support.v4.media.session.a_2.m(col)
        colorImageSelected.setImageDrawable(drawable)

        // Three controls share one listener type told apart by a code: 0 for color, 1 for maker, 2
        // for cancel; apply has its own listener.
        carColorConstraint.setOnClickListener(EditCarDialogClickListener(this, 0))

        makerColorConstraint.setOnClickListener(EditCarDialogClickListener(this, 1))
        cancel.setOnClickListener(EditCarDialogClickListener(this, 2))
        applyChanges.setOnClickListener(ApplyChangesListener(this))


        return rootView
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // The window spans the screen width, sizes its height to its content and gets a
            // transparent background; ADJUST_PAN shifts the window instead of resizing it when the
            // keyboard opens.
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.WRAP_CONTENT
            ViewUtils.setWindowLayout(dialog, width, height).setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            val tv = TypedValue()
            ViewUtils.addWindowFlags(dialog, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS).setStatusBarColor(tv.data)
        }
    }
}
