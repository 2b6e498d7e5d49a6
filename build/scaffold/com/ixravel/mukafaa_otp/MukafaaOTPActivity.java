package com.ixravel.mukafaa_otp;

public class MukafaaOTPActivity extends com.ixravel.base.BaseActivity {
    public MukafaaOTPActivity() {
    }

}
