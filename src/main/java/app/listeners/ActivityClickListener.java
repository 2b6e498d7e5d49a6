package app.listeners;

import android.view.View;

import com.ixravel.subscription.premade.views.PreMadeStep1Activity;

/** The plan screen's header taps: kind 0 the back button leaves the screen, kind 1 the plan's average calories show or hide the calories line. */
public final class ActivityClickListener implements View.OnClickListener {
    public final PreMadeStep1Activity activity;
    public final int kind;

    public ActivityClickListener(PreMadeStep1Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.finish();
        } else {
            activity.togglePlanCalories();
        }
    }
}
