/*
 * Binds agent tickets into rows showing the date, title, number, product, mobile and a status
 * label. Row clicks go through TicketClickListener to TicketTabsFragment. Every field is read
 * through tickets.get(viewHolder.getAdapterPosition()) rather than the position argument. The listener gets the
 * holder itself, so it can look the ticket up again at click time.
 */
package app.ticket.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.etollfreeagent.R;
import com.syterio.etollfreeagent.model.AllTicketAgentWiseResponse;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class AgentTicketAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    public final Context context;
    public final List<AllTicketAgentWiseResponse.Datum> tickets;


    public AgentTicketAdapter(Context context, List<AllTicketAgentWiseResponse.Datum> tickets) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.tickets = tickets;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.raw_hometopticket, parent, false);
        return new AgentTicketViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        AgentTicketViewHolder viewHolder = (AgentTicketViewHolder) holder;


        viewHolder.productText.setText(tickets.get(viewHolder.getAdapterPosition()).getTktProName());
        String dateToStringConvert = tickets.get(viewHolder.getAdapterPosition()).getTktDate();
        // The server text has a 'T' between date and time, and each 'T' is replaced with a space
        // so this pattern matches. DateFormat.parse(String) ignores any text after the seconds,
        // such as a fraction.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String dateTime;
        try {
            Object parsedDate = dateFormat.parse(dateToStringConvert.replace("T", " "));
            // Only the date part is kept, with a two-digit day and month and a four-digit year
            // joined by dashes.
            dateTime = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(parsedDate == null ? "" : parsedDate);

        } catch (ParseException e) {
            // A parse failure is logged under the tag "ETollFree ", and the date view gets an
            // empty string instead of a fallback date.
            Log.d("ETollFree ", "ParseStrDateToFormat: " + e.getMessage());
            dateTime = "";
        }


        viewHolder.dateText.setText(dateTime);

        viewHolder.titleText.setText(tickets.get(viewHolder.getAdapterPosition()).getTktTitle());
        // The ticket number is a Double. Double.toString gives "1052.0", and removing ".0" leaves
        // "1052".
        viewHolder.ticketNoText.setText(Double.toString(tickets.get(viewHolder.getAdapterPosition()).getTktTicketNo()).replace(".0", ""));

        viewHolder.productText.setText(tickets.get(viewHolder.getAdapterPosition()).getTktProName());
        viewHolder.mobileText.setText(tickets.get(viewHolder.getAdapterPosition()).getTktMobile());

        // Codes 1 to 6 map to Open, In Process, Resolved, In Testing, Close and Release. Any other
        // value leaves statusText holding whatever text a recycled holder already had.
        if (tickets.get(viewHolder.getAdapterPosition()).getTktStatus() == 1) {
            viewHolder.statusText.setText("Open");
        } else if (tickets.get(viewHolder.getAdapterPosition()).getTktStatus() == 2) {
            viewHolder.statusText.setText("In Process");
        } else if (tickets.get(viewHolder.getAdapterPosition()).getTktStatus() == 3) {
            viewHolder.statusText.setText("Resolved");
        } else if (tickets.get(viewHolder.getAdapterPosition()).getTktStatus() == 4) {
            viewHolder.statusText.setText("In Testing");
        } else if (tickets.get(viewHolder.getAdapterPosition()).getTktStatus() == 5) {
            viewHolder.statusText.setText("Close");
        } else if (tickets.get(viewHolder.getAdapterPosition()).getTktStatus() == 6) {
            viewHolder.statusText.setText("Release");
        }

        // The listener keeps the holder, not an index, so a click reads the ticket at whatever c()
        // returns at that moment.
        TicketClickListener onClick = new TicketClickListener(this, viewHolder);
        viewHolder.detailLayout.setOnClickListener(onClick);


    }

    @Override
    public final int getItemCount() {
        return tickets.size();
    }

    public final class AgentTicketViewHolder extends RecyclerView.ViewHolder {

        public final TextView dateText;
        public final TextView titleText;
        public final TextView ticketNoText;
        public final TextView statusText;
        public final TextView mobileText;
        public final TextView productText;
        public final LinearLayout detailLayout;


        /**
         * Looks up the detail container and the six text views once per holder; the container is
         * the click target set during binding.
         */
        public AgentTicketViewHolder(View itemView) {
            super(itemView);

            detailLayout = itemView.findViewById(R.id.ll_detail);
            dateText = itemView.findViewById(R.id.tv_date);
            titleText = itemView.findViewById(R.id.tv_title);

            ticketNoText = itemView.findViewById(R.id.tv_ticno);

            mobileText = itemView.findViewById(R.id.tv_mobileno);
            productText = itemView.findViewById(R.id.tv_product);
            statusText = itemView.findViewById(R.id.tv_status);
        }
    }
}
