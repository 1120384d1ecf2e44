/*
 * Fills EditTicketFragment's product spinner from the product-list reply and preselects the
 * ticket's current product. onResponse stores the list in fragment.products and adds "Name#id" labels after
 * a "Select#0" placeholder in fragment.productOptions. It also records the index whose id matches
 * the ticket's product id in fragment.productPosition. onFailure only cancels the call when given a
 * Throwable.
 */
package app.agent;

import android.util.Log;
import android.widget.Toast;

import app.ticket.ui.ProductSpinnerAdapter;

import com.syterio.etollfreeagent.model.GetListProduct;

public final class ProductListCallback implements retrofit2.Callback<GetListProduct> {
    public final EditTicketFragment fragment;

    public ProductListCallback(EditTicketFragment editticketfragment) {
        super();
        fragment = editticketfragment;
    }

    @Override
    public void onFailure(retrofit2.Call<GetListProduct> call, Throwable th) {
        call.cancel();
    }

    @Override
    public void onResponse(retrofit2.Call<GetListProduct> call, retrofit2.Response<GetListProduct> response) {
        GetListProduct productResponse = response.body();
        Log.d("ETollFree ", "List product Response: "+(productResponse == null ? response : productResponse.toJson()));
        // No body (an error status) or null data toasts "No product found!", and any message other
        // than "data found" toasts "Agent not found!". In both cases the spinner gets no adapter.
        if(productResponse != null && productResponse.getData() != null) {
            if (productResponse.getMessage().equalsIgnoreCase("data found")) {
                fragment.products = productResponse.getData();
                // Inserting at 0 and then at i + 1 matches appending only while productOptions
                // starts empty, so label i + 1 belongs to products[i].
                fragment.productOptions.add(0,"Select#0");
                for (int i = 0; i < fragment.products.size(); i++) {
                    fragment.productOptions.add(i + 1, fragment.products.get(i).getProName() + "#"
                            + (Double.toString(fragment.products.get(i).getProId()).replace(".0","")));
                    // Ids are compared as integers parsed from double text: ticket product 5.0
                    // against product ids [2.0, 5.0, 9.0] matches at i = 1, so productPosition
                    // becomes 2. If none match, it keeps its earlier value, which starts at the
                    // placeholder index 0.
                    if (Integer.parseInt(Double.toString(fragment.ticketDatum.getTktProId()).replace(".0", ""))
                            == Integer.parseInt(Double.toString(fragment.products.get(i).getProId()).replace(".0", "")))
                        fragment.productPosition = i + 1;
                }
                ProductSpinnerAdapter productSpinnerAdapter = new ProductSpinnerAdapter(fragment.context,
                        fragment.productOptions);
                fragment.productSpinner.setAdapter(productSpinnerAdapter);
                // Selecting this position lets the fragment's item listener set productId from the
                // label's "#" suffix.
                fragment.productSpinner.setSelection(fragment.productPosition);
            }
            else
                Toast.makeText(fragment.context, "Agent not found!", Toast.LENGTH_SHORT).show();
        }
        else
            Toast.makeText(fragment.context, "No product found!", Toast.LENGTH_SHORT).show();
    }
}
