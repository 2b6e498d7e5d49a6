package com.ixravel.payment.views;

public class PaymentActivity extends com.ixravel.base.BaseActivity {
    public PaymentActivity() {
    }

}
