/*
 * Loads nearby stores for the branches screen, sorts them by distance and reacts to a location fix
 * by updating the map. loadStores sends a paged request with the saved order coordinates and hands
 * the reply to a StoresCallback built with this presenter and the page number.
 * sortStoresByDistance fills each store's distance from the last known location, sorts the list
 * and passes it to the activity. onLocationChanged saves the fix as the order coordinates, reloads
 * page one when stores were already loaded, stops updates through view and redraws the position
 * marker, so view must be set before a fix arrives.
 */
package com.ixravel.branches;

import com.ixravel.R;

import config.ApiConfig;

import location.LocationCallbackAdapter;
import app.geo.LocationObserver;

import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.maps.model.MarkerOptions;

import com.ixravel.branches.StoresCallback;

import app.analytics2.ApiClient;
import app.api.LocationApi;
import app.cart.AppPrefs;
import com.ixravel.branches.DistanceComparator;
import app.sheet.ReflectionUtils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;
import java.util.Collections;

public final class BranchesPresenter implements LocationObserver {
  public final BranchesActivity activity;

  /**
   * Set from outside this class; onLocationChanged calls stop on it without a null check.
   */
  public LocationCallbackAdapter view;

  public Location location;

  public ArrayList<Store> stores = new ArrayList<>();

  public Store selectedStore = new Store();

  /**
   * Registers itself with the activity so the activity can call back into this presenter.
   */
  public BranchesPresenter(BranchesActivity activity) {
    this.activity = activity;
    activity.setPresenter(this);
  }

  public final void loadStores(int pageNo) {
    ApiClient mAPIService = ApiClient.getInstance();
    String strPageNo = String.valueOf(pageNo);
    // The coordinates are the strings onLocationChanged writes to AppPrefs, so a reload after a
    // fix queries around the new position.
    String strLat = AppPrefs.getInstance().getOrderLatitude();
    String strLong = AppPrefs.getInstance().getOrderLongitude();

    StoresCallback storesCallback = new StoresCallback(this, pageNo);
    // The request runs asynchronously; results arrive through storesCallback, not as a return
    // value.
    mAPIService.enqueue(((LocationApi) mAPIService.service).getLocationsPaged(ApiConfig.instance.headers(), strPageNo, strLat, strLong, "30", "facilities"), storesCallback);
  }

  public final void sortStoresByDistance() {
    // Without a location, each store keeps whatever distance it already holds, and the sort below
    // still runs on those values.
    if (this.location != null) {
      for (Store store : this.stores) {
        // Calculate Distance in meter between the specified location to the current store location
        Location storeLocation = new Location("Store Location");
        storeLocation.setLatitude(store.getAttributes().getLat());
        storeLocation.setLongitude(store.getAttributes().getLng());
        // distanceTo gives meters as a float, widened to double for the store.
        double distance = this.location.distanceTo(storeLocation);
        store.getAttributes().setDistance(distance);
      }
    }

    // The sort is in place, so the activity receives the presenter's own list, not a copy.
    Collections.sort(this.stores, new DistanceComparator(10));
    this.activity.showStores(this.stores);
  }

  @Override
  public final void onLocationChanged(Location location1) {
    this.location = location1;

    // Saving the fix before the reload below makes loadStores read the new coordinates.
    AppPrefs.getInstance().setOrderLatitude(String.valueOf(this.location.getLatitude()));
    AppPrefs.getInstance().setOrderLongitude(String.valueOf(this.location.getLongitude()));

    // Reloads only when earlier stores exist; with an empty list no request is sent here.
    if (this.stores.size() > 0) {
      this.loadStores(1);
    }

    // Updates stop after this fix, so this handler reacts to a single fix per run of updates.
    this.view.stop();

    LatLng latLng = new LatLng(location1.getLatitude(), location1.getLongitude());

    BranchesActivity activity = this.activity;

    activity.location.setImageResource(R.drawable.ic_baseline_my_location_24);
    activity.location.setColorFilter(Color.parseColor(AppPrefs.getInstance().getColorMain()));

    // The old marker is removed so only one position marker stays on the map.
    if (activity.currentMarker != null) {
      activity.currentMarker.remove();
    }
    MarkerOptions markerOptions = new MarkerOptions();
    markerOptions.position(latLng);
    BitmapDrawable pickUp = (BitmapDrawable) ContextCompat.getDrawable(activity, R.drawable.ic_map_pickup_store_marker);

    if (pickUp != null) {
      // The marker icon is scaled to 110 by 110 pixels (50 + 60), with filtering on.
      Bitmap bitmap = Bitmap.createScaledBitmap(
          pickUp.getBitmap(),
          50 + 60,
          50 + 60,
          true
      );
      Canvas canvas = new Canvas(bitmap);
      Paint paint = new Paint();
      // SRC_IN keeps the bitmap's alpha and replaces its color with the main color, so drawing the
      // bitmap onto itself tints its visible pixels.
      paint.setColorFilter(new PorterDuffColorFilter(Color.parseColor(AppPrefs.getInstance().getColorMain()), PorterDuff.Mode.SRC_IN));
      canvas.drawBitmap(bitmap, 0, 0, paint);
      markerOptions.icon(ReflectionUtils.fromBitmap(bitmap));
    }

    // Anchoring at 0.5, 0.5 centers the icon on the position instead of the default bottom-center.
    markerOptions.anchor(0.5f, 0.5f);
    activity.currentMarker = activity.map.addMarker(markerOptions);
    // The camera jumps without animation to zoom 11 on the fix.
    activity.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11.0f));
  }
}
