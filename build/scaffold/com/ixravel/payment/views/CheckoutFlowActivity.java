package com.ixravel.payment.views;

public class CheckoutFlowActivity extends com.ixravel.base.BaseActivity {
    public CheckoutFlowActivity() {
    }

}
