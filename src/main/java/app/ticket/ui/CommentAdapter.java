/*
 * Shows a ticket's comment thread as a RecyclerView list. Each row holds both a send layout and a
 * receive layout, and binding makes only one of them visible. onBindViewHolder compares the
 * comment's author id with the signed-in user id read from SessionPrefs to choose the side. It
 * then fills that side's name, formatted timestamp and HTML-rendered body. Holders are created by
 * onCreateViewHolder and rebound while scrolling, so each bind must reset both layouts.
 */
package app.ticket.ui;

import android.content.Context;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.etollfreeagent.R;
import com.syterio.etollfreeagent.model.GetCommentsResponse;

import api.SessionPrefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class CommentAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    public final List<GetCommentsResponse.Datum> comments;


    public CommentAdapter(Context context, List<GetCommentsResponse.Datum> comments) {
        inflater = LayoutInflater.from(context);
        this.comments = comments;

        // The SessionPrefs instance is not kept; the only later use is the static getUserId call
        // made while binding.
        new SessionPrefs(context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.res_send, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        CommentViewHolder viewHolder = (CommentViewHolder) holder;

        // The author id arrives as a Double. Below it is turned into text and ".0" is removed, so
        // 42.0 becomes "42.0" and then "42" before a case-insensitive match against the stored
        // user id.
        Double createdBy = comments.get(position).getCmtCreatedBy();
        String dateToStringConvert = comments.get(position).getCmtCreatedDate();
        // The pattern expects the server timestamp with a literal 'T' and no zone or milliseconds.
        // If parsing throws, date1 keeps the current time from new Date(), so the row shows the
        // moment of binding instead of failing.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date1 = new Date();

        try {
            date1 = dateFormat.parse(dateToStringConvert);


        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The output uses a 12-hour clock with an AM/PM marker, so an hour of 14 appears as 02
        // followed by PM.
        String finalDate = (String) DateFormat.format("dd/MM/yyyy hh:mm:ss a", date1);

        // Comments written by the signed-in user go on the send side, all others on the receive side
        if (Double.toString(createdBy).replace(".0", "").equalsIgnoreCase(SessionPrefs.getUserId())) {

            // Both visibilities are set on each bind because holders are recycled. A row last
            // bound as a received comment would otherwise keep its receive layout showing.
            viewHolder.sendLayout.setVisibility(View.VISIBLE);
            viewHolder.receiveLayout.setVisibility(View.GONE);

            viewHolder.nameSendText.setText(comments.get(position).getCmtCreatedByName());
            viewHolder.sendDateTimeText.setText(finalDate);
            // Html.fromHtml turns markup in the comment body into styled text, so a tag such as
            // <b> shows as bold instead of as literal characters.
            viewHolder.sendText.setText(Html.fromHtml(comments.get(position).getCmtComment()));

        } else {

            // This is the mirror of the send branch. It covers every author id that does not match
            // the signed-in user, including ids whose text form differs only by formatting.
            viewHolder.sendLayout.setVisibility(View.GONE);
            viewHolder.receiveLayout.setVisibility(View.VISIBLE);

            viewHolder.nameReceiveText.setText(comments.get(position).getCmtCreatedByName());
            viewHolder.receiveTimeText.setText(finalDate);
            viewHolder.receiveText.setText(Html.fromHtml(comments.get(position).getCmtComment()));

        }


    }

    @Override
    public final int getItemCount() {
        return comments.size();
    }

    /**
     * Looks up the send and receive views once per holder; each later bind only changes their text
     * and visibility.
     */
    public final class CommentViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameSendText;
        public final TextView nameReceiveText;

        public final TextView sendDateTimeText;
        public final TextView receiveTimeText;

        public final TextView sendText;
        public final TextView receiveText;

        public final LinearLayout sendLayout;
        public final LinearLayout receiveLayout;


        public CommentViewHolder(View itemView) {
            super(itemView);

            nameSendText = itemView.findViewById(R.id.tv_namesend);
            sendDateTimeText = itemView.findViewById(R.id.tv_senddatetime);

            receiveTimeText = itemView.findViewById(R.id.tv_receivetime);
            nameReceiveText = itemView.findViewById(R.id.tv_namereceive);

            receiveText = itemView.findViewById(R.id.tv_receive);
            sendText = itemView.findViewById(R.id.tv_send);

            sendLayout = itemView.findViewById(R.id.ll_send);
            receiveLayout = itemView.findViewById(R.id.ll_receive);
        }
    }
}
