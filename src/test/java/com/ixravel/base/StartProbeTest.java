package com.ixravel.base;

import static org.junit.Assert.assertNotNull;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cart.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class StartProbeTest {
    @Test
    public void starts() {
        BaseApplication app = ApplicationProvider.getApplicationContext();
        assertNotNull(AppPrefs.getInstance());
    }
}
