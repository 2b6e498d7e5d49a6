package com.ixravel.elvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.AppRun;
import com.ixravel.R;
import com.ixravel.main.NavigationActivity;
import com.ixravel.newmenu.views.MenuJobTest;
import com.ixravel.order.views.OrderTypeFragment;
import com.ixravel.payment.views.OrderJobTest;
import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.cart.AppPrefs;
import app.cart.CartStore;
import app.cart.UserSession;
import app.elvetro.dialogs.CarColorOptions;

/** The customer's cars: one added on the car screen shows in the list and takes the name and logo of the maker chosen on its edit, or the name typed for another; the order type's car option opens them, and the car chosen there comes back as car pickup, ordered from the branch that offers it. */
@RunWith(RobolectricTestRunner.class)
public class CarsJobTest {
    @Rule
    public final AppRun run = new AppRun();

    @Test
    public void aCarAddedShowsInTheList() throws Exception {
        run.signIn();
        NavigationActivity host = run.open(NavigationActivity.class, new Intent(run.app, NavigationActivity.class)
                .putExtra("navigation", R.id.navigation_elvetro).putExtra("elvetro", true));
        ElvetroFragment cars = (ElvetroFragment) host.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_container).getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(cars);
        run.waitFor("the colours", () -> !cars.getPresenter().colors.isEmpty());

        cars.requireView().findViewById(R.id.colorPickerButton).performClick();
        run.waitFor("the colour picker", () -> cars.getCarListDialog() != null && cars.getCarListDialog().getView() != null);
        CarColorOptions picker = cars.getCarListDialog();
        picker.selectColor("#FFFFFF");
        ((EditText) cars.requireView().findViewById(R.id.plateNumberInput)).setText("12345");
        cars.requireView().findViewById(R.id.addCarButton).performClick();

        RecyclerView list = cars.requireView().findViewById(R.id.carList);
        run.waitFor("the car in the list", () -> list.getChildCount() == 1);
        assertEquals("12345", ((TextView) list.getChildAt(0).findViewById(R.id.itemCarName)).getText().toString());

        // EDIT, the car's edit, the maker Nissan, APPLY CHANGES: the car takes Nissan's name and logo.
        run.waitFor("the makers", () -> cars.getPresenter().makers.size() == 3);
        host.getBinding().getToolbar().getActionButton().performClick();
        editMaker(cars, list, 1, null);
        run.waitFor("the edited car", () -> "2".equals(cars.getCars().get(0).attributes.carMakerId));
        assertEquals("Nissan", cars.getCars().get(0).attributes.carMakerName);
        assertEquals("https://cdn.app.example/nissan.png", cars.getCars().get(0).attributes.carMakerImageUri);

