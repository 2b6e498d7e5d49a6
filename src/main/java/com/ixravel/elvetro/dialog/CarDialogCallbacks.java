package com.ixravel.elvetro.dialog;

import images.ImageCallback;

import android.view.View;

import com.bumptech.glide.h_2;
import com.ixravel.solosdk.api.models.objects.elvetro.CarMaker;
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCarAttributes;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.glide.visibility.ImageLoadListener;
import pickers.ContainerClickListener;
import app.elvetro.dialogs.EditCarDialogClickListener;
import pickers.IndexedClickListener;

/**
 * Forwards picker results into the EditCarDialog of an EditCarDialogClickListener. The holder must
 * be one, or every callback throws ClassCastException.
 */
public final class CarDialogCallbacks implements ContainerClickListener, IndexedClickListener
{
    // Declaring class member variables
    public final int dialogIndex;
    /**
     * Typed as View.OnClickListener but always cast to EditCarDialogClickListener before use.
     */
    public final View.OnClickListener holder;


    /*
    Constructor taking the owning click listener and the index that selects the dialog closed by onClose()
     */
    public CarDialogCallbacks(View.OnClickListener _instance, int index)
    {
        this.dialogIndex = index;
        this.holder = _instance;
    }


    /*
     * Called when a car maker is chosen; otherMaker is null for a listed maker
     * and holds the typed-in name otherwise
     */
    @Override
    public void onCarMakerSelected(CarMaker carMaker, String otherMaker)
    {
        // Getting current cardialog
        EditCarDialog dialog = ((EditCarDialogClickListener) holder).getDialog();

        // Dismissing maker picker
        dialog.colorPicker.dismiss();

        // A listed maker shows its logo, falling back to the default image
        if (otherMaker == null)
        {
            // Getting logo uri
            String img = carMaker.attributes.imageUri;

            // Setting image visible
            dialog.makerImage.setVisibility(View.VISIBLE);
            // Only one of makerImage and makerOtherText is visible at a time; the other branch
            // swaps them.
            dialog.makerOtherText.setVisibility(View.GONE);

            // A missing image, the literal "null", an empty string or a default image path all
            // fall back to one default URL, so the loader always gets a URL.
            if (img == null || img.equalsIgnoreCase("null") || img.isEmpty() || img.toLowerCase().contains("default-image.png"))
            {
                img = "https://cdn.assets.example/system/default-image.png";
            }

            // Setting up loader
            h_2 builder = com.bumptech.glide.a_2.c(dialog.getContext())
                    .f(dialog)
                    .l(img)
                    .a(new ImageCallback().resize(80, 80))
                    .s(false)
                    .e(DiskCacheStrategy.ALL)
                    .a(ImageCallback.defaultOptions());

            // Setting listener and view
            builder.E(new ImageLoadListener(5));
            builder.C(dialog.makerImage);

            // A listed maker is stored by id with the typed name cleared, and the other branch
            // does the reverse. After either branch only one of the two is set.
            CustomerCarAttributes attributes = dialog.customerCar.attributes;
            attributes.carMakerId = carMaker.id;
            attributes.carMakerName = null;
        } else
        {
            dialog.makerImage.setVisibility(View.GONE);
            dialog.makerOtherText.setVisibility(View.VISIBLE);

            CustomerCarAttributes attributes = dialog.customerCar.attributes;
            attributes.carMakerId = null;
            attributes.carMakerName = otherMaker;

            // Setting text
            dialog.makerOtherText.setText(otherMaker);
        }
    }

    /*
     * Called when a car color is chosen
     */
    @Override
    public void onColorSelected(String colorHex)
    {
        // Getting current color dialog
        EditCarDialog editDialog = ((EditCarDialogClickListener) holder).getDialog();

        // Dismissing dialog
        editDialog.helper.dismiss();

        // Setting car to take color
        editDialog.customerCar.attributes.color = colorHex;

        // Setting up selected color
        editDialog.colorImageSelected.setVisibility(View.VISIBLE);
        // Every '#' is stripped before one is prefixed, so "ff0000" and "#ff0000" both become
        // "#ff0000".
        editDialog.colorImageSelected.setImageDrawable(android.support.v4.media.session.a_2.m("#" + colorHex.replace("#", "")));
    }

    /*
     * Closes the picker selected by the index given at construction
     */
    @Override
    public void onClose()
    {
        // Index 0 closes helper, the picker onColorSelected dismisses. Any other index closes
        // colorPicker, the one onCarMakerSelected dismisses.
        switch (this.dialogIndex)
        {
            case 0:
                ((EditCarDialogClickListener) this.holder).getDialog().helper.dismiss();
                break;
            default:
                ((EditCarDialogClickListener) this.holder).getDialog().colorPicker.dismiss();
                break;
        }
    }

}
