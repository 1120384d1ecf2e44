/*
 * Feeds a spinner with string items and shows only the text before the first '#' of each item, in
 * both the closed spinner and its dropdown. getView and getDropDownView both delegate to
 * getCustomView. It inflates spinner_dropdownbg for each new row and caches the label in a tag
 * holder for later reuse.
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

public final class ProductSpinnerAdapter extends ArrayAdapter<String> {

    public ProductSpinnerAdapter(Context context, ArrayList<String> users) {
        // The layout and id passed to the superclass are bypassed for display, because both view
        // methods are overridden below.
        super(context, R.layout.spinner_textbg, R.id.title, users);
    }

    public final View getCustomView(View convertView, int position) {

        SpinnerViewHolder viewHolder;
        String status = getItem(position);

        // With no row to recycle, a new row is inflated and its holder is attached with setTag. A
        // recycled row returns that holder through getTag.
        if (convertView == null) {
            viewHolder = new SpinnerViewHolder();

            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.spinner_dropdownbg, null, false);
            viewHolder.label = convertView.findViewById(R.id.tv_title);
            convertView.setTag(viewHolder);
        } else {

            viewHolder = (SpinnerViewHolder) convertView.getTag();
        }

        // "Name#7" splits into "Name" and "7", and only index 0 reaches the label. An item without
        // '#' becomes a one-element array with the whole string.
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
