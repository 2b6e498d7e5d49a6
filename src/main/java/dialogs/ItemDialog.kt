package dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.cart.LocaleManager
import com.ixravel.solosdk.api.models.objects.MenuItem

/** An item of the menu in brief: its name and description. The menu's bag is redrawn when it closes; made again by the system (a turned device), it has no item and closes. */
class ItemDialog(val item: MenuItem? = null, val onClosed: () -> Unit = {}) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val item = item ?: return super.onCreateDialog(savedInstanceState).also { dismiss() }
        val language = LocaleManager.getInstance().getLanguage()
        return AlertDialog.Builder(requireContext())
            .setTitle(item.getName(language))
            .setMessage(item.getDescription(language))
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClosed()
    }
}
