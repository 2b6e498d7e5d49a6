package com.ixravel.account.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixravel.AppRun;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cart.UserSession;

/** The signed-in customer's profile: edited on its screen and kept by the backend. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    @Rule public final AppRun run = new AppRun();

    @Test
    public void theCustomerRenamesHerselfOnTheProfileScreen() {
        run.signIn();
        EditProfileActivity screen = run.open(EditProfileActivity.class, new Intent().putExtra("locations", ""));
        run.waitFor("the profile", () -> screen.firstName.getText().toString().equals("Sara"));
        // A member's own account: she may delete it.
        assertEquals(View.VISIBLE, screen.delete.getVisibility());
        screen.firstName.setText("Sarah");
        screen.lastName.setText("Ahmed");
        screen.update.performClick();

        run.waitFor("the update", screen::isFinishing);
        assertEquals("Sarah", UserSession.getInstance().getCustomer().getAttributes().getFirstName());
        assertEquals("Ahmed", UserSession.getInstance().getCustomer().getAttributes().getLastName());
    }
}
