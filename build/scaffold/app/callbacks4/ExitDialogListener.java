package app.callbacks4;

public class ExitDialogListener {
    public ExitDialogListener(Object... args) {
    }

}
