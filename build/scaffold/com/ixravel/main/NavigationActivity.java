package com.ixravel.main;

public class NavigationActivity extends com.ixravel.base.BaseActivity {
    public NavigationActivity() {
    }

    public static <T> T refreshCart(Object... args) {
        return null;
    }

}
