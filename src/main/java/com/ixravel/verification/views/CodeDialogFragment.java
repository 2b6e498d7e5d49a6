package com.ixravel.verification.views;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.ixravel.R;

import java.util.HashMap;

import app.auth.presenters.LoginView;
import app.base.DialogHostFragment;
import app.cart.AppPrefs;
import app.solo.util.SoloCallbackHandler;

/**
 * Asks for a phone number when the customer has none, texts a code to it and checks the code.
 * The arguments name the customer ("customer_id", "email", "password"), the phone number
 * ("phone_number"; empty to ask for one) and whether this is a guest ("guest"). Once the code is
 * right the customer is signed in and the screen that opened the dialog ends its flow.
 */
public class CodeDialogFragment extends DialogHostFragment implements LoginView {
    public SoloCallbackHandler presenter;
    public String customerId = "";
    public String email = "";
    public String password = "";
    public String phoneNumberArg = "";
    public boolean guest;
    /** Whether the code is asked for (false while the phone number is). */
    public boolean codeStage;
    /** While set, the close button leaves the dialog showing. */
    public boolean keepOpen;
    public long codeTimeoutMillis = 60000;
    public CountDownTimer resendTimer;

    public TextView title;
    public TextView label;
    public TextView phoneNumber;
    public EditText code;
    public TextView error;
    public View countContainer;
    public TextView countMessage;
    public TextView count;
    public View resendContainer;
    public TextView resend;
    public MaterialButton sendConfirm;
    public MaterialButton back;
    public ImageButton close;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_code, container, false);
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
        label = view.findViewById(R.id.label);
        phoneNumber = view.findViewById(R.id.phone_number);
        code = view.findViewById(R.id.code);
        error = view.findViewById(R.id.error);
        countContainer = view.findViewById(R.id.count_container);
        countMessage = view.findViewById(R.id.count_message);
        count = view.findViewById(R.id.count);
        resendContainer = view.findViewById(R.id.resend_container);
        resend = view.findViewById(R.id.resend);
        sendConfirm = view.findViewById(R.id.send_confirm);
        back = view.findViewById(R.id.back);
        close = view.findViewById(R.id.dialogFragmentCancel);

        label.setText(AppPrefs.getInstance().translateOrDefault("enter_phone_number", "Enter your phone number"));
        countMessage.setText(AppPrefs.getInstance().translateOrDefault("you_can_resend_the_code", "You can resend the code in"));
        resend.setText(AppPrefs.getInstance().translateOrDefault("resend", "Resend"));
        back.setText(AppPrefs.getInstance().translate("back"));
        phoneNumber.setText(AppPrefs.getInstance().getConcept() == null ? "" : AppPrefs.getInstance().getConcept().getDialingCode());
        resendTimer = new ResendCountDownTimer(this, codeTimeoutMillis, 1);

        sendConfirm.setOnClickListener(new CodeDialogClickListener(this, 1));
        resend.setOnClickListener(new CodeDialogClickListener(this, 0));
        code.setOnEditorActionListener(new EditorActionHandler(this, 0));
        back.setOnClickListener(v -> new ShowPhoneEntryRunnable(this).run());
        close.setOnClickListener(v -> {
            if (!keepOpen) {
                dismiss();
            }
        });

        if (phoneNumberArg.isEmpty()) {
            new ShowPhoneEntryRunnable(this).run();
        } else {
            new VerifyStateListener(this).onFinished(null);
        }
    }

    /** Types a code read from the text message into the code field. */
    public void fillCode(String otp) {
        code.setText(otp);
    }

    @Override
    public void onDestroyView() {
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroyView();
    }

    private void showErrorText(String message) {
        dismissDialogs();
        error.setText(message);
        error.setVisibility(message.isEmpty() ? View.GONE : View.VISIBLE);
    }

    // The presenter's callbacks

    /** The code was right and the customer is signed in: the screen that opened the dialog ends its flow. */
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

    /** The code was sent: it is asked for now. */
    @Override
    public void hideProgress() {
        dismissDialogs();
        showErrorText("");
        new VerifyStateListener(this).onFinished(null);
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
