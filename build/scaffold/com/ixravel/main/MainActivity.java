package com.ixravel.main;

public class MainActivity extends com.ixravel.base.BaseActivity {
    public MainActivity() {
    }

    public static <T> T refreshAfterOrder(Object... args) {
        return null;
    }

    public static <T> T refreshCart(Object... args) {
        return null;
    }

}
