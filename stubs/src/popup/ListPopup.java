// Adapter: AppCompat's list popup (ListPopupWindow) as the code reaches it: its drop-down list, whose
// selection highlight can be hidden while the user types.
package popup;

public class ListPopup {
    public DropDownList listView;

    public static class DropDownList {
        public boolean selectionHidden;

        public void setListSelectionHidden(boolean hidden) {
            selectionHidden = hidden;
        }
    }
}
