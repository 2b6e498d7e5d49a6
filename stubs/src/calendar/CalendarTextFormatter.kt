// Stand-in for the calendar view library's title formatter (not served): the text of a day.
package calendar

interface CalendarTextFormatter {
    fun formatDay(day: com.prolificinteractive.materialcalendarview.b_2?): CharSequence
}
