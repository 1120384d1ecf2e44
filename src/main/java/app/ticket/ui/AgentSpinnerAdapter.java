/*
 * Feeds a spinner with string items and shows only the text before the first '#' of each item,
 * both when closed and in the dropdown. getView and getDropDownView both delegate to
 * getCustomView. It inflates spinner_dropdownbg once for each new row view and keeps the label in
 * a tag holder so recycled rows skip the lookup.
 */
package app.ticket.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.syterio.etollfreeagent.R;

import java.util.ArrayList;

public final class AgentSpinnerAdapter extends ArrayAdapter<String> {

    public AgentSpinnerAdapter(Context context, ArrayList<String> users) {
        // The layout and id given to the superclass are not used for display, since both view
        // methods below inflate their own layout.
        super(context, R.layout.spinner_textbg, R.id.title, users);
    }

    public final View getCustomView(View convertView, int position) {

        SpinnerViewHolder viewHolder;
        String status = getItem(position);

        // A null convertView triggers a fresh inflate and a new tag holder. A non-null one must
        // carry the SpinnerViewHolder set earlier, which getTag returns.
        if (convertView == null) {
            viewHolder = new SpinnerViewHolder();

            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.spinner_dropdownbg, null, false);
            viewHolder.label = convertView.findViewById(R.id.tv_title);
            convertView.setTag(viewHolder);
        } else {

            viewHolder = (SpinnerViewHolder) convertView.getTag();
        }

        // "Agent#3" splits into "Agent" and "3", and only index 0 is shown. A string lacking '#'
        // stays whole as the single element.
        String[] statusSplitPipe = status.split("#");

        viewHolder.label.setText(statusSplitPipe[0]);
        return convertView;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(convertView, position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(convertView, position);
    }


    public final class SpinnerViewHolder {
        public TextView label;
    }
}
