package com.ixravel.util.receivers;

public class InAppRatingBroadcastReceivers {
    public InAppRatingBroadcastReceivers() {
    }

}