        // Edited to "Other", typed Lexus: stored and listed with no maker id, its name as text.
        editMaker(cars, list, 2, "Lexus");
        run.waitFor("the car made by Lexus", () -> "Lexus".equals(cars.getCars().get(0).attributes.carMakerName));
        assertFalse(OrderJobTest.get("/customers/me/cars").toString().contains("car-maker-id"));
        TextView maker = list.getChildAt(0).findViewById(R.id.makerOtherText);
        assertTrue(maker.isShown());
        assertEquals("Lexus", maker.getText().toString());
    }

    /** The pen on the list's car, its maker (the picker's row; the last row, "Other", with the name typed) and APPLY CHANGES. */
    private void editMaker(ElvetroFragment cars, RecyclerView list, int row, String typed) {
        run.waitFor("the car's edit", () -> list.getChildAt(0).findViewById(R.id.editVehicleConstraint).isShown());
        list.getChildAt(0).findViewById(R.id.editVehicleConstraint).performClick();
        run.waitFor("the edit dialog", () -> cars.getEditCarDialog() != null && cars.getEditCarDialog().getView() != null);
        cars.getEditCarDialog().makerColorConstraint.performClick();
        run.waitFor("the maker picker", () -> cars.getEditCarDialog().colorPicker.getView() != null);
        RecyclerView makers = cars.getEditCarDialog().colorPicker.requireView().findViewById(R.id.makerList);
        ShadowLooper.idleMainLooper();
        makers.getChildAt(row).findViewById(R.id.itemContainer).performClick();
        if (typed != null) {
            cars.getEditCarDialog().colorPicker.inputField.setText(typed);
            cars.getEditCarDialog().colorPicker.requireView().findViewById(R.id.otherMakerSubmit).performClick();
        }
        cars.getEditCarDialog().applyChanges.performClick();
    }

    @Test
    public void theOrderTypesCarOptionOpensTheCarsAndTheChosenCarComesBackForACarPickupOrder() throws Exception {
        run.signIn();
        // A customer who picked up before, with a drink in the bag: the order type screen (the home's
        // order type choice, MenuHomeClickListener 11) opens on pickup.
        CartStore.cartItems = null;
        OrderJobTest.putInCart("1002", 1);
        NavigationActivity choice = run.open(NavigationActivity.class, new Intent(run.app, NavigationActivity.class)
                .putExtra("navigation", R.id.navigation_address));
        OrderTypeFragment orderType = MenuJobTest.find(choice.getSupportFragmentManager(), OrderTypeFragment.class);
        assertTrue(orderType.binding.elvetroOption.isShown());
        orderType.binding.elvetroOption.performClick();

        Intent next = run.nextScreen();
        assertEquals(NavigationActivity.class.getName(), AppRun.screen(next));
        NavigationActivity host = run.open(NavigationActivity.class, next);
        ElvetroFragment cars = MenuJobTest.find(host.getSupportFragmentManager(), ElvetroFragment.class);
        run.waitFor("the colours", () -> !cars.getPresenter().colors.isEmpty());
        cars.requireView().findViewById(R.id.colorPickerButton).performClick();
        run.waitFor("the colour picker", () -> cars.getCarListDialog() != null && cars.getCarListDialog().getView() != null);
        cars.getCarListDialog().selectColor("#FFFFFF");
        ((EditText) cars.requireView().findViewById(R.id.plateNumberInput)).setText("777");
        cars.requireView().findViewById(R.id.addCarButton).performClick();
        RecyclerView list = cars.requireView().findViewById(R.id.carList);
        run.waitFor("the car in the list", () -> list.getChildCount() == 1);

        // The white colour's id is not taken for a maker (it was the first maker's, Toyota).
        HttpURLConnection get = (HttpURLConnection) new URL(run.backend.baseUrl() + "/customers/me/cars").openConnection();
        get.setRequestProperty("Authorization", "Bearer " + UserSession.getInstance().getToken());
        try (InputStream in = get.getInputStream()) {
            JsonObject car = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonObject("attributes");
            assertEquals("#FFFFFF", car.get("color").getAsString());
            assertFalse(car.toString(), car.has("car-maker-name"));
        }

        // With a car in the list the toolbar offers EDIT, which turns the list to editing and back.
        TextView edit = host.getBinding().getToolbar().getActionButton();
        assertTrue(edit.isShown());
        assertEquals("EDIT", edit.getText().toString());
        edit.performClick();
        assertEquals(View.GONE, cars.requireView().findViewById(R.id.addCarCard).getVisibility());
        edit.performClick();
        assertEquals(View.VISIBLE, cars.requireView().findViewById(R.id.addCarCard).getVisibility());

        // The car chosen and confirmed comes back to the order type as car pickup.
        list.getChildAt(0).findViewById(R.id.mainConstraint).performClick();
        cars.requireView().findViewById(R.id.confirmButton).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(host.isFinishing());
        shadowOf(choice).receiveResult(next, shadowOf(host).getResultCode(), shadowOf(host).getResultIntent());
        assertEquals(OrderType.ELVETRO, AppPrefs.getInstance().getOrderType());
        assertTrue(orderType.isElvetro);
        assertEquals("777", AppPrefs.getInstance().getElvetroCar().attributes.plateNumber);

        // The branch that offers car pickup is listed; the order is placed there as car pickup.
        run.waitFor("the car pickup branch", () -> MenuJobTest.text(orderType.binding.storeRecycler, "Salmiya") != null);
        MenuJobTest.tap(MenuJobTest.text(orderType.binding.storeRecycler, "Salmiya"));
        orderType.binding.continueButton.performClick();
        run.waitFor("the order type screen to close", choice::isFinishing);
        PaymentActivity checkout = OrderJobTest.checkoutFromTheCart(run);
        run.waitFor("the payment types and the total", () -> checkout.getPaymentTypesLoaded() && checkout.getTotalAmount() > 0);
        checkout.cashCard.performClick();
        checkout.placeOrder.performClick();
        run.waitFor("the placed order", () -> checkout.presenter.orderId != null);
        OrderJobTest.settle();
        JsonObject order = OrderJobTest.get("/orders/" + checkout.presenter.orderId).getAsJsonObject("data").getAsJsonObject("attributes");
        assertEquals("elvetro", order.get("type").getAsString());
        assertEquals("Salmiya", order.get("location-name").getAsString());
        // The order keeps the car that was chosen.
        assertEquals(OrderJobTest.get("/customers/me/cars").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString(),
                order.get("car-id").getAsString());
    }

    @Test
    public void theCarOptionTappedWithTheCustomersCarKeepsItAndItsBranchGoesOn() throws Exception {
        run.signIn();
        OrderJobTest.send("POST", "/customers/me/cars", "{\"plate-number\":\"555\",\"color\":\"#000000\"}");
        NavigationActivity choice = run.open(NavigationActivity.class, new Intent(run.app, NavigationActivity.class)
                .putExtra("navigation", R.id.navigation_address));
        OrderTypeFragment orderType = MenuJobTest.find(choice.getSupportFragmentManager(), OrderTypeFragment.class);
        // Pickup: the customer's only car is taken as the car for car pickup.
        orderType.binding.pickupButton.performClick();
        run.waitFor("the customer's car", () -> orderType.binding.selectedCarLayout.isShown());

        // The car option opens the cars with that car chosen; CONFIRM: car pickup, from the branch that offers it.
        assertTrue(orderType.binding.elvetroOption.isShown());
        orderType.binding.elvetroOption.performClick();
        Intent next = run.nextScreen();
        NavigationActivity host = run.open(NavigationActivity.class, next);
        ElvetroFragment cars = MenuJobTest.find(host.getSupportFragmentManager(), ElvetroFragment.class);
        RecyclerView list = cars.requireView().findViewById(R.id.carList);
        run.waitFor("the car in the list", () -> list.getChildCount() == 1);
        assertTrue(cars.requireView().findViewById(R.id.confirmButton).isEnabled());
        cars.requireView().findViewById(R.id.confirmButton).performClick();
        ShadowLooper.idleMainLooper();
        shadowOf(choice).receiveResult(next, shadowOf(host).getResultCode(), shadowOf(host).getResultIntent());
        assertTrue(orderType.isElvetro);
        run.waitFor("the car pickup branch", () -> MenuJobTest.text(orderType.binding.storeRecycler, "Salmiya") != null);
        MenuJobTest.tap(MenuJobTest.text(orderType.binding.storeRecycler, "Salmiya"));

        // The car option again: the car stays, and CONTINUE can still be tapped for its branch.
        orderType.binding.elvetroOption.performClick();
        assertTrue(orderType.binding.continueButton.isClickable());
        assertEquals("555", AppPrefs.getInstance().getElvetroCar().attributes.plateNumber);
    }
}
