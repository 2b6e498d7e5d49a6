/*
 * Builds a Bundle of boolean navigation flags from two constructor values and treats instances as
 * values of those two fields alone; the fixed flags are the same in every instance, so they play
 * no part in equality.
 */
package app.order.ui;

import android.os.Bundle;

import app.adapters2.ComposeUtils;
import app.util.ViewUtils;

/**
 * Navigation arguments for the auth screen. Only elvetro and kuwaitAddress vary; signIn is always
 * true, and guest, history, account and checkout are always false.
 */
public final class ActionOrderTypeToAuth {
    public final boolean elvetro;

    public final boolean kuwaitAddress;

    public ActionOrderTypeToAuth(boolean elvetro, boolean kuwaitAddress) {
        this.elvetro = elvetro;
        this.kuwaitAddress = kuwaitAddress;
    }

    public final Bundle getArguments() {
        // The key strings must match what the reader of this Bundle asks for, since a key it does
        // not find reads back as false.
        Bundle bundle = ViewUtils.booleanBundle("sign_in", "guest", true, false);
        bundle.putBoolean("history", false);
        bundle.putBoolean("account", false);
        bundle.putBoolean("elvetro", this.elvetro);
        bundle.putBoolean("checkout", false);
        bundle.putBoolean("kuwaitAddress", this.kuwaitAddress);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionOrderTypeToAuth)) {
            return false;
        }
        ActionOrderTypeToAuth other = (ActionOrderTypeToAuth) obj;
        // Only the two varying flags are compared; the fixed flags would compare equal in every
        // pair anyway.
        return this.elvetro == other.elvetro && this.kuwaitAddress == other.kuwaitAddress;
    }

    @Override
    public final int hashCode() {
        // Folds the flags with multiplier 31 in the same order toString lists them, constants
        // included; only the elvetro and kuwaitAddress terms vary, which keeps the hash consistent
        // with equals.
        return Boolean.hashCode(this.kuwaitAddress) + ComposeUtils.hashBoolean(ComposeUtils.hashBoolean(ComposeUtils.hashBoolean(ComposeUtils.hashBoolean(ComposeUtils.hashBoolean(Boolean.hashCode(true) * 31, 31, false), 31, false), 31, false), 31, this.elvetro), 31, false);
    }

    @Override
    public final String toString() {
        return "ActionOrderTypeToAuth(signIn=true, guest=false, history=false, account=false, elvetro=" + this.elvetro
                + ", checkout=false, kuwaitAddress=" + this.kuwaitAddress + ")";
    }
}
