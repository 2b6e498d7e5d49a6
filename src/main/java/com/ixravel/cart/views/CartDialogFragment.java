/*
 * Shows a full-screen dialog with a yes and a no button that lists cart items which can't be
 * ordered, each as a centered "- name" line. The presenter passed to setPresenter decides where
 * the items come from. A CartContract presenter supplies its disabledItems, or its
 * unavailableItems when those are empty; any other presenter supplies its storeCache.
 * onViewCreated builds the list, then fonts, then button texts, so the presenter must be set
 * before the view is created. Cart expiry and event logging go to the host activity when it is a
 * BaseActivity.
 */
package com.ixravel.cart.views;

import com.ixravel.base.BaseActivity;
import com.ixravel.R;
import app.adapters2.CartContract;
import app.adapters2.CartPresenter;
import app.base.DialogHostFragment;
import app.base.PresenterView;
import app.cart.AppPrefs;
import app.cart.LocaleManager;
import app.cart.listeners.CartDialogClickListener;
import app.cart4.FontHolder;
import app.data.StoreSelectionPresenter;
import app.view.ViewUtils;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.OrderType;

import java.util.ArrayList;
import java.util.HashMap;

public class CartDialogFragment extends DialogHostFragment implements PresenterView {
	@BindView(R.id.main_layout)
	ConstraintLayout mainLayout;
	@BindView(R.id.message)
	TextView message;
	@BindView(R.id.items_container)
	LinearLayout menuItemsContainer;
	@BindView(R.id.no)
	MaterialButton no;
	@BindView(R.id.yes)
	MaterialButton yes;
	/**
	 * Set only through setPresenter; while it is null the dialog gets no message text and no item
	 * lines.
	 */
	public StoreSelectionPresenter cart;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_cart_dialog, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public final void onStart() {
		super.onStart();
		// With no dialog the window setup is skipped.
		Dialog dialog = getDialog();
		if (dialog != null) {
			// Both dimensions are MATCH_PARENT and the background is transparent, so the layout
			// fills the screen. ADJUST_PAN pans the window instead of resizing it when the
			// keyboard opens.
			int width = ViewGroup.LayoutParams.MATCH_PARENT;
			int height = ViewGroup.LayoutParams.MATCH_PARENT;
			Window window = ViewUtils.getDialogWindowSized(dialog, width, height);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
			TypedValue value = new TypedValue();
			int flags = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
			Window window2 = ViewUtils.getDialogWindowWithFlags(dialog, flags);
			// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set so the window paints its own status bar,
			// whose color is then taken from value.data.
			window2.setStatusBarColor(value.data);
		}
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setupViews();
		setupFonts();
		setupTranslations();
	}

	/** The dialog's presenter is the screen's presenter that it lists the items of (cart). */
	@Override
	public final void setPresenter(Object presenter) {
		cart = (StoreSelectionPresenter) presenter;
	}

	@Override
	public final void setupFonts() {
		message.setTypeface(FontHolder.fonts.bold);
	}

	@Override
	public final void setupTranslations() {
		ViewUtils.setTranslation("no_caps", no);
		ViewUtils.setTranslation("yes_caps", yes);
	}

	@Override
	public final void setupViews() {
		// Old rows are removed first, so calling setupViews again rebuilds the list instead of
		// adding duplicates.
		menuItemsContainer.removeAllViews();
		// The field is widened to Object so its runtime instance can be tested against
		// CartContract. This branch then reads it as a CartPresenter.
		if ((Object) cart instanceof CartContract) {
			CartPresenter presenter = (CartPresenter) (CartContract) (Object) cart;
			String deliveryMessage = AppPrefs.getInstance().translate("disabled_items_delivery");
			// Fallback message: the pickup text for any order type other than DELIVERY, the
			// delivery text otherwise. It is used only when there are no disabled items.
			String orderTypeMessage = AppPrefs.getInstance().getOrderType() != OrderType.DELIVERY
					? AppPrefs.getInstance().translate("disabled_items_pickup") : deliveryMessage;
			message.setText(presenter.disabledItems.size() > 0
					? AppPrefs.getInstance().translateOrDefault("disabled_items",
					"Sorry, the items listed below are no longer available. Kindly remove them to proceed to checkout.")
					: orderTypeMessage);
			HashMap disabledItems = presenter.disabledItems;
			// Disabled items win over unavailable ones. With 2 disabled and 3 unavailable items
			// the list shows the 2 disabled names; with 0 disabled it shows the 3 unavailable ones
			// under the order-type message.
			ArrayList<MenuItem> items = disabledItems.size() > 0
					? new ArrayList<MenuItem>(disabledItems.values())
					: new ArrayList<MenuItem>(presenter.unavailableItems.values());
			for (MenuItem menuItem : items) {
				TextView view_item = new TextView(getActivity());
				view_item.setTextColor(ContextCompat.getColor(getActivity(), R.color.dialog_button_on_white));
				view_item.setTypeface(FontHolder.fonts.regular);
				view_item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				String lang = LocaleManager.getInstance().getLanguageCode();
				String txt = "- " + menuItem.getName(lang);
				view_item.setText(txt);
				//noinspection RedundantCast
				view_item.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
				view_item.setGravity(TextView.TEXT_ALIGNMENT_CENTER);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				// 16dp is converted to pixels for the left and right margins; at a density of 2.0
				// that gives 32px on each side.
				lp.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()), 0,
						(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()), 0);
				view_item.setLayoutParams(lp);
				menuItemsContainer.addView(view_item);
			}
		} else if (cart != null) {
			String deliveryMessage = AppPrefs.getInstance().translate("disabled_items_delivery");
			String orderTypeMessage = AppPrefs.getInstance().getOrderType() != OrderType.DELIVERY
					? AppPrefs.getInstance().translate("disabled_items_pickup") : deliveryMessage;
			message.setText(cart.storeCache.size() > 0
					? AppPrefs.getInstance().translateOrDefault("disabled_items",
					"Sorry, the items listed below are no longer available. Kindly remove them to proceed to checkout.")
					: orderTypeMessage);
			ArrayList<MenuItem> items = new ArrayList<MenuItem>(cart.storeCache.values());
			for (MenuItem menuItem : items) {
				TextView view_item = new TextView(getActivity());
				view_item.setTextColor(ContextCompat.getColor(getActivity(), R.color.dialog_button_on_white));
				view_item.setTypeface(FontHolder.fonts.regular);
				view_item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				String lang = LocaleManager.getInstance().getLanguageCode();
				String txt = "- " + menuItem.getName(lang);
				view_item.setText(txt);
				//noinspection RedundantCast
				view_item.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
				view_item.setGravity(TextView.TEXT_ALIGNMENT_CENTER);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				lp.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()), 0,
						(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()), 0);
				view_item.setLayoutParams(lp);
				menuItemsContainer.addView(view_item);
			}
		}
		// Listeners are attached on every path, even when cart is null. Each gets this fragment,
		// with 0 for the no button and 1 for the yes button.
		no.setOnClickListener(new CartDialogClickListener(this, 0));
		yes.setOnClickListener(new CartDialogClickListener(this, 1));
	}


	// The screen contract's cart expiry and event hooks go to the host activity.
	@Override
	public final void setCartExpiry() {
		if (getActivity() instanceof BaseActivity) {
			((BaseActivity) getActivity()).setCartExpiry();
		}
	}

	@Override
	public final void logEvent(String eventName, java.util.HashMap<String, String> params, String eventMethod, double eventValue) {
		if (getActivity() instanceof BaseActivity) {
			((BaseActivity) getActivity()).logEvent(eventName, params, eventMethod, eventValue);
		}
	}
}
