// Stand-in for the Tap payments SDK (company.tap.gosellapi), which is not served: a payment session that shows no card form and answers unpaid (the charge declined); only a test may set it to answer paid (setPaidForTests).
package company.tap.gosellapi.open.controllers;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import company.tap.gosellapi.internal.api.models.Charge;
import company.tap.gosellapi.open.delegate.SessionDelegate;
import company.tap.gosellapi.open.enums.TransactionMode;
import company.tap.gosellapi.open.models.Customer;
import company.tap.gosellapi.open.models.Reference;
import company.tap.gosellapi.open.models.TapCurrency;

import java.math.BigDecimal;
import java.util.UUID;

public class SDKSession {
    private static boolean paidForTests;

    private SessionDelegate delegate;
    private TapCurrency currency;
    private Customer customer;
    private BigDecimal amount;
    private Reference reference;
    private TransactionMode transactionMode = TransactionMode.PURCHASE;
    private String postUrl;
    private boolean allowSaveCard;
    private boolean requires3DSecure;
    private boolean dataSourceReady;

    /** For tests only: the sessions started from now on answer paid (true) or unpaid (false). */
    public static void setPaidForTests(boolean paid) {
        paidForTests = paid;
    }

    /** The SDK's own dialog buttons close their dialog. */
    public static void a(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public void addSessionDelegate(SessionDelegate delegate) {
        this.delegate = delegate;
    }

    public void instantiatePaymentDataSource() {
        dataSourceReady = true;
    }

    public void setTransactionCurrency(TapCurrency currency) {
        this.currency = currency;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setPaymentReference(Reference reference) {
        this.reference = reference;
    }

    public void isUserAllowedToSaveCard(boolean allowed) {
        allowSaveCard = allowed;
    }

    public void isRequires3DSecure(boolean required) {
        requires3DSecure = required;
    }

    public void setTransactionMode(TransactionMode mode) {
        transactionMode = mode;
    }

    public void setPostURL(String url) {
        postUrl = url;
    }

    /** Starts the session: it is told to its delegate, then the charge's outcome, on the main thread. */
    public void start(Activity activity) {
        final SessionDelegate target = delegate;
        if (target == null) {
            return;
        }
        final boolean paid = paidForTests;
        new Handler(Looper.getMainLooper()).post(() -> {
            target.sessionIsStarting();
            if (!dataSourceReady || currency == null || customer == null || amount == null) {
                target.sessionFailedToStart();
                return;
            }
            if (transactionMode != TransactionMode.PURCHASE) {
                target.invalidTransactionMode();
                return;
            }
            target.sessionHasStarted();
            Charge charge = new Charge("chg_" + UUID.randomUUID(), paid ? "CAPTURED" : "DECLINED", amount);
            target.paymentInitiated(charge);
            if (paid) {
                target.paymentSucceed(charge);
            } else {
                target.paymentFailed(charge);
            }
        });
    }
}
