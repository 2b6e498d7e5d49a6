package com.ixravel.browser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

/** A content page: listed in the main screen's side menu, opened in the app's browser. */
@RunWith(RobolectricTestRunner.class)
public class CmsPageJobTest {
    @Rule
    public final AppRun run = new AppRun();

    @Test
    public void aPageOfTheSideMenuOpensInTheBrowser() {
        run.signIn();
        MainActivity main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class));
        LinearLayout links = main.findViewById(R.id.menu_cms_links);
        run.waitFor("the pages in the side menu", () -> links.getChildCount() == 2);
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
}
