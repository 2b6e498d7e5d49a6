package app.loyalty.ui;

public class DismissDialogListener implements android.content.DialogInterface.OnClickListener {
    public void onClick(android.content.DialogInterface d, int w) {
    }

    public DismissDialogListener(Object... args) {
    }

}
