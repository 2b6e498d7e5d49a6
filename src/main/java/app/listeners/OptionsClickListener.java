package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixravel.subscription.premade.views.SetDialogFragment;

/** The plan screen's OPTIONS (kind 0): the dialog that sets the chosen branch or address for every meal at once, in edit mode. */
public final class OptionsClickListener implements View.OnClickListener {
    public final int kind;

    public OptionsClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SetDialogFragment fragment = new SetDialogFragment();
        fragment.editMode = true;
        fragment.show(((FragmentActivity) view.getContext()).getSupportFragmentManager(), "SetDialogFragment");
    }
}
