/*
 * Checks that the main screen's side menu lists three content pages from the backend and that
 * tapping one starts the right viewer. An HTML page opens BrowserActivity and loads its address in
 * the WebView. A PDF page opens PDFViewActivity, whose failed download shows an alert whose OK
 * closes the page. Each test signs in through AppRun, waits for the links, clears earlier started
 * activities, then taps.
 */
package com.ixravel.browser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixravel.AppRun;
import com.ixravel.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cart.AppPrefs;

/** A content page: listed in the main screen's side menu, opened in the app's browser or, a PDF, in its PDF viewer. */
@RunWith(RobolectricTestRunner.class)
public class CmsPageJobTest {
    @Rule
    public final AppRun run = new AppRun();

    @Test
    public void aPageOfTheSideMenuOpensInTheBrowser() {
        run.signIn();
        MainActivity main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class));
        LinearLayout links = main.findViewById(R.id.menu_cms_links);
        // The pages arrive asynchronously. Three rows are expected: "About us" at index 0 and "Our
        // menu" at index 2.
        run.waitFor("the pages in the side menu", () -> links.getChildCount() == 3);
        TextView about = links.getChildAt(0).findViewById(R.id.page_title_txt);
        assertEquals("About us", about.getText().toString());
        // Clearing the started activities makes nextScreen return the intent from the tap, not one
        // started while the main screen opened.
        shadowOf(run.app).clearNextStartedActivities();

        about.performClick();
        Intent next = run.nextScreen();
        assertEquals(BrowserActivity.class.getName(), AppRun.screen(next));
        BrowserActivity browser = run.open(BrowserActivity.class, next);
        assertEquals("About us", ((TextView) browser.findViewById(R.id.title)).getText().toString());
        // The WebView's shadow reports the last address loaded, which is the page's address taken
        // from the backend.
        assertEquals("https://cdn.app.example/about.html", shadowOf((WebView) browser.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void aPdfPageOfTheSideMenuOpensInThePdfViewer() {
        run.signIn();
        MainActivity main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class));
        LinearLayout links = main.findViewById(R.id.menu_cms_links);
        run.waitFor("the pages in the side menu", () -> links.getChildCount() == 3);
        TextView menu = links.getChildAt(2).findViewById(R.id.page_title_txt);
        assertEquals("Our menu", menu.getText().toString());
        shadowOf(run.app).clearNextStartedActivities();

        menu.performClick();
        Intent next = run.nextScreen();
        assertEquals(PDFViewActivity.class.getName(), AppRun.screen(next));
        PDFViewActivity viewer = run.open(PDFViewActivity.class, next);
        // The viewer reports from its download thread; the page's alert shows on the main thread (the stand-in
        // holds no files: the error), and its OK leaves the page.
        run.waitFor("the error", () -> BaseActivity.getAlertDialog(viewer) != null && BaseActivity.getAlertDialog(viewer).isShowing());
        assertEquals(AppPrefs.getInstance().translate("an_error_occurred"),
                ((TextView) BaseActivity.getAlertDialog(viewer).findViewById(android.R.id.message)).getText().toString());
        BaseActivity.getAlertDialog(viewer).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clicking the alert's positive button must finish the viewer; the wait polls isFinishing
        // until it does.
        run.waitFor("the page to close", viewer::isFinishing);
    }
}
