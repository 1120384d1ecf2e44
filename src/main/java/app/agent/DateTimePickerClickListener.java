/*
 * Opens a time dialog and then a date dialog for EditTicketFragment. The current hour and minute
 * are first written into customerPosition and personalPosition, and the time dialog starts from
 * them and reports to TimeSetListener. The date dialog starts from the fragment's calendar and
 * reports to the DateSetListener passed to the constructor.
 */
package app.agent;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;

import java.util.Calendar;

public final class DateTimePickerClickListener implements View.OnClickListener {

    public final DatePickerDialog.OnDateSetListener dateListener;

    public final EditTicketFragment fragment;

    public DateTimePickerClickListener(EditTicketFragment editTicketFragment, DateSetListener dateSetListener)
    {
        fragment = editTicketFragment;
        dateListener = dateSetListener;
    }

    @Override
    public final void onClick(View view)
    {
        DatePickerDialog.OnDateSetListener listener = dateListener;
        int selectedIndex = EditTicketFragment.ZERO;
        EditTicketFragment editTicketFragment = fragment;
        Calendar now = Calendar.getInstance();
        editTicketFragment.customerPosition = now.get(Calendar.HOUR_OF_DAY);
        editTicketFragment.personalPosition = now.get(Calendar.MINUTE);

        // false asks for a 12-hour display; the listener still receives an hour from 0 to 23.
        TimePickerDialog timePickerDialog = new TimePickerDialog(editTicketFragment.context, new TimeSetListener(editTicketFragment), editTicketFragment.customerPosition, editTicketFragment.personalPosition, false);
        timePickerDialog.show();

        // Shown after the time dialog, so it opens above it and the date is normally picked first,
        // filling ticketDate before the time is joined to it.
        DatePickerDialog datePickerDialog = new DatePickerDialog(editTicketFragment.context, listener, editTicketFragment.calendar.get(Calendar.YEAR), editTicketFragment.calendar.get(Calendar.MONTH), editTicketFragment.calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }
}
