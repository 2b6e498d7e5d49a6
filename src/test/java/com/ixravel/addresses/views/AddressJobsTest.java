package com.ixravel.addresses.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.view.View;

import com.ixravel.AppRun;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.cart.AppPrefs;

/** The customer's delivery addresses: one added at the current location shows in the list. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AddressJobsTest.DeviceGeocoder.class)
public class AddressJobsTest {
    @Rule public final AppRun run = new AppRun();

    /** The device's geocoder: the street it names for a position. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.US);
            address.setAddressLine(0, "Block 4, Street 12, Salmiya");
            address.setCountryCode("KW");
            address.setLocality("Salmiya");
            address.setThoroughfare("Street 12");
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            return Collections.singletonList(address);
        }
    }

    @Test
    public void anAddressAddedAtTheCurrentLocationShowsInTheList() {
        run.signIn();
        AddressesActivity screen = run.open(AddressesActivity.class, new Intent());
        Location here = new Location("gps");
        here.setLatitude(29.335);
        here.setLongitude(48.071);
        screen.presenter.onLocationUpdate(here);
        screen.currentLocationContainer.performClick();
        screen.addressesContinue.performClick();

        run.waitFor("the add-address dialog", () -> screen.getSupportFragmentManager().findFragmentByTag("AddAddressDialogFragment") != null);
        AddAddressDialogFragment dialog = (AddAddressDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("AddAddressDialogFragment");
        dialog.label.setText("Work");
        dialog.phoneNumber.setText("50000001");
        dialog.note.setText("Second floor");
        dialog.submit.performClick();

        run.waitFor("the saved address", screen::isFinishing);
        assertEquals("Block 4, Street 12, Salmiya", AppPrefs.getInstance().getOrderAddress().getAttributes().getLine1());

        AddressesActivity list = run.open(AddressesActivity.class, new Intent());
        run.waitFor("the address lists", () -> list.workAddressesAdapter.getItemCount() == 1);
        assertEquals(View.VISIBLE, list.workAddressesRecyclerView.getVisibility());
        assertEquals(1, list.homeAddressesAdapter.getItemCount());
    }
}
