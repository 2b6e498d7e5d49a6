package com.ixravel.summary;

public class OrderSummaryActivity extends com.ixravel.base.BaseActivity {
    public OrderSummaryActivity() {
    }

}
