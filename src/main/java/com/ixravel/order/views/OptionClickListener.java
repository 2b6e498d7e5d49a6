/*
 * Handles clicks for two dialog hosts, picking the behaviour from the integer given at
 * construction. Modes 0 to 3 treat the host as a BookmarkAddressDialogFragment: each writes one
 * label string into its addressLabel field and repaints its four option icons so that only the
 * chosen one is highlighted. Every other mode treats the host as a
 * DineInTableNumberDialogFragment, stores the typed table number in AppPrefs, hides the soft
 * keyboard and dismisses the dialog. The host is cast inside each branch, so the mode must match
 * the host's real class or the click throws ClassCastException.
 */
package com.ixravel.order.views;

import com.ixravel.R;
import androidx.appcompat.content.res.AppCompatResources;

import app.base.DialogHostFragment;
import app.cart.AppPrefs;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

public final class OptionClickListener implements View.OnClickListener {
  /**
   * Fixed per instance: 0 selects Home, 1 Work, 2 Friends House and 3 Hangout, and any other
   * value, negatives included, reaches the table-number branch.
   */
  public final int mode;

  /**
   * Held as the base type and cast on every click; the listener never checks which subclass it
   * actually is.
   */
  public final DialogHostFragment host;

  public OptionClickListener(DialogHostFragment dialogHostFragment, int i) {
    this.mode = i;
    this.host = dialogHostFragment;
  }

