/*
 * Shows the gateway layout, then immediately opens MainActivity as the home screen and finishes
 * itself, so it does not stay on the back stack.
 */
package com.ixravel.main;
import com.ixravel.R;

import app.cart.AppPrefs;

import android.content.Intent;
import android.os.Bundle;

import com.ixravel.base.BaseActivity;

public class GatewayActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gateway);
        // Any nonzero attribute, such as 1, becomes true; only 0 gives false.
        boolean forceLocation = AppPrefs.getInstance().getApplication().getAttributes().getForceLocation() != 0;
        Intent i = new Intent(GatewayActivity.this, MainActivity.class);
        i.putExtra("home", true);
        i.putExtra("forceLocation", forceLocation);
        startActivity(i);
        finish();
    }
}
