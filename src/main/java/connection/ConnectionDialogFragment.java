package connection;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.cart.AppPrefs;

/**
 * The dialog that tells the customer the network was lost, or that it is back (argument
 * "isConnected"). BaseActivity shows it from its connectivity observer and closes it again a few
 * seconds after the connection returns.
 */
public final class ConnectionDialogFragment extends DialogFragment {

    public boolean isConnected() {
        Bundle arguments = getArguments();
        return arguments != null && arguments.getBoolean("isConnected", false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String message = isConnected()
                ? AppPrefs.getInstance().translateOrDefault("internet_connection_restored", "You are back online.")
                : AppPrefs.getInstance().translateOrDefault("no_internet_connection", "No internet connection available.");
        return new AlertDialog.Builder(requireContext()).setMessage(message).create();
    }
}
