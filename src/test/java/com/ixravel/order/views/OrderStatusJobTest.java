/*
 * Tests the order status screen, the ratings sheet for a finished order and the feedback form,
 * each run after signing in. Orders are placed and changed through OrderJobTest's backend helpers,
 * and results are checked by reading the backend or the screen. After every test, settle waits for
 * the replies still coming back.
 */
package com.ixravel.order.views;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.ixravel.R;
import com.ixravel.main.MainActivity;
import com.ixravel.newmenu.views.MenuJobTest;
import com.ixravel.ratings.views.RatingsBottomSheetDialogFragment;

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

    /**
     * Runs after each test, pass or fail.
     */
    @After
    public void letTheLastRepliesLand() throws InterruptedException {
        OrderJobTest.settle();
    }

    @Test
    public void theStatusScreenShowsTheOrdersCode() throws Exception {
        run.signIn();
        // The placed order's id is used both as the order_id extra and as the code that the screen
        // must show.
        String placed = OrderJobTest.placeThroughTheBackend();

        OrderStatusActivity status = run.open(OrderStatusActivity.class,
                new Intent(run.app, OrderStatusActivity.class).putExtra("order_id", placed));
        run.waitFor("the order's code", () -> status.code.getText().toString().equals(placed));
    }

    @Test
    public void theCustomerRatesAFinishedOrderOnTheMainScreenAndTheBackendKeepsTheRatings() throws Exception {
        run.signIn();
        String placed = OrderJobTest.placeThroughTheBackend();
        // The order is marked finished at the backend before the main screen opens, so that the
        // screen can ask for a rating when it starts.
        OrderJobTest.send("POST", "/orders/" + placed + "/statuses", "{\"code\":\"finished\"}");

        MainActivity main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class));
        // The sheet is searched once in the wait and again below to keep a reference to it.
        run.waitFor("the ratings sheet", () -> MenuJobTest.find(main.getSupportFragmentManager(), RatingsBottomSheetDialogFragment.class) != null);
        RatingsBottomSheetDialogFragment sheet = MenuJobTest.find(main.getSupportFragmentManager(), RatingsBottomSheetDialogFragment.class);
        RecyclerView topics = sheet.requireView().findViewById(R.id.recycler_view);
        // The list is measured and laid out by hand at 1080 wide and at most 1920 high; a
        // RecyclerView adds its row views during layout, so without this getChildCount would be 0.
        topics.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        topics.layout(0, 0, 1080, topics.getMeasuredHeight());
        assertEquals(2, topics.getChildCount());
        for (int i = 0; i < topics.getChildCount(); i++) {
            RatingBar stars = topics.getChildAt(i).findViewById(R.id.value);
            // The listener is called directly with fromUser true: row 0 gets 4 stars and row 1
            // gets 5, which are the ratings checked at the end.
            stars.getOnRatingBarChangeListener().onRatingChanged(stars, 4 + i, true);
        }
        View submit = sheet.requireView().findViewById(R.id.submit);
        assertEquals(true, submit.isEnabled());
        submit.performClick();

        // The lambda cannot throw checked exceptions, so a failed backend call becomes an
        // AssertionError and fails the test instead of being retried.
        run.waitFor("the ratings at the backend", () -> {
            try {
                return OrderJobTest.get("/orders/" + placed + "/feedbacks").getAsJsonArray("included").size() == 2;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The ratings are read again after the wait; those under included come back in row order,
        // 4 and then 5.
        JsonArray ratings = OrderJobTest.get("/orders/" + placed + "/feedbacks").getAsJsonArray("included");
        assertEquals(4, ratings.get(0).getAsJsonObject().getAsJsonObject("attributes").get("rating").getAsInt());
        assertEquals(5, ratings.get(1).getAsJsonObject().getAsJsonObject("attributes").get("rating").getAsInt());
    }

    @Test
    public void theCustomerSendsFeedbackFromItsScreen() {
        run.signIn();
        com.ixravel.feedback.FeedbackActivity feedback = run.open(com.ixravel.feedback.FeedbackActivity.class,
                new Intent(run.app, com.ixravel.feedback.FeedbackActivity.class));
        feedback.binding.nameInput.setText("Sara Ahmad");
        feedback.binding.emailInput.setText(AppRun.EMAIL);
        feedback.binding.commentInput.setText("The burger was hot and quick.");
        feedback.binding.sendButton.performClick();

        // The expected message comes from the same translate lookup, so the check does not depend
        // on the language.
        String sent = app.cart.AppPrefs.getInstance().translate("feedback_sent");
        run.waitFor("the sent feedback", () -> {
            // The dialog and its message view can be missing until the reply arrives, so each is
            // checked for null before its text is compared.
            android.app.Dialog shown = com.ixravel.base.BaseActivity.getAlertDialog(feedback);
            android.widget.TextView message = shown == null ? null : shown.findViewById(android.R.id.message);
            return shown != null && shown.isShowing() && message != null && message.getText().toString().equals(sent);
        });
    }
}
