/*
 * Signs in, opens the main screen and switches it to notifications, then checks that the one
 * listed notification shows its title and text and that tapping it opens its detail. Each screen
 * change is polled with waitFor rather than asserted at once. The shown helper reads the screen in
 * two steps: the activity's primary navigation fragment, then that host's own primary navigation
 * child.
 */
package com.ixravel.notification.views;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.AppRun;
import com.ixravel.R;
import com.ixravel.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The customer's notifications, opened from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsJobTest {
    @Rule
    public final AppRun run = new AppRun();

    @Test
    public void theCustomersNotificationsAreListedAndOneOpens() {
        run.signIn();
        MainActivity main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class));
        main.openNotifications();
        // shown returns null until the host exists, and instanceof on null is false, so the wait
        // keeps polling instead of throwing.
        run.waitFor("the notifications screen", () -> shown(main) instanceof NotificationsFragment);
        RecyclerView list = shown(main).requireView().findViewById(R.id.recyclerView);
        // Exactly one row is expected, so any other count keeps the wait going.
        run.waitFor("the notification row", () -> list.getChildCount() == 1);
        assertEquals("Welcome", ((TextView) list.getChildAt(0).findViewById(R.id.notifTitle)).getText().toString());
        assertEquals("Thanks for joining", ((TextView) list.getChildAt(0).findViewById(R.id.notifDesc)).getText().toString());

        // The tap goes to the row's foregroundRow view, not to the row itself.
        list.getChildAt(0).findViewById(R.id.foregroundRow).performClick();
        // The wait covers the description text as well as the fragment type, so the title
        // assertion that follows reads a view that already holds text.
        run.waitFor("the notification", () -> shown(main) instanceof NotificationFragment
                && "Thanks for joining".contentEquals(((TextView) shown(main).requireView().findViewById(R.id.textView3)).getText()));
        assertEquals("Welcome", ((TextView) shown(main).requireView().findViewById(R.id.titleView)).getText().toString());
    }

    /**
     * Returns null when the activity has no primary navigation fragment yet, rather than failing
     * on the chained call.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().getPrimaryNavigationFragment() == null ? null
                : main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
