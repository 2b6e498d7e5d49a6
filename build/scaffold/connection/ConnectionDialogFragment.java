package connection;

public class ConnectionDialogFragment extends androidx.fragment.app.DialogFragment {
    public ConnectionDialogFragment(Object... args) {
    }

    public static <T> T dismissAllowingStateLoss(Object... args) {
        return null;
    }

    public static <T> T isAdded(Object... args) {
        return null;
    }

    public static <T> T setCancelable(Object... args) {
        return null;
    }

    public static <T> T show(Object... args) {
        return null;
    }

}
