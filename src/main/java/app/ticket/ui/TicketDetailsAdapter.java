/*
 * Lists agent tickets in a fuller row layout. Besides title, number, product, mobile and status,
 * each row shows the date, a locale-aware time, and a separate month and year. One Date parsed
 * from the ticket timestamp feeds all four date and time views. A TicketDetailsClickListener built
 * with the bind position opens TicketTabsFragment for the row.
 */
package app.ticket.ui;

import android.content.Context;
import android.icu.text.SimpleDateFormat;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.etollfreeagent.R;
import com.syterio.etollfreeagent.model.AllTicketAgentWiseResponse;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public final class TicketDetailsAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    public final Context context;
    public final List<AllTicketAgentWiseResponse.Datum> tickets;

    public TicketDetailsAdapter(Context context, List<AllTicketAgentWiseResponse.Datum> tickets) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.tickets = tickets;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.raw_ticketdetails, parent, false);
        return new TicketDetailsViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        TicketDetailsViewHolder viewHolder = (TicketDetailsViewHolder) holder;


        viewHolder.productText.setText(tickets.get(position).getTktProName());
        String dateToStringConvert = tickets.get(position).getTktDate();
        // This is android.icu.text.SimpleDateFormat, which needs API level 24 or higher. Its parse
        // method is declared to throw java.text.ParseException, which is caught below.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // date1 starts as the current time and keeps it when parsing throws, so a bad timestamp
        // shows the date and time of binding rather than an empty row.
        Date date1 = new Date();

        try {
            date1 = dateFormat.parse(dateToStringConvert);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // MMM yields the short month name and yyyy the four-digit year, both taken from the same
        // date1 as the day and time below.
        String month_name = (String) DateFormat.format("MMM", date1);
        String year_name = (String) DateFormat.format("yyyy", date1);
        String dateTime = (String) DateFormat.format("dd-MM-yyyy", date1);
        // getTimeFormat follows the device's 12- or 24-hour setting, so the same time can appear
        // as 14:05 or in a 12-hour form with an AM/PM marker.
        String finalTime = DateFormat.getTimeFormat(context).format(date1);

        viewHolder.titleText.setText(tickets.get(position).getTktTitle());
        viewHolder.dateText.setText(dateTime);
        viewHolder.timeText.setText(finalTime);

        viewHolder.dateText.setText(dateTime);
        viewHolder.monthText.setText(month_name);
        viewHolder.yearText.setText(year_name);



        // The ticket number is a Double. Double.toString gives "1052.0", and removing ".0" leaves
        // "1052".
        viewHolder.ticketNoText.setText(Double.toString(tickets.get(position).getTktTicketNo()).replace(".0", ""));

        viewHolder.productText.setText(tickets.get(position).getTktProName());
        viewHolder.mobileText.setText(tickets.get(position).getTktMobile());

        // Codes 1 to 6 map to Open, In Process, Resolved, In Testing, Close and Release. Any other
        // value leaves statusText with whatever a recycled holder last showed.
        if (tickets.get(position).getTktStatus() == 1) {
            viewHolder.statusText.setText("Open");
        } else if (tickets.get(position).getTktStatus() == 2) {
            viewHolder.statusText.setText("In Process");
        } else if (tickets.get(position).getTktStatus() == 3) {
            viewHolder.statusText.setText("Resolved");
        } else if (tickets.get(position).getTktStatus() == 4) {
            viewHolder.statusText.setText("In Testing");
        } else if (tickets.get(position).getTktStatus() == 5) {
            viewHolder.statusText.setText("Close");
        } else if (tickets.get(position).getTktStatus() == 6) {
            viewHolder.statusText.setText("Release");
        }

        // The listener captures this bind's position and reads tickets.get(position) only when the
        // row is clicked.
        TicketDetailsClickListener onClick = new TicketDetailsClickListener(this, position);
        viewHolder.detailLayout.setOnClickListener(onClick);


    }

    @Override
    public final int getItemCount() {
        return tickets.size();
    }

    public final class TicketDetailsViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleText;
        public final TextView dateText;
        public final TextView timeText;
        public final TextView monthText;
        public final TextView yearText;
        public final TextView ticketNoText;
        public final TextView statusText;
        public final TextView mobileText;
        public final TextView productText;
        public final LinearLayout detailLayout;

        /**
         * Looks up the detail container and nine text views once per holder; binding fills them
         * and sets the container's click listener.
         */
        public TicketDetailsViewHolder(View itemView) {
            super(itemView);


            detailLayout = itemView.findViewById(R.id.ll_detail);
            titleText = itemView.findViewById(R.id.tv_title);

            dateText = itemView.findViewById(R.id.tv_date);

            timeText = itemView.findViewById(R.id.tv_time);

            monthText = itemView.findViewById(R.id.tv_month);

            yearText = itemView.findViewById(R.id.tv_year);

            ticketNoText = itemView.findViewById(R.id.tv_ticno);


            mobileText = itemView.findViewById(R.id.tv_mobileno);
            productText = itemView.findViewById(R.id.tv_product);
            statusText = itemView.findViewById(R.id.tv_status);
        }
    }
}
