/*
 * Handles the submit button: it reads the OTP and amount with their digits normalized, and for an
 * empty field it focuses that field, closes dialogs and shows a short translated toast. Otherwise
 * it shows the loading dialog through the presenter's view and sends a redeem request built from
 * the user id, OTP, amount text and the presenter's cart. The SessionHandler passed with the
 * request receives the response together with the presenter and the amount text.
 */
package com.ixravel.mukafaa_otp;

import app.api.CustomerApi;

import config.ApiConfig;

import app.cart.AppPrefs;
import app.cart.UserSession;

import app.analytics.util.NumberFormatter;

import app.analytics2.ApiClient;

import app.cart4.SessionHandler;
import app.cart4.TaskHolder;

import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.requestbodies.RedeemProviderBody;

import otp.OtpView;

public final class SubmitClickListener
 implements android.view.View.OnClickListener
{

    public final MukafaaOTPActivity activity;

    public SubmitClickListener(MukafaaOTPActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        // Digits are normalized, undoing the localization InputTextWatcher applied to both fields.
        String otpCode = NumberFormatter.normalizeDigits(activity.otp.getText().toString());
        String s = NumberFormatter.normalizeDigits(activity.amount.getText().toString());
        // The OTP is checked before the amount, so when both are empty only the OTP message
        // appears.
        if (otpCode.isEmpty())
        {
            activity.otp.requestFocus();
            String message = AppPrefs.getInstance().translateOrDefault("otp_required", "OTP is required");
            activity.dismissDialogs();
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity, message, 0).show();
            return;
        }
        if (s.isEmpty())
        {
            activity.amount.requestFocus();
            String message = AppPrefs.getInstance().translateOrDefault("amount_required", "Amount is required");
            activity.dismissDialogs();
            Toast.makeText(activity, message, 0).show();
            return;
        } else
        {
            TaskHolder presenter = activity.presenter;
            // The presenter's primary slot holds the activity that created it in onCreate.
            OtpView otpView = (MukafaaOTPActivity) presenter.primary;
            if (otpCode.isEmpty())
            {
                AppPrefs.getInstance().translate("code_required");
            } else
            {
                otpView.showLoadingDialog();
                // Integer.parseInt throws if the session user's id is not a whole number.
                int i = Integer.parseInt(UserSession.getInstance().getUser().getId());
                // The amount is sent as the normalized text, not parsed into a number, and the
                // cart comes from the presenter's tertiary slot, which is null when no cart extra
                // was given.
                RedeemProviderBody body = new RedeemProviderBody(i, otpCode, s, (JsonObject) presenter.tertiary);
                ApiClient apiClient = ApiClient.getInstance();
                SessionHandler callback = new SessionHandler(16, presenter, false, s);
                apiClient.enqueue(((CustomerApi) apiClient.service).redeemProviderPoints(ApiConfig.INSTANCE.getHeader(), "alrajhi", body), callback);
                return;
            }
        }
    }
}
