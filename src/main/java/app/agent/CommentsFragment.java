/*
 * Shows the comment thread of one ticket and lets the agent add a comment with a status.
 * onCreateView reads the ticket from getArguments(), derives ticketId, wires the status spinner
 * and the send button, then fires two requests. The comment list loads behind a loading dialog and
 * CommentsCallback binds it; the statuses go through StatusCallback into statusList and the
 * spinner. The spinner sets selectedStatus from statusList, and FragmentClickListener reads it
 * with commentEdit and ticketId when sending.
 */
package app.agent;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiService;
import api.LoadingDialog;
import api.RetrofitClient;
import api.SessionPrefs;

import com.syterio.etollfreeagent.model.AllTicketAgentWiseResponse;
import com.syterio.etollfreeagent.model.CommentStatusBean;
import com.syterio.etollfreeagent.model.GetCommentsResponse;

import java.util.ArrayList;
import java.util.List;

public class CommentsFragment extends Fragment {

    public RecyclerView commentsRecycler;
    public Button sendButton;
    public List<GetCommentsResponse.Datum> comments;
    public EditText commentEdit;
    public AllTicketAgentWiseResponse.Datum ticket;
    public String ticketId;
    public Context context;
    public static final int SELECTED_INDEX = 0;

    /**
     * Filled by StatusCallback; spinner positions index it, so its order must match the spinner's
     * entries.
     */
    public final ArrayList<CommentStatusBean.ListBean> statusList = new ArrayList<>();

    public Spinner statusSpinner;
    public SessionPrefs session;

    /**
     * Starts empty, so a send is refused until a status is picked.
     */
    public String selectedStatus = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(com.syterio.etollfreeagent.R.layout.fragment_comment_details, container, false);

        session = new SessionPrefs(context);

        Bundle args = getArguments();
        if (args != null)
        {
            // The bundle must carry a "data" ticket; otherwise ticket stays null and the id
            // derivation that follows throws.
            ticket = (AllTicketAgentWiseResponse.Datum) args.getSerializable("data");
        }

        // The numeric id is printed as a whole number, so 42.0 becomes "42".
        ticketId = String.valueOf(ticket.getTktId().longValue());

        commentsRecycler = v.findViewById(com.syterio.etollfreeagent.R.id.rv_comment);
        sendButton = v.findViewById(com.syterio.etollfreeagent.R.id.btn_send);
        commentEdit = v.findViewById(com.syterio.etollfreeagent.R.id.edt_comment);
        statusSpinner = v.findViewById(com.syterio.etollfreeagent.R.id.spnStatus);


        statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id)
            {
                // pos indexes statusList, so picking the second entry stores
                // statusList.get(1).Status_Id.
                selectedStatus = statusList.get(pos).Status_Id;
                Log.d("ETollFree ", "mCmtStatus: " + selectedStatus);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });

        // Kind 0 makes the shared listener run its comment-submit branch.
        sendButton.setOnClickListener(new FragmentClickListener(0, this));


        // Only the comment request uses the dialog; the status request runs alongside it without
        // one.
        LoadingDialog progressDialog = new LoadingDialog(context);
        progressDialog.show();

        RetrofitClient.createRetrofit(SessionPrefs.getDomainUrl()).create(ApiService.class).getComments(ticketId)
                .enqueue(new CommentsCallback(this, progressDialog));

        RetrofitClient.createRetrofit(SessionPrefs.getDomainUrl()).create(ApiService.class).getTicketStatuses()
                .enqueue(new StatusCallback(this));


        return v;
    }

    @Override
    public void onAttach(Context c){
        super.onAttach(c);
        // Stored for SessionPrefs, the loading dialog and the toasts that the callbacks raise.
        this.context = c;
    }



    @Override
    public void setUserVisibleHint(boolean visible)
    {
        super.setUserVisibleHint(visible);
        // Restores the saved spinner position only once the fragment is visible and statuses have
        // loaded; a stored 2 selects the third status, and with nothing stored the first one is
        // chosen.
        if (visible && statusList != null && !statusList.isEmpty() && this.statusSpinner != null)
        {
            int spinnerPosition = SessionPrefs.appContext.getSharedPreferences("Agent_prefs", Context.MODE_PRIVATE).getInt("comment_status_position", 0);
            this.statusSpinner.setSelection(spinnerPosition);
        }
    }

}
