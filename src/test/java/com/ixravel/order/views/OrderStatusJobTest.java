package com.ixravel.order.views;

import android.content.Intent;

import com.ixravel.AppRun;
import com.ixravel.payment.views.OrderJobTest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The order status screen, opened on a placed order. */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusJobTest {
    @Rule
    public final AppRun run = new AppRun();

    @After
    public void letTheLastRepliesLand() throws InterruptedException {
        OrderJobTest.settle();
    }

    @Test
    public void theStatusScreenShowsTheOrdersCode() throws Exception {
        run.signIn();
        String placed = OrderJobTest.placeThroughTheBackend();

        OrderStatusActivity status = run.open(OrderStatusActivity.class,
                new Intent(run.app, OrderStatusActivity.class).putExtra("order_id", placed));
        run.waitFor("the order's code", () -> status.code.getText().toString().equals(placed));
    }
}
