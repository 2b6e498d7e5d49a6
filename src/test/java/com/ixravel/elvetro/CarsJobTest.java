package com.ixravel.elvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.AppRun;
import com.ixravel.R;
import com.ixravel.main.NavigationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.elvetro.dialogs.CarColorOptions;

/** The customer's cars: one added on the car screen shows in the list. */
@RunWith(RobolectricTestRunner.class)
public class CarsJobTest {
    @Rule
    public final AppRun run = new AppRun();

    @Test
    public void aCarAddedShowsInTheList() {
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
    }
}
