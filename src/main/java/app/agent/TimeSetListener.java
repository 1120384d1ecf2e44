/*
 * Turns a picked time into the due-date text: the hour and minute are stored back into the
 * fragment, then joined to ticketDate.
 */
package app.agent;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Locale;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final EditTicketFragment fragment;

    public TimeSetListener(EditTicketFragment editTicketFragment) {
        this.fragment = editTicketFragment;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute)
    {
        EditTicketFragment editTicketFragment = fragment;
        editTicketFragment.customerPosition = hourOfDay;
        editTicketFragment.personalPosition = minute;
        EditTicketFragment ticketFragment = fragment;
        // Numbers are padded to two digits, so hour 9 and minute 5 give ticketDate followed by
        // " 09:05:00", the layout the save path reads; if no date was set yet, ticketDate is null
        // and the text starts with "null".
        String dueDate = ticketFragment.ticketDate + " " + String.format(Locale.ROOT, "%02d:%02d:00", hourOfDay, minute);
        ticketFragment.dueDateInput.setText(dueDate);
    }
}
