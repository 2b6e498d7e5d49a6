/*
 * RecyclerView adapter that shows one OTP box for each entry in otpValues. Each box is inflated
 * from adapter_otp_viewer and bound with ButterKnife. When a box is bound it gets a key listener
 * and a text watcher. Both know the box's position and share this adapter, which is how they reach
 * the dialog.
 */
package com.ixravel.verification.views;


import com.ixravel.R;
import app.ui.ViewUtils;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;

public final class OtpInputAdapter extends RecyclerView.Adapter {
    public VerifyCodeDialogFragment dialog;
    /**
     * The size of this list sets the number of boxes. Neither this list nor dialog is set here, so
     * both must be assigned before the adapter is used.
     */
    public ArrayList otpValues;

    @Override
    public int getItemCount() {
        return otpValues.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VerifyCodeAdapter.ViewHolderData viewHolder = (VerifyCodeAdapter.ViewHolderData) holder;
        OtpTextWatcher watcher = new OtpTextWatcher(position, viewHolder, this);
        viewHolder.otp.setOnKeyListener(new OtpKeyListener(position, viewHolder, this));
        viewHolder.otp.addTextChangedListener(watcher);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VerifyCodeAdapter.ViewHolderData  viewHolderData = new VerifyCodeAdapter.ViewHolderData(ViewUtils.inflate(parent, R.layout.adapter_otp_viewer, parent, false));
        ButterKnife.bind(viewHolderData, viewHolderData.itemView);
        return viewHolderData;
    }
}
