// Stand-in for Material's navigation menu presenter (internal): the views whose padding follows the window insets.
package account.ui.listeners;

import android.view.View;
import android.widget.LinearLayout;

public class InsetsSheetHandler {
    public int insetTop;
    public LinearLayout headerLayout;
    public boolean padTopForInsets;
    public View menuView;
}
