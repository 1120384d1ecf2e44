/*
 * Fills EditTicketFragment's source spinner from the source-list reply and preselects the ticket's
 * current source. onResponse stores the list in fragment.sources and builds "Name#id" labels after a
 * "Select#0" placeholder in fragment.sourceOptions. It also records the index whose id equals the
 * ticket's source id in fragment.sourcePosition. onFailure only cancels the call when given a Throwable.
 */
package app.agent;

import android.util.Log;
import android.widget.Toast;

import app.ticket.ui.AgentSpinnerAdapter;

import com.syterio.etollfreeagent.model.GetListSource;

public final class SourceListCallback implements retrofit2.Callback<GetListSource> {
    public final EditTicketFragment fragment;

    public SourceListCallback(EditTicketFragment editticketfragment) {
        super();
        fragment = editticketfragment;
    }

    @Override
    public void onFailure(retrofit2.Call<GetListSource> call, Throwable th) {
        call.cancel();
    }

    @Override
    public void onResponse(retrofit2.Call<GetListSource> call, retrofit2.Response<GetListSource> response) {
        GetListSource sourceResponse = response.body();
        Log.d("ETollFree ", "List source Response: "+(sourceResponse == null ? response : sourceResponse.toJson()));
        // No body (an error status) or null data toasts "No source found!", and any message other
        // than "data found" toasts "Agent not found!". In both cases the spinner gets no adapter.
        if(sourceResponse != null && sourceResponse.getData() != null) {
            if (sourceResponse.getMessage().equalsIgnoreCase("data found")) {
                fragment.sources = sourceResponse.getData();
                // Inserting at 0 and then at i + 1 is the same as appending only while
                // sourceOptions starts empty, so label i + 1 belongs to sources[i].
                fragment.sourceOptions.add(0,"Select#0");
                for (int i = 0; i < fragment.sources.size(); i++) {
                    fragment.sourceOptions.add(i + 1, fragment.sources.get(i).getTsrcName() + "#"
                            + Double.toString(fragment.sources.get(i).getTsrcId()).replace(".0",""));
                    // Both ids are doubles turned into integer text before comparing. A ticket
                    // source of 3.0 and source ids [1.0, 3.0] match at i = 1, so sourcePosition
                    // becomes 2. With no match it keeps its earlier value, which starts at 0, the
                    // placeholder.
                    if (Integer.parseInt(Double.toString(fragment.ticketDatum.getTktTsrcId()).replace(".0", ""))
                            == Integer.parseInt(Double.toString(fragment.sources.get(i).getTsrcId()).replace(".0", "")))
                        fragment.sourcePosition = i + 1;
                }
                AgentSpinnerAdapter sourceSpinnerAdapter = new AgentSpinnerAdapter(fragment.context,
                        fragment.sourceOptions);
                fragment.sourceSpinner.setAdapter(sourceSpinnerAdapter);
                // Selecting this position runs the fragment's item listener, which sets sourceId
                // from the label's "#" suffix.
                fragment.sourceSpinner.setSelection(fragment.sourcePosition);
            }
            else
                Toast.makeText(fragment.context, "Agent not found!", Toast.LENGTH_SHORT).show();
        }
        else
            Toast.makeText(fragment.context, "No source found!", Toast.LENGTH_SHORT).show();
    }
}
