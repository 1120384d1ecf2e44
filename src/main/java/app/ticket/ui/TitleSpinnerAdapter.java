/*
 * Feeds a spinner with string items and shows only the text before the first '#' of each item,
 * both in the closed spinner and in its dropdown. getView and getDropDownView both delegate to
 * getCustomView. It inflates spinner_dropdownbg once for each new row view and caches the label in
 * a tag holder for reuse.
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

public final class TitleSpinnerAdapter extends ArrayAdapter<String> {

    public TitleSpinnerAdapter(Context context, ArrayList<String> users) {
        // The layout and id handed to the superclass are not used for display, because both view
        // methods are overridden below.
        super(context, R.layout.spinner_textbg, R.id.title, users);
    }

    public final View getCustomView(View convertView, int position) {

        SpinnerViewHolder viewHolder;
        String status = getItem(position);

        // A null convertView means there is no row to reuse. Otherwise the holder stored with
        // setTag is read back, which avoids another findViewById.
        if (convertView == null) {
            viewHolder = new SpinnerViewHolder();

            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.spinner_dropdownbg, null, false);
            viewHolder.label = convertView.findViewById(R.id.tv_title);
            convertView.setTag(viewHolder);
        } else {

            viewHolder = (SpinnerViewHolder) convertView.getTag();
        }

        // "Title#12" splits into "Title" and "12", and only index 0 is shown. An item with no '#'
        // yields a one-element array holding the whole string.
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
