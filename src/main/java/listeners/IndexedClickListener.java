package listeners;

import android.view.View;

import com.ixravel.account.views.EditProfileActivity;
import com.ixravel.language.LanguageActivity;
import com.ixravel.mukafaa_otp.MukafaaOTPActivity;
import com.ixravel.newmenu.viewholder.MenuPopularViewHolder;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import account.ui.listeners.ActionClickListener;
import app.account.DeleteAccountDialog;
import app.menu.MenuPresenter;
import app.solo.util.SoloCallbackHandler;

/**
 * A click on one of several screens, told apart by the target: a language card on the language
 * screen (0 selects Arabic, 1 English, 2 French), the delete-account button of the profile
 * screen, the resend link of the loyalty OTP screen, and a popular item's card on the menu home (opens the item).
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;
    public final MenuItem item;

    public IndexedClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
        this.item = null;
    }

    public IndexedClickListener(Object target, MenuItem item, double price, int index) {
        this.target = target;
        this.index = index;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (target instanceof EditProfileActivity) {
            // The dialog's presenter carries the profile screen, which the delete button reads.
            EditProfileActivity activity = (EditProfileActivity) target;
            DeleteAccountDialog dialog = new DeleteAccountDialog();
            dialog.presenter = new SoloCallbackHandler(new ActionClickListener(activity, index));
            dialog.show(activity.getSupportFragmentManager(), "DeleteAccountDialog");
            return;
        }
        if (target instanceof MukafaaOTPActivity) {
            // The presenter asks the loyalty provider for a new code.
            ((MukafaaOTPActivity) target).presenter.start();
            return;
        }
        if (target instanceof MenuPopularViewHolder) {
            // The item opens in its category, as the menu's cards open theirs.
            MenuPresenter presenter = (MenuPresenter) ((MenuPopularViewHolder) target).presenter;
            presenter.onMenuItemClicked(presenter.findCategoryOf(item), item);
            return;
        }
        LanguageActivity activity = (LanguageActivity) target;
        switch (index) {
            case 0:
                activity.showArabicLayout();
                break;
            case 1:
                activity.showEnglishLayout();
                break;
            default:
                activity.showFrenchLayout();
                break;
        }
    }
}
