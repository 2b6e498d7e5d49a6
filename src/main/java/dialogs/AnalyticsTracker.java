/*
 * Shows a yes/no confirmation before a saved card is deleted, with translated texts that fall back
 * to English defaults. Yes calls deleteCard, which shows the profile screen's loading dialog and
 * queues the card's delete request on the shared ApiClient. The reply goes to a
 * SavedCardDeleteCallback built on the same holder. No only dismisses the dialog.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ixravel.account.views.EditProfileActivity;
import com.ixravel.account.views.SavedCardDeleteCallback;
import com.ixravel.solosdk.api.models.objects.CustomerCard;

import app.account.VariantHolder;
import app.analytics2.ApiClient;
import app.api.CustomerApi;
import app.cart.AppPrefs;
import app.cart.UserSession;

/**
 * Asks before a saved card is deleted. holder carries the card (primary), the profile screen
 * (secondary) and the card's row (count); yes sends the deletion, whose answer
 * (SavedCardDeleteCallback) takes the card off the list.
 */
public class AnalyticsTracker extends DialogFragment {
    public VariantHolder holder;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AppPrefs prefs = AppPrefs.getInstance();
        return new AlertDialog.Builder(requireContext())
                .setMessage(prefs.translateOrDefault("delete_card_confirmation", "Do you want to delete this card?"))
                .setPositiveButton(prefs.translateOrDefault("yes_caps", "YES"), (dialog, which) -> deleteCard())
                .setNegativeButton(prefs.translateOrDefault("no_caps", "NO"), (dialog, which) -> dismiss())
                .create();
    }

    private void deleteCard() {
        // holder is a public field the caller sets after construction; if it is left null, yes
        // does nothing beyond closing the alert.
        if (holder == null) {
            return;
        }
        // Both casts fail with a ClassCastException unless holder.secondary is an
        // EditProfileActivity and holder.primary a CustomerCard.
        EditProfileActivity activity = (EditProfileActivity) holder.secondary;
        CustomerCard card = (CustomerCard) holder.primary;
        activity.showLoadingDialog();
        ApiClient client = ApiClient.getInstance();
        client.enqueue(client.create(CustomerApi.class).deleteCustomerCard(client.headers(), UserSession.getInstance().getCustomerId(), card.getId()),
                new SavedCardDeleteCallback(holder));
    }
}
