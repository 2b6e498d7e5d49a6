/*
 * Shows a dialog that explains how loyalty points are earned for one tier. The caller fills the
 * public fields loyalty, tiers and tierName before the view is created. onCreateView inflates and
 * binds the layout. onViewCreated sets the fixed titles, builds the expiry sentence from the
 * loyalty's expiry days and builds the earning sentence from the chosen tier's collect rules.
 * onStart sizes the window and makes its background transparent.
 */
package com.ixravel.loyalty;

import com.ixravel.R;
import app.tasks.ActionClickListener;

import app.util.CommonUtils;

import app.cart.AppPrefs;

import views.ViewUtils;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.ixravel.solosdk.api.models.objects.CollectRules;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.Tier;

import java.util.ArrayList;
import java.util.List;

public class LearnPointsDialog extends DialogFragment {

    @BindView
    TextView title;
    @BindView
    MaterialButton btnOkay;
    @BindView
    TextView description;
    @BindView
    TextView expiry;
    @BindView
    TextView promotionalProducts;

    /**
     * onViewCreated picks from tiers the tier whose name matches tierName, ignoring case.
     */
    public String tierName = "";
    public Tier selectedTier;
    /**
     * Defaults to empty, so if the caller sets no tiers, no tier is chosen and the description
     * keeps its layout text.
     */
    public List<Tier> tiers = new ArrayList<>();
    /**
     * Has no default and is read in onViewCreated for the expiry days, so it must be assigned
     * before the dialog view is created.
     */
    public Loyalty loyalty;

    public LearnPointsDialog() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.loyalty_learn_more_dialog, container, false);
        // Fills the @BindView fields through LearnPointsDialog_ViewBinding; they are null before
        // this call.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Both sizes are passed as -1, the value of MATCH_PARENT in Android layout params, and
            // the transparent background leaves only the inflated layout visible.
            ViewUtils.sizeWindow(dialog, -1, -1).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            TypedValue typedValue = new TypedValue();
            // The TypedValue is never resolved, so its data field is 0, the int value of
            // Color.TRANSPARENT, and that value becomes the status bar color.
            ViewUtils.addWindowFlags(dialog, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS).setStatusBarColor(typedValue.data);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewUtils.setTranslatedText("how_to_earn_points_caps", "HOW TO EARN POINTS", title);
        ViewUtils.setTranslatedButtonText("ok", "OK", btnOkay);
        ViewUtils.setTranslatedText("promotional_products_may", "Promotional products may not be included in the loyalty points collection.", promotionalProducts);

        String detail = AppPrefs.getInstance().translateOrDefault("the_points_expire_in", "The points expire in (x) day(s).");
        // With 30 expiry days the default text becomes The points expire in 30 day(s).
        expiry.setText(detail.replace("(x)", String.valueOf(loyalty.getAttributes().getPointsExpireInDays())));

        // The loop does not stop at a match, so the last tier whose name matches wins.
        // selectedTier is never reset, so a value set before this call stays when nothing matches.
        for (Tier tier : tiers) {
            if (tier.getName().equalsIgnoreCase(tierName))
                selectedTier = tier;
        }

        // Fall back to the last tier
        if (selectedTier == null && !tiers.isEmpty()) {
            selectedTier = (Tier) androidx.compose.ui.semantics.a_2.f(1, tiers);
        }

        if (selectedTier != null) {
            // A tier without collect rules leaves the description as laid out.
            CollectRules collectRules = selectedTier.getCollectRules();
            if (collectRules != null) {
                Integer collectMultiplier = collectRules.getEarnPoint();
                // Worked example: an earn point of 5 turns the default text into You will earn 5
                // points for every (y) (z) you spend. Then (y) takes the formatted per-spend
                // amount and (z) is removed.
                String desc = AppPrefs.getInstance().translateOrDefault("how_to_earn_points_message", "You can earn points by ordering food from this app. You will earn (x) points for every (y) (z) you spend.");
                if (collectMultiplier != null)
                    desc = desc.replace("(x)", String.valueOf(collectMultiplier));

                // String.replace swaps every occurrence of "(x)". This line therefore never changes
                // the text, and a null earn point leaves "(x)" in place.
                if (collectRules.getEarnPoint() != null)
                    desc = desc.replace("(x)", String.valueOf(collectRules.getEarnPoint()));
                desc = desc.replace("(y)", CommonUtils.formatCurrency(collectRules.getPerSar(), true, true, false));
                // The leading space is removed along with (z), so no double space is left before
                // you spend.
                desc = desc.replace(" (z)", "");

                description.setText(desc);
            }
        }

        btnOkay.setOnClickListener(new ActionClickListener(this, 4));

    }


}
