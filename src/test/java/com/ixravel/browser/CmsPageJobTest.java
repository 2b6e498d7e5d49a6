package com.ixravel.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixravel.AppRun;
import com.ixravel.R;
import com.ixravel.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
        run.waitFor("the pages in the side menu", () -> links.getChildCount() == 3);
        TextView about = links.getChildAt(0).findViewById(R.id.page_title_txt);
        assertEquals("About us", about.getText().toString());
        shadowOf(run.app).clearNextStartedActivities();

        about.performClick();
        Intent next = run.nextScreen();
        assertEquals(BrowserActivity.class.getName(), AppRun.screen(next));
        BrowserActivity browser = run.open(BrowserActivity.class, next);
        assertEquals("About us", ((TextView) browser.findViewById(R.id.title)).getText().toString());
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
        run.open(PDFViewActivity.class, next);
        // The viewer reports from its download thread; the page's dialogs show on the main thread: the
        // wait while the file loads, then (the stand-in holds no files) the error.
        run.waitFor("the loading dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog waiting = ShadowDialog.getLatestDialog();
        run.waitFor("the error", () -> ShadowDialog.getLatestDialog() != waiting);
        assertFalse(waiting.isShowing());
        assertEquals(AppPrefs.getInstance().translate("an_error_occurred"),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
