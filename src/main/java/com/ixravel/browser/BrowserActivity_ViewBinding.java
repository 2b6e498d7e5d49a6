/*
 * Binds the browser screen's four views from a root view into a BrowserActivity's fields, failing
 * with the field name if an id is absent or a view has the wrong type.
 */
package com.ixravel.browser;

import com.ixravel.R;
import butterknife.internal.Utils;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

public class BrowserActivity_ViewBinding implements Unbinder {
  public BrowserActivity_ViewBinding(BrowserActivity target, View source) {
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", MaterialButton.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.cart = Utils.castView(Utils.findRequiredView(source, R.id.cart, "field 'cart'"), R.id.cart, "field 'cart'", ConstraintLayout.class);
    target.webView = Utils.castView(Utils.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'", WebView.class);
  }

  /**
   * unbind clears nothing, so the activity keeps its view references.
   */
  @Override
  public void unbind() {
  }
}
