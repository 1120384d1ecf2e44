/*
 * Stores the clicked person's id as a string in EditTicketFragment.personalDetailsId, using the
 * click position as an index into personalDetailsList; the shown list and personalDetailsList must
 * share one order, and getPerId must not return null.
 */
package app.agent;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

public final class PersonSelectListener implements AdapterView.OnItemClickListener{
    public final EditTicketFragment fragment;

    public PersonSelectListener(EditTicketFragment editTicketFragment)
    {
        fragment = editTicketFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        int selectedIndex = EditTicketFragment.ZERO;
        EditTicketFragment editTicketFragment = fragment;
        Log.d("ETollFree ", "setOnItemClickListener mPersonalDetDataArr.clear");

        editTicketFragment.personalDetailsId = fragment.personalDetailsList.get(position).getPerId().toString();

    }
}
