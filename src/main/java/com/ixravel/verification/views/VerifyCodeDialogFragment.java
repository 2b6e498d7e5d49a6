package com.ixravel.verification.views;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixravel.R;
import com.ixravel.solosdk.api.models.objects.Concept;

import java.util.ArrayList;
import java.util.HashMap;

import app.analytics.util.NumberFormatter;
import app.auth.presenters.LoginView;
import app.base.DialogHostFragment;
import app.cart.AppPrefs;
import app.solo.util.SoloCallbackHandler;

/**
 * Asks for the code texted to the customer's phone and checks it. The arguments name the customer
 * ("customer_id", "email", "password"), the phone number ("phone_number"; empty when the customer
 * has none, and the dialog asks for it first) and whether this is a guest ("guest"). Once the code
 * is right the customer is signed in and the screen that opened the dialog ends its flow.
 */
public class VerifyCodeDialogFragment extends DialogHostFragment implements LoginView {
    public SoloCallbackHandler presenter;
    public String customerId = "";
    public String email = "";
    public String password = "";
    public String phoneNumberArg = "";
    public boolean guest;
    public long codeTimeoutMillis = 60000;
    public final ArrayList otpValues = new ArrayList();
    public CountDownTimer resendTimer;

    public TextView title;
    public TextView sent;
    public TextView error;
    public View phoneContainer;
    public TextView phoneNumberPrefix;
    public EditText phoneNumber;
    public MaterialButton sendCode;
    public View codeContainer;
    public RecyclerView codeList;
    public OtpInputAdapter adapter;
    public MaterialButton confirm;
    public View countContainer;
    public TextView countMessage;
    public TextView count;
    public View resendContainer;
    public TextView resend;
    public View close;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_verify_code, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        customerId = args.getString("customer_id", "");
        email = args.getString("email", "");
        password = args.getString("password", "");
        phoneNumberArg = args.getString("phone_number", "");
        guest = args.getBoolean("guest", false);
        presenter = new SoloCallbackHandler(this);

        title = view.findViewById(R.id.title);
        sent = view.findViewById(R.id.sent);
        error = view.findViewById(R.id.error);
        phoneContainer = view.findViewById(R.id.phone_container);
        phoneNumberPrefix = view.findViewById(R.id.phone_number_prefix);
        phoneNumber = view.findViewById(R.id.phone_number);
        sendCode = view.findViewById(R.id.send_code);
        codeContainer = view.findViewById(R.id.code_container);
        codeList = view.findViewById(R.id.code);
        confirm = view.findViewById(R.id.confirm);
        countContainer = view.findViewById(R.id.count_container);
        countMessage = view.findViewById(R.id.count_message);
        count = view.findViewById(R.id.count);
        resendContainer = view.findViewById(R.id.resend_container);
        resend = view.findViewById(R.id.resend);
        close = view.findViewById(R.id.close);

        Concept concept = AppPrefs.getInstance().getConcept();
        int length = concept != null && concept.getOtpLength() > 0 ? concept.getOtpLength() : 4;
        for (int i = 0; i < length; i++) {
            otpValues.add("");
        }
        adapter = new OtpInputAdapter();
        adapter.dialog = this;
        adapter.otpValues = otpValues;
        codeList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        codeList.setAdapter(adapter);

        title.setText(AppPrefs.getInstance().translateOrDefault("verify_phone_number_caps", "VERIFY PHONE NUMBER"));
        countMessage.setText(AppPrefs.getInstance().translateOrDefault("you_can_resend_the_code", "You can resend the code in"));
        resend.setText(AppPrefs.getInstance().translateOrDefault("resend", "Resend"));
        confirm.setText(AppPrefs.getInstance().translateOrDefault("confirm_caps", "CONFIRM"));
        sendCode.setText(AppPrefs.getInstance().translateOrDefault("send_code_caps", "SEND CODE"));
        Concept selected = AppPrefs.getInstance().getConcept();
        phoneNumberPrefix.setText(selected == null ? "" : selected.getDialingCode());

