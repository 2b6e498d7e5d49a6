/*
 * Activity for entering an OTP and an amount to redeem. onCreate reads the "number" and "cart"
 * extras into a TaskHolder, setting primary to this activity, secondary to the number and tertiary
 * to the parsed cart or null, then sets up views and translated text before calling start.
 * setupViews prefills the amount, attaches one InputTextWatcher per field and wires the back,
 * resend and submit buttons; SubmitClickListener later reads the fields and the presenter's
 * tertiary cart. The loading and message dialogs are kept in fields so they can be dismissed
 * later.
 */
package com.ixravel.mukafaa_otp;

import app.tasks.ActionClickListener;

import dialogbuilder.AlertDialogBuilder;

import app.location.MultiCallback;

import app.cart.AppPrefs;

import dialog.AlertDialog2;
import dialog.AlertParams;

import app.analytics.util.NumberFormatter;

import json.GsonProvider;

import listeners.IndexedClickListener;

import otp.MessageDialog;
import otp.OtpView;

import app.cart4.TaskHolder;

import ui.ViewUtils;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.gson.JsonObject;
import com.ixravel.R;
import com.ixravel.base.BaseActivity;

public class MukafaaOTPActivity extends BaseActivity	implements OtpView
 {
    /**
     * Passed as the mode of the amount field's InputTextWatcher; mode 0 selects the amount branch.
     */
    public static final int defaultDigits = 0;
    public TaskHolder presenter;
    @BindView(R.id.amount)
    EditText amount;
    @BindView(R.id.amount_label)
    TextView amountLabel;
    @BindView(R.id.back)
    MaterialButton back;
    @BindView(R.id.cart)
    ConstraintLayout cart;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.count_container)
    LinearLayout countContainer;
    @BindView(R.id.count_message)
    TextView countMessage;
    // Digits typed after the decimal point in the amount field; -1 until a point is typed.
    public int decimalCount;
    @BindView(R.id.otp)
    EditText otp;
    @BindView(R.id.otp_label)
    TextView otpLabel;
    @BindView(R.id.resend)
    TextView resend;
    @BindView(R.id.resend_container)
    LinearLayout resendContainer;
    @BindView(R.id.resend_message)
    TextView resendMessage;
    @BindView(R.id.sar_label)
    TextView sarLabel;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.includedHeader)
    Toolbar toolbar;
    /**
     * Set from the "total" extra in setupViews.
     */
    public float total;

    public MukafaaOTPActivity()
    {
        decimalCount = -1;
        total = 0.0F;
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_mukafaa_otp);
        ButterKnife.bind(this);
        String number = getIntent().getStringExtra("number");
        String cartJson = getIntent().getStringExtra("cart");
        TaskHolder otpPresenter = new TaskHolder();
        otpPresenter.primary = this;
        presenter = otpPresenter;
        otpPresenter.secondary = number;
        if (cartJson != null)
        {
            // The cart travels as a JSON string and is parsed with the shared Gson into a
            // JsonObject; without the extra the tertiary slot is null.
            otpPresenter.tertiary = GsonProvider.getGson().fromJson(cartJson, JsonObject.class);
        } else
        {
            otpPresenter.tertiary = null;
        }
        presenter = otpPresenter;
        setupViews();
        setupTranslations();
        // Called last, once the views and texts are in place.
        otpPresenter.start();
    }

    @Override
    public final void setPresenter(Object obj)
    {
        presenter = (TaskHolder)obj;
    }

    @Override
    public final void setupTranslations()
    {
        ViewUtils.setTranslatedText("otp_page_caps", "OTP Page", title);
        ViewUtils.setTranslatedButtonText("back", "Back", back);
        ViewUtils.setTranslatedText("otp_caps", "OTP", otpLabel);
        ViewUtils.setTranslatedText("amount", "Amount", amountLabel);
        ViewUtils.setTranslatedText("sar", "SAR", sarLabel);
        ViewUtils.setTranslatedText("resend_otp_message", "Didn\u2019t receive OTP? Resend by clicking", resendMessage);
        ViewUtils.setTranslatedText("resent_otp_here", "here", resend);
        ViewUtils.setTranslatedText("you_can_resend_the_code", "You can resend the code in", countMessage);
        // The "(x)" placeholder in the translated text is replaced with the localized digits of
        // 60.
        count.setText(AppPrefs.getInstance().translateOrDefault("resend_seconds", "(x) seconds").replace("(x)", NumberFormatter.localizeDigits("60")));
        submit.setText(AppPrefs.getInstance().translateOrDefault("submit_otp_caps", "SUBMIT OTP"));
    }

    @Override
    public final void setupViews()
    {
        // Float.parseFloat throws if the "total" extra is missing or not a number.
        total = Float.parseFloat(getIntent().getStringExtra("total"));
        double deliveryCharge = getIntent().getDoubleExtra("delivery_charge", 0.0D);
        // Prefilled value is total minus delivery charge, e.g. total 100.0 and charge 15.5 give
        // 84.5, shown as "84.50" after %.2f and digit localization.
        double subtotal = total - deliveryCharge;
        // With a total of zero or less the amount field is left empty for the user to fill.
        if (total > 0.0F)
        {
            amount.setText(NumberFormatter.localizeDigits(String.format("%.2f", subtotal)));
        }
        title.setVisibility(View.VISIBLE);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new ActionClickListener(this, 12));
        cart.setVisibility(View.GONE);
        InputTextWatcher amountwatcher = new InputTextWatcher(this, defaultDigits);
        amount.addTextChangedListener(amountwatcher);
        // Any mode other than 0 selects the OTP branch.
        InputTextWatcher otpwatcher = new InputTextWatcher(this, 1);
        otp.addTextChangedListener(otpwatcher);
        resend.setOnClickListener(new IndexedClickListener(this, 7));
        submit.setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    public final void showLoadingDialog()
    {
        // Clears any open dialog before the loading dialog replaces loadingDialog.
        dismissDialogs();
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        AlertParams params = (AlertParams) builder.params;
        // Not cancelable, so the spinner stays until dismissLoadingDialog is called.
        params.cancelable = false;
        params.view = getLayoutInflater().inflate(R.layout.dialog_loading, null);
        loadingDialog = builder.create();
        // Feature 1 is Window.FEATURE_NO_TITLE, and the zero-colour drawable makes the window
        // background fully transparent.
        loadingDialog.requestWindowFeature(1);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        loadingDialog.show();
    }

    public AlertDialog2 loadingDialog;
    /**
     * Dismisses only when a loading dialog exists and is showing; exceptions from dismiss are
     * printed, not rethrown.
     */
    public final void dismissLoadingDialog()
    {
        try{

            if(loadingDialog!=null)
                if(loadingDialog.isShowing())
                    loadingDialog.dismiss();
        }catch (Exception e){

            e.printStackTrace();
        }
    }

    public final void showInvalidOtpMessage()
    {
        showMessageDialog(AppPrefs.getInstance().translateOrDefault("invalid_otp", "Sorry, you have entered an Invalid OTP. Please re-enter OTP."), false);
    }

    public MessageDialog messageDialog;

    /**
     * The flag is handed to the MultiCallback set as the dialog's listener; the dialog is kept in
     * messageDialog and shown as a cancelable fragment tagged with the MessageDialog class name.
     */
    public final void showMessageDialog(String message, boolean flag)
    {
        MultiCallback listener = new MultiCallback(1, flag, this);
        MessageDialog dialog = new MessageDialog();
        dialog.listener = listener;
        dialog.message = message;
        messageDialog = dialog;
        dialog.setCancelable(true);
        messageDialog.show(getSupportFragmentManager(), MessageDialog.class.toString());
    }
    @Override
    public final void setupFonts()
    {
        throw null;
    }
}
