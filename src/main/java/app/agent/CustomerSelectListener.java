/*
 * Copies the clicked customer into EditTicketFragment: the click position indexes
 * fragment.customers, and that customer's name, id and software URL go into the fragment's fields
 * and URL input. The position is right only while the clicked list shows customers in the same
 * order as fragment.customers.
 */
package app.agent;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.syterio.etollfreeagent.model.GetListCustomer;

import java.util.ArrayList;

public final class CustomerSelectListener implements AdapterView.OnItemClickListener{


    public final EditTicketFragment fragment;

    public CustomerSelectListener(EditTicketFragment editTicketFragment) {
        fragment = editTicketFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ArrayList<GetListCustomer.Datum> customers = fragment.customers;
        fragment.customerName = (customers.get(position)).getCustName();
        // getCustId must not return null, since toString is called on it.
        fragment.customerId = (customers.get(position)).getCustId().toString();
        fragment.softwareUrlInput.setText((customers.get(position)).getCustSoftwareURL());
        Log.d("ETollFree ", "Tkt_SoftwareUrl onItemSelected:--- " + fragment.softwareUrlInput.getText().toString());
        Log.d("ETollFree ", "CustName: " + fragment.customerName);
    }

}