  @Override
  public void onClick(View view) {
    switch (this.mode) {
      case 0:
        BookmarkAddressDialogFragment bookmarkAddressDialogFragment = (BookmarkAddressDialogFragment) this.host;
        // This assignment is the only change to data; the eight calls after it just repaint, so
        // picking another option later overwrites both the label and the highlight.
        bookmarkAddressDialogFragment.addressLabel = "Home";
        // The chosen icon is tinted tag_color and the other three are reset to btn_level_2_color,
        // so exactly one icon looks selected whatever was picked before; requireContext throws
        // IllegalStateException if the fragment is no longer attached.
        bookmarkAddressDialogFragment.ivHome.setColorFilter(ContextCompat.getColor(bookmarkAddressDialogFragment.requireContext(), R.color.tag_color));
        bookmarkAddressDialogFragment.ivWork.setColorFilter(ContextCompat.getColor(bookmarkAddressDialogFragment.requireContext(), R.color.btn_level_2_color));
        bookmarkAddressDialogFragment.ivFriendsHouse.setColorFilter(ContextCompat.getColor(bookmarkAddressDialogFragment.requireContext(), R.color.btn_level_2_color));
        bookmarkAddressDialogFragment.ivHangout.setColorFilter(ContextCompat.getColor(bookmarkAddressDialogFragment.requireContext(), R.color.btn_level_2_color));
        // Backgrounds follow the same rule as the tints: a red-stroke circle for the chosen icon
        // and a plain stroke circle for the rest.
        bookmarkAddressDialogFragment.ivHome.setBackground(AppCompatResources.getDrawable(bookmarkAddressDialogFragment.requireContext(), R.drawable.circle_center_red_stroke));
        bookmarkAddressDialogFragment.ivWork.setBackground(AppCompatResources.getDrawable(bookmarkAddressDialogFragment.requireContext(), R.drawable.circle_center_stroke));
        bookmarkAddressDialogFragment.ivFriendsHouse.setBackground(AppCompatResources.getDrawable(bookmarkAddressDialogFragment.requireContext(), R.drawable.circle_center_stroke));
        bookmarkAddressDialogFragment.ivHangout.setBackground(AppCompatResources.getDrawable(bookmarkAddressDialogFragment.requireContext(), R.drawable.circle_center_stroke));
        return;
      case 1:
        BookmarkAddressDialogFragment bookmarkAddressDialogFragment2 = (BookmarkAddressDialogFragment) this.host;
        // Same pattern as mode 0, with ivWork as the highlighted icon and the other three reset.
        bookmarkAddressDialogFragment2.addressLabel = "Work";
        bookmarkAddressDialogFragment2.ivWork.setColorFilter(ContextCompat.getColor(bookmarkAddressDialogFragment2.requireContext(), R.color.tag_color));
        bookmarkAddressDialogFragment2.ivHome.setColorFilter(ContextCompat.getColor(bookmarkAddressDialogFragment2.requireContext(), R.color.btn_level_2_color));
        bookmarkAddressDialogFragment2.ivFriendsHouse.setColorFilter(ContextCompat.getColor(bookmarkAddressDialogFragment2.requireContext(), R.color.btn_level_2_color));
        bookmarkAddressDialogFragment2.ivHangout.setColorFilter(ContextCompat.getColor(bookmarkAddressDialogFragment2.requireContext(), R.color.btn_level_2_color));
        bookmarkAddressDialogFragment2.ivWork.setBackground(AppCompatResources.getDrawable(bookmarkAddressDialogFragment2.requireContext(), R.drawable.circle_center_red_stroke));
        bookmarkAddressDialogFragment2.ivHome.setBackground(AppCompatResources.getDrawable(bookmarkAddressDialogFragment2.requireContext(), R.drawable.circle_center_stroke));
        bookmarkAddressDialogFragment2.ivFriendsHouse.setBackground(AppCompatResources.getDrawable(bookmarkAddressDialogFragment2.requireContext(), R.drawable.circle_center_stroke));
        bookmarkAddressDialogFragment2.ivHangout.setBackground(AppCompatResources.getDrawable(bookmarkAddressDialogFragment2.requireContext(), R.drawable.circle_center_stroke));
        return;
      case 2:
        BookmarkAddressDialogFragment bookmarkAddressDialogFragment3 = (BookmarkAddressDialogFragment) this.host;
        // Same pattern with ivFriendsHouse highlighted.
        bookmarkAddressDialogFragment3.addressLabel = "Friends House";
        bookmarkAddressDialogFragment3.ivFriendsHouse.setColorFilter(ContextCompat.getColor(bookmarkAddressDialogFragment3.requireContext(), R.color.tag_color));
        bookmarkAddressDialogFragment3.ivHome.setColorFilter(ContextCompat.getColor(bookmarkAddressDialogFragment3.requireContext(), R.color.btn_level_2_color));
        bookmarkAddressDialogFragment3.ivWork.setColorFilter(ContextCompat.getColor(bookmarkAddressDialogFragment3.requireContext(), R.color.btn_level_2_color));
        bookmarkAddressDialogFragment3.ivHangout.setColorFilter(ContextCompat.getColor(bookmarkAddressDialogFragment3.requireContext(), R.color.btn_level_2_color));
        bookmarkAddressDialogFragment3.ivFriendsHouse.setBackground(AppCompatResources.getDrawable(bookmarkAddressDialogFragment3.requireContext(), R.drawable.circle_center_red_stroke));
        bookmarkAddressDialogFragment3.ivHome.setBackground(AppCompatResources.getDrawable(bookmarkAddressDialogFragment3.requireContext(), R.drawable.circle_center_stroke));
        bookmarkAddressDialogFragment3.ivWork.setBackground(AppCompatResources.getDrawable(bookmarkAddressDialogFragment3.requireContext(), R.drawable.circle_center_stroke));
        bookmarkAddressDialogFragment3.ivHangout.setBackground(AppCompatResources.getDrawable(bookmarkAddressDialogFragment3.requireContext(), R.drawable.circle_center_stroke));
        return;
      case 3:
        BookmarkAddressDialogFragment bookmarkAddressDialogFragment4 = (BookmarkAddressDialogFragment) this.host;
        // Same pattern with ivHangout highlighted.
        bookmarkAddressDialogFragment4.addressLabel = "Hangout";
        bookmarkAddressDialogFragment4.ivHangout.setColorFilter(ContextCompat.getColor(bookmarkAddressDialogFragment4.requireContext(), R.color.tag_color));
        bookmarkAddressDialogFragment4.ivHome.setColorFilter(ContextCompat.getColor(bookmarkAddressDialogFragment4.requireContext(), R.color.btn_level_2_color));
        bookmarkAddressDialogFragment4.ivWork.setColorFilter(ContextCompat.getColor(bookmarkAddressDialogFragment4.requireContext(), R.color.btn_level_2_color));
        bookmarkAddressDialogFragment4.ivFriendsHouse.setColorFilter(ContextCompat.getColor(bookmarkAddressDialogFragment4.requireContext(), R.color.btn_level_2_color));
        bookmarkAddressDialogFragment4.ivHangout.setBackground(AppCompatResources.getDrawable(bookmarkAddressDialogFragment4.requireContext(), R.drawable.circle_center_red_stroke));
        bookmarkAddressDialogFragment4.ivHome.setBackground(AppCompatResources.getDrawable(bookmarkAddressDialogFragment4.requireContext(), R.drawable.circle_center_stroke));
        bookmarkAddressDialogFragment4.ivWork.setBackground(AppCompatResources.getDrawable(bookmarkAddressDialogFragment4.requireContext(), R.drawable.circle_center_stroke));
        bookmarkAddressDialogFragment4.ivFriendsHouse.setBackground(AppCompatResources.getDrawable(bookmarkAddressDialogFragment4.requireContext(), R.drawable.circle_center_stroke));
        return;
      default:
        DineInTableNumberDialogFragment dineInTableNumberDialogFragment = (DineInTableNumberDialogFragment) this.host;
        // A NullPointerException anywhere in this block, for example getActivity() returning null
        // once the fragment is detached, is swallowed and the click does nothing more; steps
        // already done stay done, so the table number can be saved even when the dialog is not
        // dismissed.
        try {
          // The text is trimmed before saving, so " 12 " is stored as "12".
          AppPrefs.getInstance().setDineInTableNumber(dineInTableNumberDialogFragment.tableNumber.getText().toString().trim());
          ((InputMethodManager) dineInTableNumberDialogFragment.getActivity().getSystemService("input_method")).hideSoftInputFromWindow(dineInTableNumberDialogFragment.tableNumber.getWindowToken(), 0);
          // Dismissal comes last, after the value is saved and the keyboard hidden, and passes the
          // fragment's current dialog to its own onDismiss.
          dineInTableNumberDialogFragment.onDismiss(dineInTableNumberDialogFragment.getDialog());
        } catch (NullPointerException unused) {
        }
    }
  }
}
