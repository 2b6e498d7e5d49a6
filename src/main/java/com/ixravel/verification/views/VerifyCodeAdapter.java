/*
 * Only a view holder lives here. The private constructor stops the outer class from being created,
 * and each holder looks up its one EditText by id when built.
 */
package com.ixravel.verification.views;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.R;

/** The boxes of a verification code, one digit each. */
public final class VerifyCodeAdapter {
    private VerifyCodeAdapter() {
    }

    public static final class ViewHolderData extends RecyclerView.ViewHolder {
        public final EditText otp;

        public ViewHolderData(View itemView) {
            super(itemView);
            otp = itemView.findViewById(R.id.otp);
        }
    }
}
