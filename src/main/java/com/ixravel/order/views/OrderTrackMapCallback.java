/*
 * Receives map readiness for OrderTrackActivity. The map-session callback stores the session on
 * the activity, registers a handler on it, asks for a check against a once-a-minute location
 * request and attaches a listener to the activity's sliding panel; the Google Maps callback does
 * nothing.
 */
package com.ixravel.order.views;

import app.auth.ui.ActivityResultHandler;
import app.callback.TaggedCallbackAdapter;
import app.cart4.SessionHandler;
import app.map.MapReadyListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import app.order.ui.PanelStateListener;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

public final class OrderTrackMapCallback implements MapReadyListener, OnMapReadyCallback {
  public final OrderTrackActivity activity;

  public OrderTrackMapCallback(OrderTrackActivity orderTrackActivity) {
    this.activity = orderTrackActivity;
  }

  @Override
  public void onMapReady(SessionHandler sessionHandler) {
    this.activity.map = sessionHandler;
    sessionHandler.sendCallbackNinetyNine(new ActivityResultHandler(this, 19));
    // High-accuracy location request, once a minute, used to check the device's location settings.
    LocationRequest request = LocationRequest.create();
    // Both intervals are 60000 ms, i.e. 60 s, and the displacement is 0, so no minimum distance
    // limits updates.
    request.setInterval(60000L);
    request.setFastestInterval(60000L);
    request.setSmallestDisplacement(0.0f);
    request.setPriority(100);
    // Raw list holding just this one request.
    ArrayList arrayList = new ArrayList();
    arrayList.add(request);
    S4.b_2.b(this.activity).d(new S4.c_2(arrayList, true, false)).b(new TaggedCallbackAdapter(this.activity, 13));
    this.activity.slidingPanel.c(new PanelStateListener(this));
  }

  /** The Maps SDK's own map: this screen draws through the map session (onMapReady above). */
  @Override
  public void onMapReady(GoogleMap googleMap) {
  }
}
