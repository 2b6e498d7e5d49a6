package com.ixravel.upsell;

public class UpsellActivity extends com.ixravel.base.BaseActivity {
    public UpsellActivity() {
    }

}
