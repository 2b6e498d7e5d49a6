/*
 * Shows a web page whose title and url come from the launching intent's extras. The page is set up
 * in onResume, guarded by pageLoaded so it loads once per intent. onNewIntent stores the new
 * intent and clears the flag so the next resume loads the new page. When either extra is missing,
 * an error alert appears instead of a page.
 */
package com.ixravel.browser;

import com.ixravel.R;
import viewutil.ViewUtils;

import account.ui.listeners.ActionClickListener;

import webclients.BrowserWebClient;

import app.menu.actions.DialogClickListener;
import app.cart.AppPrefs;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.ixravel.base.BaseActivity;

public class BrowserActivity extends BaseActivity {
  @BindView
  MaterialButton back;

  @BindView
  ConstraintLayout cart;

  @BindView
  TextView title;

  @BindView
  WebView webView;

  /**
   * True once onResume has started loading the current intent's page.
   */
  private boolean pageLoaded;

  @Override
  public final void onBackPressed() {
    super.onBackPressed();

    this.finish();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The layout used is activity_location; ButterKnife.bind needs it to contain the back, cart,
    // title and webView ids.
    this.setContentView(R.layout.activity_location);
    ButterKnife.bind(this);
  }

  @Override
  public final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    // setIntent makes getIntent in onResume return the new extras rather than the first launch's.
    this.setIntent(intent);
    this.pageLoaded = false;
  }

  @Override
  public final void onResume() {
    super.onResume();

    // The early return keeps later resumes, such as coming back from another screen, from
    // reloading the page.
    if (this.pageLoaded) {
      return;
    }
    this.pageLoaded = true;

    // Runs when the page is not loaded yet, before the page request starts.
    this.showLoadingDialog();

    ViewUtils.applyTranslation("back", "Back", this.back);
    this.back.setVisibility(View.VISIBLE);
    this.back.setOnClickListener(new ActionClickListener(this, 12));
    this.cart.setVisibility(View.INVISIBLE);

    BaseBundle extras = this.getIntent().getExtras();
    // Both keys are needed; if either is absent, the error dialog shows in place of the page.
    if (extras != null && extras.containsKey("title") && extras.containsKey("url")) {
      this.title.setText(extras.getString("title"));

      webView.setWebViewClient(new BrowserWebClient(this, 0));
      // JavaScript is enabled before loadUrl so that the first page already runs with it.
      webView.getSettings().setJavaScriptEnabled(true);
      webView.loadUrl(extras.getString("url"));
    } else {
      showAlertDialog(
          "",
          AppPrefs.getInstance().translate("an_error_occurred"),
          AppPrefs.getInstance().translate("ok"),
          new DialogClickListener(this, 2)
      );
    }
  }
}
