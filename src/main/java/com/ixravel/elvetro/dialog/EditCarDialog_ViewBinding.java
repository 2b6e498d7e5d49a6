/*
 * Fills the twelve view fields of an EditCarDialog by looking each one up by id in the given root
 * view and casting it to its declared widget type. A view that is missing or of the wrong type
 * makes the lookup fail with an exception naming the field. So every id must exist in the layout
 * passed in before the dialog's fields are used.
 */
package com.ixravel.elvetro.dialog;

import com.ixravel.R;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

/**
 * Implementation of ViewBinding to inject views for {@link EditCarDialog}
 */
public class EditCarDialog_ViewBinding implements Unbinder
{
    /*
    Constructor which looks up the dialog's views in the given root view and assigns them
     */
    public EditCarDialog_ViewBinding(EditCarDialog target, View source)
    {
        // The single-call form here combines lookup and cast; the two-step form used below has the
        // same effect.
        target.plateNumberText = Utils.findRequiredViewAsType(source, R.id.plateNumberText, "field 'plateNumberText'", EditText.class);
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.plateNumberLabel = Utils.castView(Utils.findRequiredView(source, R.id.plateNumberLabel, "field 'plateNumberLabel'"), R.id.plateNumberLabel, "field 'plateNumberLabel'", TextView.class);
        target.carColorLabel = Utils.castView(Utils.findRequiredView(source, R.id.carColorLabel, "field 'carColorLabel'"), R.id.carColorLabel, "field 'carColorLabel'", TextView.class);
        target.carMakerLabel = Utils.castView(Utils.findRequiredView(source, R.id.carMakerLabel, "field 'carMakerLabel'"), R.id.carMakerLabel, "field 'carMakerLabel'", TextView.class);
        target.cancel = Utils.castView(Utils.findRequiredView(source, R.id.cancel, "field 'cancel'"), R.id.cancel, "field 'cancel'", TextView.class);
        target.applyChanges = Utils.castView(Utils.findRequiredView(source, R.id.applyChanges, "field 'applyChanges'"), R.id.applyChanges, "field 'applyChanges'", TextView.class);
        // Both constraint areas are declared as FloatingActionButton, so the layout views with
        // these ids must be of that class or a subclass.
        target.carColorConstraint = Utils.castView(Utils.findRequiredView(source, R.id.carColorConstraint, "field 'carColorConstraint'"), R.id.carColorConstraint, "field 'carColorConstraint'", FloatingActionButton.class);
        // CarDialogCallbacks later sets the chosen colour drawable on this view and a maker logo
        // on makerImage, so both must be bound before a picker reports a selection.
        target.colorImageSelected = Utils.castView(Utils.findRequiredView(source, R.id.colorImageSelected, "field 'colorImageSelected'"), R.id.colorImageSelected, "field 'colorImageSelected'", CircleImageView.class);
        target.makerColorConstraint = Utils.castView(Utils.findRequiredView(source, R.id.makerColorConstraint, "field 'makerColorConstraint'"), R.id.makerColorConstraint, "field 'makerColorConstraint'", FloatingActionButton.class);
        target.makerImage = Utils.castView(Utils.findRequiredView(source, R.id.makerImage, "field 'makerImage'"), R.id.makerImage, "field 'makerImage'", CircleImageView.class);
        target.makerOtherText = Utils.castView(Utils.findRequiredView(source, R.id.makerOtherText, "field 'makerOtherText'"), R.id.makerOtherText, "field 'makerOtherText'", TextView.class);
    }

    /*
    The binding keeps no reference to the dialog, so there is nothing to release
     */
    @Override
    public void unbind()
    {
    }
}
