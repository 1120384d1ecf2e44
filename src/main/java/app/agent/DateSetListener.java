/*
 * Stores a picked date in EditTicketFragment's shared calendar and, as text, in ticketDate, which
 * TimeSetListener later joins with the time.
 */
package app.agent;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener{
    public final EditTicketFragment fragment;

    public DateSetListener(EditTicketFragment editTicketFragment)
    {
        this.fragment = editTicketFragment;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth)
    {
        EditTicketFragment editTicketFragment = fragment;
        // Field codes 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; the picker's
        // zero-based month passes through unchanged.
        editTicketFragment.calendar.set(1, year);
        editTicketFragment.calendar.set(2, month);
        editTicketFragment.calendar.set(5, dayOfMonth);
        // Day and month are padded to two digits, so day 5 of month index 2 gives "05/03/"
        // followed by the year.
        fragment.ticketDate = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(fragment.calendar.getTime());
    }
}
