package app.base;

public class DialogHostFragment extends BaseFragment {
    public static dialog.AlertDialog2 getPromoDialog(Object... args) {
        return null;
    }

}
