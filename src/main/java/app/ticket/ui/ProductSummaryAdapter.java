/*
 * Fills a RecyclerView with per-product ticket totals. Each row shows the product name, a month
 * and a year, and the ticket count. Its icon gets a ProductClickListener tied to that row's
 * position. The adapter keeps the Context so the listener can reach the hosting FragmentActivity through it.
 */
package app.ticket.ui;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.etollfreeagent.R;
import com.syterio.etollfreeagent.model.GetListTicketIssueCountProductWise;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ProductSummaryAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    public final Context context;
    public final List<GetListTicketIssueCountProductWise.Datum> products;


    public ProductSummaryAdapter(Context context, List<GetListTicketIssueCountProductWise.Datum> products) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.products = products;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.raw_home, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ProductViewHolder viewHolder = (ProductViewHolder) holder;

        String proname = products.get(position).getProName();
        viewHolder.productNameText.setText(proname);
        // Two formats are built on each bind. dateString comes from today's date in the MM/dd/yyyy
        // pattern and is then handed to this ISO-style parser.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());

        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        Date date = new Date();
        String dateString = dateFormat.format(date);
        // date1 starts as the current date and keeps that value whenever the parse below throws.
        Date date1 = new Date();
        try {
            date1 = simpleDateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Month and year both come from date1. MMM gives the short month name in the device
        // locale, and yyyy gives the four-digit year.
        String month_name = (String) DateFormat.format("MMM", date1);
        String year_name = (String) DateFormat.format("yyyy", date1);


        viewHolder.monthText.setText(month_name);
        viewHolder.yearText.setText(year_name);

        // getProCount is rendered with Integer.toString, so 12 shows as "12" with no grouping
        // separators.
        String count = Integer.toString(products.get(position).getProCount());
        viewHolder.totalTicketsText.setText(count);


        // A new listener is made on each bind, so a recycled holder's icon always carries the
        // position of the data it currently shows.
        ProductClickListener onClick = new ProductClickListener(this, position);
        viewHolder.icon.setOnClickListener(onClick);


    }

    @Override
    public final int getItemCount() {
        return products.size();
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {

        public final ImageView icon;
        public final TextView productNameText;
        public final TextView monthText;
        public final TextView yearText;
        public final TextView totalTicketsText;

        /**
         * Finds the icon and the four text views once per holder; binding only sets their content
         * and the click listener.
         */
        public ProductViewHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.img_details);
            productNameText = itemView.findViewById(R.id.tv_productname);

            monthText = itemView.findViewById(R.id.tv_month);
            yearText = itemView.findViewById(R.id.tv_year);
            totalTicketsText = itemView.findViewById(R.id.tv_totalticket);
        }
    }
}
