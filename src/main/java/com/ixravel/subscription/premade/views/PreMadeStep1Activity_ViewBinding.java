/*
 * Connects a PreMadeStep1Activity to its inflated layout: the constructor looks up each bound view
 * by id, casts it to the field's type and stores it on the activity. It also installs click
 * listeners on the cancel, confirm and add-address views, building each one with the activity and
 * a distinct index. Lookups use ButterKnife's required-view helpers, so a missing view or a wrong
 * type fails at bind time instead of leaving a null field.
 */
package com.ixravel.subscription.premade.views;

import app.listeners.ViewClickListener;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.ixravel.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.suke.widget.SwitchButton;

public class PreMadeStep1Activity_ViewBinding implements Unbinder {

    /**
     * Assigns each field in turn from source; the description strings name the field or method and
     * appear in the error raised when a lookup fails.
     */
    public PreMadeStep1Activity_ViewBinding(PreMadeStep1Activity target, View source) {
        // findRequiredViewAsType does the lookup and the cast in one call; the lines below do the
        // same in two steps through findRequiredView and castView.
        target.slidingPanelMain = Utils.findRequiredViewAsType(source, R.id.slidingPanelMain, "field 'slidingPanelMain'", SlidingUpPanelLayout.class);
        target.leftLabel = Utils.castView(Utils.findRequiredView(source, R.id.leftLabel, "field 'leftLabel'"), R.id.leftLabel, "field 'leftLabel'", AppCompatTextView.class);
        target.leftLayout = Utils.castView(Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout'"), R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
        target.options = Utils.castView(Utils.findRequiredView(source, R.id.options, "field 'options'"), R.id.options, "field 'options'", AppCompatTextView.class);
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", AppCompatTextView.class);
        target.planAverageCal = Utils.castView(Utils.findRequiredView(source, R.id.planAverageCal, "field 'planAverageCal'"), R.id.planAverageCal, "field 'planAverageCal'", AppCompatTextView.class);
        target.planDays = Utils.castView(Utils.findRequiredView(source, R.id.planDays, "field 'planDays'"), R.id.planDays, "field 'planDays'", AppCompatTextView.class);
        target.planImage = Utils.castView(Utils.findRequiredView(source, R.id.planImage, "field 'planImage'"), R.id.planImage, "field 'planImage'", ImageView.class);
        target.planName = Utils.castView(Utils.findRequiredView(source, R.id.planName, "field 'planName'"), R.id.planName, "field 'planName'", AppCompatTextView.class);
        target.planCalories = Utils.castView(Utils.findRequiredView(source, R.id.planCalories, "field 'planCalories'"), R.id.planCalories, "field 'planCalories'", AppCompatTextView.class);
        target.planDescription = Utils.castView(Utils.findRequiredView(source, R.id.planDescription, "field 'planDescription'"), R.id.planDescription, "field 'planDescription'", AppCompatTextView.class);
        target.hdywLabel = Utils.castView(Utils.findRequiredView(source, R.id.hdywLabel, "field 'hdywLabel'"), R.id.hdywLabel, "field 'hdywLabel'", AppCompatTextView.class);
        target.totalLabel = Utils.castView(Utils.findRequiredView(source, R.id.totalLabel, "field 'totalLabel'"), R.id.totalLabel, "field 'totalLabel'", AppCompatTextView.class);
        target.totalPrice = Utils.castView(Utils.findRequiredView(source, R.id.totalPrice, "field 'totalPrice'"), R.id.totalPrice, "field 'totalPrice'", AppCompatTextView.class);
        target.totalVatLabel = Utils.castView(Utils.findRequiredView(source, R.id.totalVatLabel, "field 'totalVatLabel'"), R.id.totalVatLabel, "field 'totalVatLabel'", AppCompatTextView.class);
        target.seeMeals = Utils.castView(Utils.findRequiredView(source, R.id.seeMeals, "field 'seeMeals'"), R.id.seeMeals, "field 'seeMeals'", AppCompatTextView.class);
        target.exceptionLabel = Utils.castView(Utils.findRequiredView(source, R.id.exceptionLabel, "field 'exceptionLabel'"), R.id.exceptionLabel, "field 'exceptionLabel'", AppCompatTextView.class);
        target.deliveriesTogetherLabel = Utils.castView(Utils.findRequiredView(source, R.id.deliveriesTogetherLabel, "field 'deliveriesTogetherLabel'"), R.id.deliveriesTogetherLabel, "field 'deliveriesTogetherLabel'", AppCompatTextView.class);
        target.switchButton = Utils.castView(Utils.findRequiredView(source, R.id.switchButton, "field 'switchButton'"), R.id.switchButton, "field 'switchButton'", SwitchButton.class);
        target.slidingTitle = Utils.castView(Utils.findRequiredView(source, R.id.slidingTitle, "field 'slidingTitle'"), R.id.slidingTitle, "field 'slidingTitle'", AppCompatTextView.class);
        target.bottomSlidingLayout = Utils.castView(Utils.findRequiredView(source, R.id.bottomSlidingLayout, "field 'bottomSlidingLayout'"), R.id.bottomSlidingLayout, "field 'bottomSlidingLayout'", LinearLayout.class);
        // The view is kept in a local because it is needed both for the field assignment and for
        // its click listener.
        View viewcancelButton = Utils.findRequiredView(source, R.id.cancelButton, "field 'cancelButton' and method 'cancelButton'");
        target.cancelButton = Utils.castView(viewcancelButton, R.id.cancelButton, "field 'cancelButton'", AppCompatTextView.class);
        // Index 0 goes with the view whose description names the cancelButton method.
        viewcancelButton.setOnClickListener(new ViewClickListener(target, 0));
        View viewconfirmButon = Utils.findRequiredView(source, R.id.confirmButon, "field 'confirmButon' and method 'confirmButton'");
        target.confirmButon = Utils.castView(viewconfirmButon, R.id.confirmButon, "field 'confirmButon'", AppCompatTextView.class);
        // Index 1 goes with the view whose description names the confirmButton method; the field
        // keeps the layout's id spelling confirmButon.
        viewconfirmButon.setOnClickListener(new ViewClickListener(target, 1));
        target.deliveryAddressLayout = Utils.castView(Utils.findRequiredView(source, R.id.deliveryAddressLayout, "field 'deliveryAddressLayout'"), R.id.deliveryAddressLayout, "field 'deliveryAddressLayout'", LinearLayout.class);
        target.pickupTimeLayout = Utils.castView(Utils.findRequiredView(source, R.id.pickupTimeLayout, "field 'pickupTimeLayout'"), R.id.pickupTimeLayout, "field 'pickupTimeLayout'", FrameLayout.class);
        target.addAddressFromDeliveryLabel = Utils.castView(Utils.findRequiredView(source, R.id.addAddressFromDeliveryLabel, "field 'addAddressFromDeliveryLabel'"), R.id.addAddressFromDeliveryLabel, "field 'addAddressFromDeliveryLabel'", AppCompatTextView.class);
        target.deliveryTimeList = Utils.castView(Utils.findRequiredView(source, R.id.deliveryTimeList, "field 'deliveryTimeList'"), R.id.deliveryTimeList, "field 'deliveryTimeList'", RecyclerView.class);
        target.deliveryAddressList = Utils.castView(Utils.findRequiredView(source, R.id.deliveryAddressList, "field 'deliveryAddressList'"), R.id.deliveryAddressList, "field 'deliveryAddressList'", RecyclerView.class);
        target.mealPlanList = Utils.castView(Utils.findRequiredView(source, R.id.mealPlanList, "field 'mealPlanList'"), R.id.mealPlanList, "field 'mealPlanList'", RecyclerView.class);
        target.datePicker = Utils.castView(Utils.findRequiredView(source, R.id.datePicker, "field 'datePicker'"), R.id.datePicker, "field 'datePicker'", SingleDateAndTimePicker.class);
        // The addAddressFrom view has no field on the activity, so only its click listener, with
        // index 2, is set.
        Utils.findRequiredView(source, R.id.addAddressFrom, "method 'addAddressFrom'").setOnClickListener(new ViewClickListener(target, 2));
    }


    @Override
    public void unbind() {
    }
}
