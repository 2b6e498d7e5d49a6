/*
 * Holds the schedule panel's views, each found once under its LinearLayout root: day and time
 * labels, a month calendar, a date-and-time picker and three buttons. The panel can be inflated on
 * its own or bound to an existing view, as CartBinding does with its calendar child.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.button.MaterialButton;
import com.ixravel.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/** The schedule panel of the cart screen (R.layout.layout_cart_calendar). */
public final class CartCalendarBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView pickDayLabel;
    public final CardView calendarCard;
    public final MaterialCalendarView calendar;
    public final TextView pickTimeLabel;
    public final SingleDateAndTimePicker picker;
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final MaterialButton scheduleButton;

    private CartCalendarBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Each lookup uses findViewById, which yields null for an id missing from the layout. The
        // field then stays null for the binding's life, since it is final.
        this.pickDayLabel = rootView.findViewById(R.id.pick_day_label);
        this.calendarCard = rootView.findViewById(R.id.calendar_card);
        this.calendar = rootView.findViewById(R.id.calendar);
        this.pickTimeLabel = rootView.findViewById(R.id.pick_time_label);
        this.picker = rootView.findViewById(R.id.picker);
        this.cancelButton = rootView.findViewById(R.id.cancel);
        this.confirmButton = rootView.findViewById(R.id.confirm_button);
        this.scheduleButton = rootView.findViewById(R.id.schedule_button);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, then adds the view to parent when attachToParent is true, so the
     * binding's root is the panel itself. A null parent with true throws NullPointerException.
     */
    public static CartCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_cart_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts rootView to LinearLayout, so passing any other view type throws ClassCastException.
     */
    public static CartCalendarBinding bind(View rootView) {
        return new CartCalendarBinding((LinearLayout) rootView);
    }
}
