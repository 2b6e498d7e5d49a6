package app.order.ui;

public class SettingsOrStoreClickListener {
    public SettingsOrStoreClickListener(Object... args) {
    }

}
