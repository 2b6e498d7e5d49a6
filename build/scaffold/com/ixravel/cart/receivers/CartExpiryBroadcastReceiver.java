package com.ixravel.cart.receivers;

public class CartExpiryBroadcastReceiver extends android.content.BroadcastReceiver {
    public CartExpiryBroadcastReceiver() {
    }

    @Override public void onReceive(android.content.Context c, android.content.Intent i) {}
}
