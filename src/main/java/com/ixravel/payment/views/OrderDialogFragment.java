/*
 * Full-screen dialog fragment that confirms an order. It inflates the order-placed layout, binds
 * its label and animation views, and shows wording for either a scheduled or a placed order,
 * chosen by the scheduled flag. onStart stretches the dialog window across the screen with a
 * transparent background. Once the view is created, a deferred action is posted to the main thread
 * to run 2.25 seconds later.
 */
package com.ixravel.payment.views;

import com.ixravel.R;
import app.cart.AppPrefs;

import app.base.DialogHostFragment;

import app.menu.item2.DeferredAction;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;

public class OrderDialogFragment extends DialogHostFragment {

    @BindView(R.id.properLabel)
    AppCompatTextView properLabel;

    /**
     * This flag is read only in onViewCreated, so callers must set it before the view is created;
     * false selects the placed wording.
     */
    public boolean scheduled;

    @BindView(R.id.animationView)
    LottieAnimationView animationView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.dialog_order_placed, viewGroup, false);
        // This fills properLabel and animationView through the generated binding, and
        // onViewCreated depends on them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Minus one is MATCH_PARENT for both width and height, so the dialog covers the
                // whole screen.
                window.setLayout(-1, -1);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                TypedValue typedValue = new TypedValue();
                // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which must be set for
                // setStatusBarColor to take effect.
                window.addFlags(Integer.MIN_VALUE);
                TypedValue backgroundValue = typedValue;
                // The TypedValue is never resolved, so its data is 0 and the status bar is set to
                // fully transparent.
                window.setStatusBarColor(backgroundValue.data);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (scheduled) {
            properLabel.setText(AppPrefs.getInstance().translateOrDefault("order_scheduled", "ORDER SCHEDULED").toUpperCase());
        } else {
            properLabel.setText(AppPrefs.getInstance().translateOrDefault("order_placed", "ORDER PLACED").toUpperCase());
        }

        try {
            // The Handler uses the main looper, so the action runs on the UI thread 2250 ms after
            // the view is created.
            new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(this, 3), 2250);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
