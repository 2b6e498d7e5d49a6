/*
 * Copies the date selected in the schedule picker into the cart fragment's scheduleTime each time
 * a date is picked.
 */
package app.cart.listeners

import app.picker.OnDatePickedListener
import app.util.MainBinding
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.ixravel.cart.views.CartFragment

class DatePickerListener(private val fragment: CartFragment) : OnDatePickedListener {
    override fun onDatePicked() {
        fragment.scheduleTime =
            fragment.binding.calendarBinding.picker.date
    }
}
