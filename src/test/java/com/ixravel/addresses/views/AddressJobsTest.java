/*
 * Adds delivery addresses three ways: from the current location, through the account's full
 * address form, and from a point chosen on the map. It checks them in AppPrefs, on screen and at
 * the backend, and one more test moves the map to the device's position. DeviceGeocoder replaces
 * Geocoder.getFromLocation in every test of the class and names one fixed street for any position.
 * Each test signs the seeded customer in through the AppRun rule and waits on the looper with
 * run.waitFor; pick and row choose entries in the form's drop-down lists.
 */
package com.ixravel.addresses.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.ixravel.AppRun;
import com.ixravel.R;
import com.ixravel.account.views.AccountActivity;
import com.ixravel.base.BaseActivity;
import com.ixravel.newmenu.views.MenuJobTest;
import com.ixravel.order.views.AddressActivity;
import com.ixravel.payment.views.OrderJobTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.cart.AppPrefs;
import mapstandin.StandInMapFragment;

/** The customer's delivery addresses: one added at the current location shows in the list. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AddressJobsTest.DeviceGeocoder.class)
public class AddressJobsTest {
    /**
     * A new AppRun for each test gives a fresh backend and clears the app's singletons afterwards.
     * The remote config's switch is not among them, so the test that sets it resets it itself.
     */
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
        // The position goes straight to the presenter instead of through a location provider.
        screen.presenter.onLocationUpdate(here);
        screen.currentLocationContainer.performClick();
        screen.addressesContinue.performClick();

        // The lookup by fragment tag returns null until the continue step has shown the dialog.
        run.waitFor("the add-address dialog", () -> screen.getSupportFragmentManager().findFragmentByTag("AddAddressDialogFragment") != null);
        AddAddressDialogFragment dialog = (AddAddressDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("AddAddressDialogFragment");
        dialog.label.setText("Work");
        dialog.phoneNumber.setText("50000001");
        dialog.note.setText("Second floor");
        dialog.submit.performClick();

        run.waitFor("the saved address", screen::isFinishing);
        // The saved address's first line is DeviceGeocoder's street for 29.335, 48.071.
        assertEquals("Block 4, Street 12, Salmiya", AppPrefs.getInstance().getOrderAddress().getAttributes().getLine1());
        // The branch that delivers there (Salmiya) is kept with it.
        assertEquals("10", AppPrefs.getInstance().getStore().getId());

        AddressesActivity list = run.open(AddressesActivity.class, new Intent());
        // A new list screen loads the addresses again: the one labelled Work fills the work list,
        // and the home list holds one as well.
        run.waitFor("the address lists", () -> list.workAddressesAdapter.getItemCount() == 1);
        assertEquals(View.VISIBLE, list.workAddressesRecyclerView.getVisibility());
        assertEquals(1, list.homeAddressesAdapter.getItemCount());
    }

    @Test
    public void theAccountsFullAddressFormStoresItsStreetsPointAndCloses() throws Exception {
        // The remote config's switch turns Kuwait's full address form on (the app sets no default).
        remoteconfig.RemoteConfig.getInstance().setDefaults(java.util.Map.of("enable_kuwait_address", "true"));
        // finally sets the switch back to "false", whatever the test's outcome.
        try {
            run.signIn();
            AccountActivity account = run.open(AccountActivity.class, new Intent());
            run.waitFor("the remote switch", () -> account.presenter.loading);
            account.findViewById(R.id.addresses_button).performClick();
            run.waitFor("the full address form", () -> account.fullAddressFragment.getView() != null);
            View form = account.fullAddressFragment.requireView();
            // Picked in order city, area, block, street; pick waits each time until the list is
            // shown, enabled and holds the text beyond its first row.
            pick(form, R.id.spinner_city, "Hawalli");
            pick(form, R.id.spinner_area, "Salmiya");
            pick(form, R.id.spinner_block, "Block 2");
            pick(form, R.id.spinner_street, "Salem Al Mubarak St");
            ((TextView) form.findViewById(R.id.et_building)).setText("7");
            // Home, Work and Other show; Other opens the field of the label's name.
            RecyclerView labels = form.findViewById(R.id.rv_address_labels);
            run.waitFor("the labels", () -> labels.isShown() && labels.getChildCount() == 3);
            View name = form.findViewById(R.id.et_address_label);
            assertFalse(name.isShown());
            // Index 2 is the third label, Other, and tapping it shows the field for the label's
            // name.
            labels.getChildAt(2).performClick();
            assertTrue(name.isShown());
            ((TextView) name).setText("Chalet");
            assertTrue(form.findViewById(R.id.btn_add_address).isEnabled());
            form.findViewById(R.id.btn_add_address).performClick();

            run.waitFor("the form to close", () -> !account.fullAddressFragment.isAdded());
            // Index 1 is the second stored address, the one this form added.
            JsonObject added = OrderJobTest.get("/customers/me/addresses").getAsJsonArray("data").get(1).getAsJsonObject().getAsJsonObject("attributes");
            // The line is comma-joined: two empty fields, then building 7, street, block, area and
            // city, which is the order of the picks reversed.
            assertEquals(",,7,Salem Al Mubarak St,Block 2,Salmiya,Hawalli", added.get("line1").getAsString());
            // The street's latitude and longitude.
            assertEquals(29.3345, added.get("lat").getAsDouble(), 1e-9);
            assertEquals(48.0755, added.get("long").getAsDouble(), 1e-9);
            assertEquals("Chalet", added.get("label").getAsString());
            RecyclerView list = account.findViewById(R.id.rv_addresses);
            run.waitFor("the listed address", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
            // Scrolling to row 1 lays it out, so its label text can be found.
            list.scrollToPosition(1);
            run.waitFor("its label", () -> MenuJobTest.text(list, "Chalet") != null);
        } finally {
            remoteconfig.RemoteConfig.getInstance().setDefaults(java.util.Map.of("enable_kuwait_address", "false"));
        }
    }

    /** Chooses the row of the form's list that shows the text, once the list holds it, as a tap on it does (once: Robolectric's setSelection(int) tells the list's listener twice). */
    private void pick(View form, int id, String text) {
        android.widget.Spinner list = form.findViewById(id);
        // row(...) > 0 needs the text past the first row, so a list that is not yet filled keeps
        // the wait going.
        run.waitFor(text, () -> list.isShown() && list.isEnabled() && row(list, text) > 0);
        // Passing false selects without animating. The main looper then advances a second, so the
        // selection listener and what it posts run before the next pick.
        list.setSelection(row(list, text), false);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    private static int row(android.widget.Spinner list, String text) {
        // Compares each position's drop-down text, making a fresh view each time since no view is
        // passed for reuse. If "Salmiya" sits at position 3, the result is 3. Text found in no row
        // gives -1, which the > 0 check in pick rejects.
        for (int i = 0; i < list.getCount(); i++) {
            if (((TextView) list.getAdapter().getDropDownView(i, null, list)).getText().toString().equals(text)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void theMapsMyLocationButtonAsksForLocationThenMovesThePinToTheDevicesPosition() {
        run.signIn();
        AccountActivity account = run.open(AccountActivity.class, new Intent());
        account.findViewById(R.id.addresses_button).performClick();
        AddressActivity screen = run.open(AddressActivity.class, run.nextScreen());
        // Runs the screen's posted start-up work before the location is set.
        ShadowLooper.idleMainLooper();
        Location here = new Location("gps");
        here.setLatitude(29.335);
        here.setLongitude(48.071);
        // Robolectric's LocationManager shadow reports this fix to the app as the device's
        // position.
        shadowOf(run.app.getSystemService(LocationManager.class)).simulateLocation(here);
        // The location settings can't be checked here (no Play services): location is asked for, and allowed.
        View myLocation = screen.findViewById(R.id.location);
        assertTrue(myLocation.isShown());
        myLocation.performClick();
        run.waitFor("the location asked for", () -> shadowOf(screen).getLastRequestedPermission() != null);
        shadowOf(run.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Robolectric records the permission request but does not answer it, so the test grants
        // the permission and calls the result method itself with the recorded request code.
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        run.waitFor("the pin at the device's position", () -> screen.getPin() != null);
        // 29.335 is the simulated fix's latitude, so the camera sits on the device.
        assertEquals(29.335, screen.map.getCameraPosition().target.latitude, 1e-9);
        // The map dragged away, the button takes it back to the device's position.
        ((StandInMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map)).map.drag(new LatLng(29.1, 48.1));
        myLocation.performClick();
        // Exact equality: the camera must come back to the fix's latitude itself, not a nearby
        // value.
        run.waitFor("the pin back at the device's position", () -> screen.map.getCameraPosition().target.latitude == 29.335);
        assertEquals(48.071, screen.map.getCameraPosition().target.longitude, 1e-9);
    }

    @Test
    public void anAddressPickedOnTheMapIsAddedThroughItsFormAndStored() throws Exception {
        run.signIn();
        AccountActivity account = run.open(AccountActivity.class, new Intent());
        account.findViewById(R.id.addresses_button).performClick();
        AddressActivity screen = run.open(AddressActivity.class, run.nextScreen());
        ShadowLooper.idleMainLooper();
        StandInMapFragment map = (StandInMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map);
        // Moves StandInMapFragment's map camera to 29.335, 48.071, the position that the use
        // button then takes.
        map.map.drag(new LatLng(29.335, 48.071));
        screen.findViewById(R.id.use).performClick();

        // The store that delivers there asks a minimum order, which the customer acknowledges.
        run.waitFor("the delivery minimum", () -> BaseActivity.getAlertDialog(screen) != null && BaseActivity.getAlertDialog(screen).isShowing()
                && ((TextView) BaseActivity.getAlertDialog(screen).findViewById(android.R.id.message)).getText().toString().startsWith("Delivery to your area"));
        BaseActivity.getAlertDialog(screen).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // dialogFragment stays null until the acknowledgement, and its view must exist before the
        // fields are set.
        run.waitFor("the address form", () -> screen.dialogFragment != null && screen.dialogFragment.getView() != null);
        View form = screen.dialogFragment.getView();
        ((TextView) form.findViewById(R.id.phone_number)).setText("50000001");
        ((TextView) form.findViewById(R.id.note)).setText("Second floor");
        form.findViewById(R.id.save).performClick();

        // A stored order address marks the save as done.
        run.waitFor("the stored address", () -> AppPrefs.getInstance().getOrderAddress() != null);
        JsonArray stored = OrderJobTest.get("/customers/me/addresses").getAsJsonArray("data");
        // The seed's address plus this one make two, with the new one at index 1 carrying
        // DeviceGeocoder's street, the map's latitude and the note as instructions.
        assertEquals(2, stored.size());
        JsonObject added = stored.get(1).getAsJsonObject().getAsJsonObject("attributes");
        assertEquals("Block 4, Street 12, Salmiya", added.get("line1").getAsString());
        assertEquals(29.335, added.get("lat").getAsDouble(), 1e-9);
        assertEquals("Second floor", added.get("instructions").getAsString());
    }
}
