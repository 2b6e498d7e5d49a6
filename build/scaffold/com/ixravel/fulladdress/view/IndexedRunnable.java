package com.ixravel.fulladdress.view;

public class IndexedRunnable {
    public IndexedRunnable(Object... args) {
    }

}
