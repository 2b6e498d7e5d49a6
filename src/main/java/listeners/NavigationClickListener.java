package listeners;

import android.view.View;

import com.ixravel.addresses.views.AddressesActivity;
import com.ixravel.addresses.views.AddressesClickListener;

/** The addresses screen's top and bottom buttons: kind 0 goes back, kind 1 continues with the chosen place or address. */
public final class NavigationClickListener implements View.OnClickListener {
    public final AddressesActivity activity;
    public final int kind;

    public NavigationClickListener(AddressesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.onBackPressed();
        } else {
            new AddressesClickListener(activity, 2).onClick(view);
        }
    }
}