        confirm.setOnClickListener(v -> verify());
        sendCode.setOnClickListener(new PhoneSubmitClickListener(this));
        phoneNumber.setOnEditorActionListener(new EditorActionHandler(this, 1));
        resend.setOnClickListener(new ResendClickListener(this, 1));
        close.setOnClickListener(v -> dismiss());
        resendTimer = new ResendCountDownTimer(this, codeTimeoutMillis, 2);

        if (phoneNumberArg.isEmpty()) {
            showPhoneEntry();
        } else {
            showCodeEntry();
        }
    }

    /**
     * The window takes the screen's width, as the app's other dialogs do: all the code boxes show at
     * once (in a narrower window the list scrolled, and each box bound again took one more watcher).
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Asks for the phone number that the code goes to. */
    public void showPhoneEntry() {
        phoneContainer.setVisibility(View.VISIBLE);
        codeContainer.setVisibility(View.GONE);
        sent.setText(AppPrefs.getInstance().translateOrDefault("enter_phone_number", "Enter your phone number"));
    }

    /** Asks for the code texted to the phone number, which can be sent again once the count ends. */
    public void showCodeEntry() {
        phoneContainer.setVisibility(View.GONE);
        codeContainer.setVisibility(View.VISIBLE);
        sent.setText(AppPrefs.getInstance().translateOrDefault("verification_code_sent", "A verification code is sent to your number") + " " + phoneNumberArg);
        countContainer.setVisibility(View.VISIBLE);
        resendContainer.setVisibility(View.GONE);
        resendTimer.cancel();
        resendTimer.start();
    }

    /** Types a code read from the text message into the boxes; a full code is then checked. */
    public void setOtp(String otp) {
        for (int i = 0; i < codeList.getChildCount() && i < otp.length(); i++) {
            VerifyCodeAdapter.ViewHolderData holder = (VerifyCodeAdapter.ViewHolderData) codeList.getChildViewHolder(codeList.getChildAt(i));
            holder.otp.setText(String.valueOf(otp.charAt(i)));
        }
    }

    /** The code in the boxes, digits in English. */
    public String enteredCode() {
        StringBuilder code = new StringBuilder();
        for (Object value : otpValues) {
            code.append(value);
        }
        return NumberFormatter.normalize(code.toString());
    }

    private void verify() {
        String code = enteredCode();
        if (code.length() < otpValues.size()) {
            error.setText(AppPrefs.getInstance().translateOrDefault("enter_verification_code", "Enter the verification code"));
            error.setVisibility(View.VISIBLE);
            return;
        }
        error.setVisibility(View.GONE);
        loadDialog();
        if (guest) {
            presenter.verifyGuestCode(phoneNumberArg, code);
        } else {
            presenter.verifyCode(customerId, email, password, phoneNumberArg, code);
        }
    }

    private void showErrorText(String message) {
        dismissDialogs();
        error.setText(message);
        error.setVisibility(message.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroyView();
    }

    // The presenter's callbacks

    /** The code was right and the customer is signed in: the screen that opened the dialog (a fragment or an activity) ends its flow. */
    @Override
    public void showProgress() {
        dismissDialogs();
        Fragment parent = getParentFragment();
        Object host = parent != null ? parent : getActivity();
        dismissAllowingStateLoss();
        if (host instanceof auth.ui.LoginView) {
            ((auth.ui.LoginView) host).clearInputs();
        }
    }

    /** The code was sent. */
    @Override
    public void hideProgress() {
        showErrorText("");
        showCodeEntry();
    }

    @Override
    public void showMessage(String message) {
        showErrorText(message);
    }

    @Override
    public void showVerificationPrompt(String message) {
        showErrorText(message);
    }

    @Override
    public void showError(String errorMessage) {
        showErrorText(errorMessage);
    }

    /** Sending the code failed. */
    @Override
    public void navigateToHome(String message) {
        resendContainer.setVisibility(View.VISIBLE);
        countContainer.setVisibility(View.GONE);
        showErrorText(message);
    }

    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (SoloCallbackHandler) presenter;
    }

    @Override
    public void setCartExpiry() {
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void setupFonts() {
    }

    @Override
    public void setupTranslations() {
    }

    @Override
    public void logEvent(String eventName, HashMap<String, String> params, String eventMethod, double eventValue) {
    }
}
