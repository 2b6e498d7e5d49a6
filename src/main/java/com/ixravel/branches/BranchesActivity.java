/*
 * Lists the branches and pins them on a map. onCreate binds the views and creates the presenter,
 * then loads page 1 behind a loading dialog. The presenter's answer arrives through showStores,
 * which copies the list and refreshes both the list and the markers. The map is ready
 * asynchronously, so stores and map may arrive in either order. pinStores runs on both paths and
 * does nothing until the map exists. The location button starts the LocationCallbackAdapter once
 * permission is granted, and onDestroy stops it.
 */
package com.ixravel.branches;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.AppPrefs;
import app.cart.LocaleManager;
import app.menu.actions.MultiActionClickListener2;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixravel.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;
import java.util.Locale;

import location.LocationCallbackAdapter;

/**
 * The branches of the concept, nearest first once the device's position is known, each with its
 * address and a button that opens directions to it; the map pins them all.
 */
public class BranchesActivity extends BaseActivity {
    /**
     * The request code sent with the permission request, and matched again in
     * onRequestPermissionsResult.
     */
    private static final int LOCATION_REQUEST = 41;

    public BranchesPresenter presenter;
    public GoogleMap map;
    public Marker currentMarker;
    /**
     * The adapter's own copy of the list, changed only in showStores, so the rows match the last
     * list shown.
     */
    private final ArrayList<Store> shown = new ArrayList<>();
    /**
     * Kept so that the old pins can be removed before new ones are added; without it, each
     * showStores would stack duplicate markers.
     */
    private final ArrayList<Marker> storeMarkers = new ArrayList<>();

    MaterialButton back;
    ConstraintLayout cart;
    TextView title;
    FloatingActionButton location;
    RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branches);
        // The binding must fill back, cart, title, location and recyclerView, because they are
        // used right after.
        new BranchesActivity_ViewBinding(this, getWindow().getDecorView());
        // The new presenter is not kept here, so this relies on its constructor calling
        // setPresenter; otherwise the next line throws NullPointerException.
        new BranchesPresenter(this);
        // Location fixes from the adapter go to the presenter.
        presenter.view = new LocationCallbackAdapter(this);
        presenter.view.listener = presenter;

        // Locale.ROOT keeps the upper-casing free of locale-specific rules, such as the Turkish
        // dotted i.
        title.setText(AppPrefs.getInstance().translateOrDefault("branches", "BRANCHES").toUpperCase(Locale.ROOT));
        back.setOnClickListener(v -> finish());
        cart.setVisibility(View.GONE);
        location.setOnClickListener(v -> findLocation());
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new BranchAdapter());

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(googleMap -> {
                // If the stores came first, this call pins them; if not, showStores pins them
                // later.
                map = googleMap;
                pinStores();
            });
        }
        // StoresCallback closes this dialog on both success and error.
        showLoadingDialog();
        // Page 1 makes StoresCallback replace the presenter's list instead of adding to it.
        presenter.loadStores(1);
    }

    public void setPresenter(Object presenter) {
        this.presenter = (BranchesPresenter) presenter;
    }

    /** Shows the branches in the presenter's order and pins them on the map. */
    public void showStores(ArrayList<Store> stores) {
        shown.clear();
        shown.addAll(stores);
        recyclerView.getAdapter().notifyDataSetChanged();
        pinStores();
    }

    private void pinStores() {
        if (map == null) {
            // With no map yet, pinning waits for the getMapAsync callback.
            return;
        }
        for (Marker marker : storeMarkers) {
            marker.remove();
        }
        storeMarkers.clear();
        for (Store store : shown) {
            storeMarkers.add(map.addMarker(new MarkerOptions()
                    .position(new LatLng(store.getAttributes().getLat(), store.getAttributes().getLng()))
                    .title(store.getAttributes().getName(LocaleManager.getInstance().getLanguage()))));
        }
    }

    private void findLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            presenter.view.start();
        } else {
            // A refusal does nothing further; the customer must tap the button again to be asked
            // again.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted, hence the length check before
        // reading its first entry.
        if (requestCode == LOCATION_REQUEST && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            presenter.view.start();
        }
    }

    @Override
    protected void onDestroy() {
        // presenter.view was set in onCreate, so location updates stop here with the screen.
        presenter.view.stop();
        super.onDestroy();
    }

    /** One branch: its name, address and distance, and the directions button. */
    final class BranchAdapter extends RecyclerView.Adapter<BranchAdapter.Row> {
        final class Row extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView address;
            final TextView distance;
            final MaterialButton directions;

            Row(View view) {
                super(view);
                name = view.findViewById(R.id.name);
                address = view.findViewById(R.id.address);
                distance = view.findViewById(R.id.distance);
                directions = view.findViewById(R.id.directions);
            }
        }

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_branch, parent, false));
        }

        @Override
        public void onBindViewHolder(Row row, int position) {
            Store store = shown.get(position);
            String language = LocaleManager.getInstance().getLanguage();
            row.name.setText(store.getAttributes().getName(language));
            row.address.setText(store.getAttributes().getLine1());
            // The distance is in metres and is divided by 1000 for display. For example, 1234
            // shows as "1.2 km". A value of 0 or less hides the line. Locale.ROOT keeps the
            // decimal point a dot.
            double meters = store.getAttributes().getDistance();
            row.distance.setVisibility(meters > 0 ? View.VISIBLE : View.GONE);
            row.distance.setText(String.format(Locale.ROOT, "%.1f km", meters / 1000));
            row.directions.setText(AppPrefs.getInstance().translateOrDefault("directions", "DIRECTIONS"));
            // A new listener is set on every bind, so a recycled row always opens directions to
            // its current branch.
            row.directions.setOnClickListener(new MultiActionClickListener2(5, store, BranchesActivity.this));
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }
}
