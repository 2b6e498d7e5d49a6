/*
 * Binds each annotated view field of UpdateAddAddressDialogFragment to the view with the matching
 * id inside the inflated layout, in the constructor that ButterKnife.bind invokes. Every lookup is
 * required: a missing id or a view of the wrong class throws IllegalStateException, with the
 * quoted field description in the message, so the layout must contain all twenty-two views. unbind
 * is empty, so the fields keep their views after unbinding.
 */
package com.ixravel.order.views;

import com.ixravel.R;
import static butterknife.internal.Utils.castView;
import static butterknife.internal.Utils.findRequiredView;
import static butterknife.internal.Utils.findRequiredViewAsType;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

public class UpdateAddAddressDialogFragment_ViewBinding implements Unbinder {
  public UpdateAddAddressDialogFragment_ViewBinding(UpdateAddAddressDialogFragment target,
      View source) {
    // This lookup finds and casts in one call; the lines below do the same in two steps,
    // findRequiredView then castView.
    target.container = findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    // Field names and ids do not always match: content comes from container_layout and
    // phoneNumberContainer from phone_container.
    target.content = castView(findRequiredView(source, R.id.container_layout, "field 'content'"), R.id.container_layout, "field 'content'", ConstraintLayout.class);
    target.card = castView(findRequiredView(source, R.id.card, "field 'card'"), R.id.card, "field 'card'", CardView.class);
    target.phoneNumberContainer = castView(findRequiredView(source, R.id.phone_container, "field 'phoneNumberContainer'"), R.id.phone_container, "field 'phoneNumberContainer'", CardView.class);
    target.close = castView(findRequiredView(source, R.id.close, "field 'close'"), R.id.close, "field 'close'", ImageButton.class);
    target.title = castView(findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.phoneNumberLabel = castView(findRequiredView(source, R.id.phone_number_label, "field 'phoneNumberLabel'"), R.id.phone_number_label, "field 'phoneNumberLabel'", TextView.class);
    target.phoneNumberError = castView(findRequiredView(source, R.id.phone_number_error, "field 'phoneNumberError'"), R.id.phone_number_error, "field 'phoneNumberError'", TextView.class);
    target.noteLabel = castView(findRequiredView(source, R.id.note_label, "field 'noteLabel'"), R.id.note_label, "field 'noteLabel'", TextView.class);
    // phoneNumber and note must be EditText views, since the fragment sets their text, hints and
    // listeners.
    target.phoneNumber = castView(findRequiredView(source, R.id.phone_number, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'", EditText.class);
    target.note = castView(findRequiredView(source, R.id.note, "field 'note'"), R.id.note, "field 'note'", EditText.class);
    // save, skip and confirm are all required even though setupViews hides one group depending on
    // login.
    target.save = castView(findRequiredView(source, R.id.save, "field 'save'"), R.id.save, "field 'save'", Button.class);
    target.skip = castView(findRequiredView(source, R.id.skip, "field 'skip'"), R.id.skip, "field 'skip'", Button.class);
    target.confirm = castView(findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", Button.class);
    // The four label icons and their captions come from the save_option ids; these icons are the
    // ones setupViews gives click listeners.
    target.ivHome = castView(findRequiredView(source, R.id.iv_home_save_option, "field 'ivHome'"), R.id.iv_home_save_option, "field 'ivHome'", ImageView.class);
    target.ivWork = castView(findRequiredView(source, R.id.iv_work_save_option, "field 'ivWork'"), R.id.iv_work_save_option, "field 'ivWork'", ImageView.class);
    target.ivFriendsHouse = castView(findRequiredView(source, R.id.iv_friends_house_save_option, "field 'ivFriendsHouse'"), R.id.iv_friends_house_save_option, "field 'ivFriendsHouse'", ImageView.class);
    target.ivHangout = castView(findRequiredView(source, R.id.iv_hangout_save_option, "field 'ivHangout'"), R.id.iv_hangout_save_option, "field 'ivHangout'", ImageView.class);
    target.tvHome = castView(findRequiredView(source, R.id.tv_home_save_option, "field 'tvHome'"), R.id.tv_home_save_option, "field 'tvHome'", TextView.class);
    target.tvWork = castView(findRequiredView(source, R.id.tv_work_save_option, "field 'tvWork'"), R.id.tv_work_save_option, "field 'tvWork'", TextView.class);
    target.tvFriendsHouse = castView(findRequiredView(source, R.id.tv_friends_house_save_option, "field 'tvFriendsHouse'"), R.id.tv_friends_house_save_option, "field 'tvFriendsHouse'", TextView.class);
    target.tvHangout = castView(findRequiredView(source, R.id.tv_hangout_save_option, "field 'tvHangout'"), R.id.tv_hangout_save_option, "field 'tvHangout'", TextView.class);
  }

  /**
   * Nothing is released or cleared here, so the bound fields keep pointing at the old views.
   */
  @Override
  public void unbind() {
  }
}
