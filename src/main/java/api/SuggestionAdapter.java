/*
 * Supplies dropdown suggestions for an auto-complete field. allItems keeps every entry and items
 * holds what is shown. For each typed text, ItemFilter rebuilds items from allItems and then tells
 * the view to redraw.
 */
package api;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

/**
 * ArrayAdapter for auto-complete search items
 * Implements Filterable
 */
public final class SuggestionAdapter extends ArrayAdapter implements Filterable {
    public ArrayList<String> allItems;
    public ArrayList<String> items;
    public ItemFilter filter;

    public SuggestionAdapter(FragmentActivity context, ArrayList<String> items) {
        super(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, items);
        this.items = items;
        // The copy keeps the full list intact while items is replaced by filter results.
        this.allItems = new ArrayList<>(this.items);
    }

    /**
     * Returns the number of items currently shown
     */
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    /**
     * ArrayAdapter builds each row through the overridden getItem, so the filtered items are what
     * appear.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return super.getView(position, convertView, parent);
    }


    @Override
    public Filter getFilter() {
        if (filter == null){
            filter = new ItemFilter();
        }
        return filter;
    }

    public final class ItemFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence searchText) {
            FilterResults results = new FilterResults();
            // Null or empty text shows a fresh copy of every entry.
            if (searchText == null || searchText.length() == 0) {
                results.values = new ArrayList<>(allItems);
                results.count = allItems.size();
            } else {
                String filterString = searchText.toString().toLowerCase();
                ArrayList<String> matchList = new ArrayList<>(allItems.size());
                for (int index = 0, amount = allItems.size(); index < amount; index++) {
                    String str = allItems.get(index);
                    // Matching is a case-insensitive substring test: typing "ann" keeps "Joanne"
                    // and "ANNA" but drops "Anton".
                    if (str.toLowerCase().contains(filterString)) {
                        matchList.add(str);
                    }
                }
                results.values = matchList;
                results.count = matchList.size();
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults results) {
            if (results.values != null) {
                items = (ArrayList<String>) results.values;
            } else {
                items = new ArrayList<String>();
            }
            // Zero results call notifyDataSetInvalidated, which tells observers the data is no
            // longer valid rather than merely changed.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
