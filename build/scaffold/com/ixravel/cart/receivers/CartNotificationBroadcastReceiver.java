package com.ixravel.cart.receivers;

public class CartNotificationBroadcastReceiver extends android.content.BroadcastReceiver {
    public CartNotificationBroadcastReceiver() {
    }

    @Override public void onReceive(android.content.Context c, android.content.Intent i) {}
}
