/*
 * Shows one existing ticket, read from the "data" argument, and lets the agent change it and send
 * it back. onCreateView fills the inputs from that ticket, locks most of them, and starts requests
 * for the status, source, product and user lists. SourceListCallback and ProductListCallback write
 * their results into this fragment's public option lists, positions and spinners, so those fields
 * are state shared with the callbacks. The edit button needs two presses: the first unlocks the
 * inputs and relabels it "Save", and the second checks the chosen ids and sends the update through
 * UpdateTicketCallback.
 */
package app.agent;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import static androidx.core.content.ContextCompat.getColor;

import api.ApiService;
import api.LoadingDialog;
import api.RetrofitClient;
import api.SessionPrefs;
import api.SuggestionAdapter;

import com.syterio.etollfreeagent.R;
import com.syterio.etollfreeagent.model.AllTicketAgentWiseResponse;
import com.syterio.etollfreeagent.model.CommentStatusBean;
import com.syterio.etollfreeagent.model.GetListCustomer;
import com.syterio.etollfreeagent.model.GetListPersonalDetails;
import com.syterio.etollfreeagent.model.GetListProduct;
import com.syterio.etollfreeagent.model.GetListSource;
import com.syterio.etollfreeagent.model.GetListUserResponse;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@SuppressLint({"SimpleDateFormat","DefaultLocale"})
public class EditTicketFragment extends Fragment implements View.OnClickListener {

    public SessionPrefs appSession;
    public Context context;
    public List<GetListUserResponse.Datum> users = new ArrayList<GetListUserResponse.Datum>();
    public final AlphaAnimation clickAnimation = new AlphaAnimation(1.0f, 0.8f);
    // Used as the auto-complete threshold and to clear the hour, minute and second after a date is
    // picked.
    public static final int ZERO = 0;
    public ImageView ticketImage, removeImage;
    public EditText ticketNoInput, titleInput, dateInput, mobileInput, softwareUrlInput, dueDateInput, descriptionInput;
    public Button editButton, chooseFileButton, cancelButton;
    public Spinner sourceSpinner, productSpinner, assignToSpinner, statusSpinner;
    // Ids are kept as text because they come from string concatenation of numbers or from the part
    // of a spinner label after "#". customerId starts at "0", which the save check treats as no
    // customer.
    public String ticketDate, ticketNo, sourceId, customerId = "0", customerName, personalDetailsId, ticketId, productId, assignToId, statusId;
    public Calendar calendar;
    public AppCompatAutoCompleteTextView customerNameInput;
    public ProgressBar customerProgress;
    public SuggestionAdapter personalDetailsAdapter;
    public final ArrayList<GetListCustomer.Datum> customers = new ArrayList<>();
    public AppCompatAutoCompleteTextView personalDetailsInput;
    public ProgressBar personalProgress;
    public final ArrayList<GetListPersonalDetails.Datum> personalDetailsList = new ArrayList<>();
    public final ArrayList<CommentStatusBean.ListBean> statusList = new ArrayList<>();
    // Spinner indexes of the ticket's current values. sourcePosition and productPosition are set
    // by their list callbacks, and 0 is the "Select" placeholder, so 0 also means no match.
    public int sourcePosition, customerPosition, productPosition, assignToPosition, personalPosition;
    public List<GetListSource.Datum> sources = new ArrayList<>();
    public List<GetListProduct.Datum> products = new ArrayList<>();
    // Spinner labels in the form "Name#id". The item listeners below take the id as the text after
    // "#", and the "Select#0" entry at index 0 gives the id "0".
    public final ArrayList assignToOptions = new ArrayList();
    public final ArrayList productOptions = new ArrayList();
    public final ArrayList sourceOptions = new ArrayList();
    public AllTicketAgentWiseResponse.Datum ticketDatum;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_ticket, container, false);
        // context is the one stored in onAttach, which the fragment lifecycle runs before
        // onCreateView.
        appSession = new SessionPrefs(context);
        ticketNoInput = view.findViewById(R.id.edt_tno);
        titleInput = view.findViewById(R.id.edt_ttitle);
        dateInput = view.findViewById(R.id.edt_tdate);
        mobileInput = view.findViewById(R.id.edt_tmobileno);
        softwareUrlInput = view.findViewById(R.id.edt_softurl);
        dueDateInput = view.findViewById(R.id.edt_tduedate);
        descriptionInput = view.findViewById(R.id.edt_description);
        editButton = view.findViewById(R.id.btn_edit);
        chooseFileButton = view.findViewById(R.id.btn_tchoosefile);
        cancelButton = view.findViewById(R.id.btn_cancel);
        ticketImage = view.findViewById(R.id.iv_image);
        removeImage = view.findViewById(R.id.iv_remove);
        sourceSpinner = view.findViewById(R.id.spin_tsource);
        productSpinner = view.findViewById(R.id.spin_product);
        assignToSpinner = view.findViewById(R.id.spin_tassignto);
        statusSpinner = view.findViewById(R.id.spnStatus);
        customerNameInput = view.findViewById(R.id.etCustomerName);
        customerProgress = view.findViewById(R.id.progressLoading);
        personalDetailsInput = view.findViewById(R.id.etPersonalDetails);
        personalProgress = view.findViewById(R.id.pBarLoadingPerDetails);
        Bundle arguments = getArguments();
        // Without a bundle no ticket is loaded: the inputs stay blank, customerId stays "0" and
        // ticketDatum stays null.
        if (arguments != null) {
            ticketDatum = (AllTicketAgentWiseResponse.Datum) arguments.getSerializable("data");
            // The number arrives as a double, so its text ends in ".0", which is removed: 1205.0
            // becomes "1205". ticketNo is then read back from the input, so the update sends the
            // same text that is shown.
            ticketNoInput.setText(Double.toString(ticketDatum.getTktTicketNo()).replace(".0",""));
            ticketNo = ticketNoInput.getText().toString().trim();
            ticketId = String.valueOf(ticketDatum.getTktId().longValue());
            titleInput.setText(ticketDatum.getTktTitle());
            String dateString = ticketDatum.getTktDate();
            String dueDateString = ticketDatum.getTktDueDate();
            Date date = new Date(), dueDate = new Date();
            // Server timestamps follow this pattern, with no time zone. If either parse fails, the
            // stack trace is printed and that Date keeps the current time, so the input shows the
            // current time instead.
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            try {
                date = inputFormat.parse(dateString);
                dueDate = inputFormat.parse(dueDateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Each timestamp is split into a dd/MM/yyyy date and a 24-hour HH:mm:ss time, then
            // shown joined by a space. The save path parses exactly this layout.
            String datePart = (String) android.text.format.DateFormat.format("dd/MM/yyyy", date);
            String dueDatePart = (String) android.text.format.DateFormat.format("dd/MM/yyyy", dueDate);
            String timePart = (String) android.text.format.DateFormat.format("HH:mm:ss", date);
            String dueTimePart = (String) android.text.format.DateFormat.format("HH:mm:ss", dueDate);
            ticketDate = datePart;
            dateInput.setText(datePart + " " + timePart);
            softwareUrlInput.setText(ticketDatum.getTktSoftwareUrl());
            Log.d("ETollFree ", "Tkt_SoftwareUrl:--- " + ticketDatum.getTktSoftwareUrl());
            dueDateInput.setText(dueDatePart+" "+dueTimePart);
            // The description is stored as HTML, so it is rendered to styled text rather than
            // shown with its tags.
            descriptionInput.setText(Html.fromHtml(ticketDatum.getTktDescription()));
            customerName = "" + ticketDatum.getTktCustomerName();
            customerNameInput.setText(customerName);
            customerId = "" + ticketDatum.getTktCustId();
            // With no key listener the customer and personal-details fields are read-only until
            // the edit button gives them one. A threshold of zero lets suggestions appear with no
            // characters typed.
            customerNameInput.setKeyListener(null);
            customerNameInput.setThreshold(ZERO);
            String perName = ticketDatum.getTktPerName();
            // Passing false sets the text without running the auto-complete filter on the loaded
            // name.
            if (perName != null) personalDetailsInput.setText(perName + "", false);
            Double perId = ticketDatum.getTktPerId();
            // perId is a Double, so the concatenation gives text such as "7.0". That is why the
            // save check also rejects "0.0".
            if (perId != null) personalDetailsId = "" + ticketDatum.getTktPerId();
            personalDetailsInput.setKeyListener(null);
            personalDetailsInput.setThreshold(ZERO);
        }
        // The text watchers are attached only after the ticket values are set, so loading the form
        // neither resets customerId nor sends suggestion requests.
        customerNameInput.setOnItemClickListener(new CustomerSelectListener(this));
        customerNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any change to the customer name sets customerId back to "0". Unless customerId
                // is set again after the change, saving stops with the customer message.
                customerId = "0";
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("ETollFree ", "onTextChanged CustName: " + s.toString());
                // Each change sends a fresh customer query with the whole current text and
                // language id "1" and shows the progress bar. The request is enqueued with a
                // CustomerListCallback for this fragment.
                String text = s.toString(), langId = "1";
                customerProgress.setVisibility(View.VISIBLE);
                ApiService customerRetrofitAPI = RetrofitClient.createRetrofit(SessionPrefs.getDomainUrl()).create(ApiService.class);
                retrofit2.Call<GetListCustomer> cList = customerRetrofitAPI.getCustomers(langId, text);
                cList.enqueue(new CustomerListCallback(EditTicketFragment.this));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        personalDetailsInput.setOnItemClickListener(new PersonSelectListener(this));
        personalDetailsInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The local customerId copies the field at the moment of the change. Personal
                // details are therefore searched within the chosen customer, or with "0" once the
                // customer name has been edited.
                String langId = "1", name = s.toString(), customerId = EditTicketFragment.this.customerId;
                personalProgress.setVisibility(View.VISIBLE);
                ApiService perRetrofitAPI = RetrofitClient.createRetrofit(SessionPrefs.getDomainUrl()).create(ApiService.class);
                perRetrofitAPI.getPersonalDetails(customerId, langId, name).enqueue(new PersonalDetailsCallback(EditTicketFragment.this));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Source, status, product and assign-to spinners start locked. The edit button unlocks
        // source, product and assign-to only, so the status spinner stays locked in this code.
        sourceSpinner.setClickable(false);
        sourceSpinner.setEnabled(false);

        // ----------- Status ---------------
        ApiService ticketStatusRetrofitAPI = RetrofitClient.createRetrofit(SessionPrefs.getDomainUrl()).create(ApiService.class);
        // The status list is requested once each time the view is created, and a
        // TicketStatusCallback for this fragment is passed to l.
        ticketStatusRetrofitAPI.getTicketStatuses().enqueue(new TicketStatusCallback(EditTicketFragment.this));

        statusSpinner.setClickable(false);
        statusSpinner.setEnabled(false);
        statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Remember the chosen status position
                SharedPreferences.Editor editor = SessionPrefs.appContext.getSharedPreferences("Agent_prefs", Context.MODE_PRIVATE).edit();
                editor.putInt("comment_status_position", i);
                editor.apply();
                // statusList must already hold an entry at index i when the spinner reports a
                // selection.
                statusId = statusList.get(i).Status_Id;
                Log.d("ETollFree ","mCmtStatusId: "+statusId);
                Log.d("ETollFree ","Status_Name: "+statusList.get(i).Status_Name);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        productSpinner.setClickable(false);
        productSpinner.setEnabled(false);
        assignToSpinner.setClickable(false);
        assignToSpinner.setEnabled(false);
        softwareUrlInput.setEnabled(false);
        descriptionInput.setEnabled(false);
        dueDateInput.setEnabled(false);
        ApiService sourceRetrofitAPI = RetrofitClient.createRetrofit(SessionPrefs.getDomainUrl()).create(ApiService.class);
        // Source and product lists are requested with language id "1". Their callbacks build the
        // spinner labels and preselect the ticket's current value.
        retrofit2.Call<GetListSource> sCall = sourceRetrofitAPI.getTicketSources("1");
        sCall.enqueue(new SourceListCallback(EditTicketFragment.this));
        ApiService productRetrofitAPI = RetrofitClient.createRetrofit(SessionPrefs.getDomainUrl()).create(ApiService.class);
        retrofit2.Call<GetListProduct> pCall = productRetrofitAPI.getProducts("1");
        pCall.enqueue(new ProductListCallback(EditTicketFragment.this));
        // The loading dialog is shown before the user-list request and handed to AgentListCallback
        // along with the fragment.
        final LoadingDialog dialog = new LoadingDialog(context);
        dialog.show();
        ApiService assignToRetrofitAPI = RetrofitClient.createRetrofit(SessionPrefs.getDomainUrl()).create(ApiService.class);
        retrofit2.Call<GetListUserResponse> call = assignToRetrofitAPI.getAgents("1");
        call.enqueue(new AgentListCallback(EditTicketFragment.this, dialog));
        sourceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A label such as "Email#3" gives sourceId "3", and the placeholder gives "0". The
                // product and assign-to listeners use the same split.
                sourceId = ((String) sourceOptions.get(i)).split("#")[1];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        productSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                productId = ((String) productOptions.get(i)).split("#")[1];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        assignToSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                assignToId = ((String) assignToOptions.get(i)).split("#")[1];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        calendar = Calendar.getInstance();
        // Picking a date moves calendar to midnight at the start of that day. It does not change
        // any input text.
        final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                calendar.set(Calendar.HOUR_OF_DAY, ZERO);
                calendar.set(Calendar.MINUTE, ZERO);
                calendar.set(Calendar.SECOND, ZERO);
            }
        };
        dueDateInput.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                // The pickers open at the current date and time.
                Calendar currentDateTime = Calendar.getInstance();
                int day = currentDateTime.get(Calendar.DAY_OF_MONTH);
                int month = currentDateTime.get(Calendar.MONTH);
                int year = currentDateTime.get(Calendar.YEAR);
                int hour = currentDateTime.get(Calendar.HOUR_OF_DAY);
                int minute = currentDateTime.get(Calendar.MINUTE);
                assert getContext() != null;
                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.datepicker,
                        dateSetListener,
                        year, month, day);
                // The date picker and this time picker are both opened by the same click; the date
                // picker is shown last, so it is on top and the date is picked first.
                final TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // The due date text is the picked date plus the picked time, with each
                        // part padded to two digits: hour 9 and minute 5 give "09:05".
                        dueDateInput.setText(android.text.format.DateFormat.format("dd/MM/yyyy", calendar) + " " + (hourOfDay < 10 ? ("0"+hourOfDay) : hourOfDay) + ":" + (minute < 10 ? ("0" + minute) : minute) + ":00");
                    }
                };
                // true selects 24-hour mode, which matches the HH pattern used when saving.
                TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), R.style.timepicker, timeSetListener, hour, minute, true);
                timePickerDialog.show();
                timePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackgroundColor(getColor(getContext(), R.color.Blue));
                timePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setBackgroundColor(getColor(getContext(), R.color.Blue));
                datePickerDialog.show();
                assert datePickerDialog.getDatePicker() != null;
                // A minimum of one second before now keeps today selectable but blocks earlier
                // days.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackgroundColor(getColor(getContext(), R.color.Blue));
                datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setBackgroundColor(getColor(getContext(), R.color.Blue));
            }
        });
        // The label doubles as the edit state: onClick treats "Save" as a later press that should
        // submit.
        editButton.setText("" + "Edit");
        editButton.setOnClickListener(this);
        removeImage.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        chooseFileButton.setOnClickListener(new ClickActionListener(0, this));
        return view;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onClick(View view) {
        // Every press unlocks the fields and leaves the label as "Save". A press made while the
        // label already reads "Save" also checks the input and submits.
        if (view == editButton) {
            view.startAnimation(clickAnimation);
            titleInput.setEnabled(true);
            mobileInput.setEnabled(true);
            descriptionInput.setEnabled(true);
            softwareUrlInput.setEnabled(true);
            dueDateInput.setEnabled(true);
            sourceSpinner.setClickable(true);
            sourceSpinner.setEnabled(true);
            // A new AppCompatAutoCompleteTextView supplies its default key listener, which makes
            // these fields editable again after setKeyListener(null).
            customerNameInput.setKeyListener(new AppCompatAutoCompleteTextView(requireContext(), null).getKeyListener());
            personalDetailsInput.setKeyListener(new AppCompatAutoCompleteTextView(requireContext(), null).getKeyListener());
            productSpinner.setClickable(true);
            productSpinner.setEnabled(true);
            assignToSpinner.setClickable(true);
            assignToSpinner.setEnabled(true);
            if (editButton.getText().toString().equalsIgnoreCase("Save")) {
                // The checks run in a fixed order and stop at the first failure with a toast. The
                // label is already "Save", so the user can correct the input and press again.
                if (sourceId.equalsIgnoreCase("0")) {
                    Toast.makeText(context, "Please Select Ticket Source", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Customer ids built by concatenation can read "0.0", so that counts as unset
                // along with "" and "0".
                if (customerId.equalsIgnoreCase("") || customerId.equalsIgnoreCase("0") || customerId.equalsIgnoreCase("0.0")) {
                    Toast.makeText(context, "Please Select Customer Name", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (personalDetailsId == null || personalDetailsId.equalsIgnoreCase("") || personalDetailsId.equalsIgnoreCase("0") || personalDetailsId.equalsIgnoreCase("0.0")) {
                    Toast.makeText(context, "Please Select Personal Details", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (productId.equalsIgnoreCase("0")) {
                    Toast.makeText(context, "Please Select Product", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(assignToId.equalsIgnoreCase("0")) {
                    Toast.makeText(context, "Please Select Assign To", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(statusId.equalsIgnoreCase("") || statusId.equalsIgnoreCase("0")){
                    Toast.makeText(context, "Please Select Status", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Copies the current selections and input text so the request is built from one
                // consistent set of values.
                String mSourceId=sourceId, mProductId=productId, mAssignTo=assignToId, mCustomerID=customerId,
                        mCustomerName=customerName, mPerDetId=personalDetailsId, mCmtStatusId=statusId,
                        title = titleInput.getText().toString(),tktSoftUrl =softwareUrlInput.getText().toString(),
                        date = dateInput.getText().toString();
                // Dropping the last three characters and adding ":00" zeroes the seconds of a text
                // ending in HH:mm:ss: "14:05:37" becomes "14:05:00".
                date = date.substring(0, date.length()-3)+":00";
                String dueDate = dueDateInput.getText().toString();
                dueDate = dueDate.substring(0, dueDate.length()-3)+":00";
                DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH);
                Date dt = new Date(), ddt=new Date();
                // If parsing fails, nothing is sent: the request would carry the current time
                // instead of the shown value.
                try {
                    dt = formatter.parse(date);
                    ddt = formatter.parse(dueDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Please Select Due Date", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The start date is sent as MM/dd/yyyy with a 24-hour time. The due date is sent
                // with a 12-hour time and marker, so 14:05:00 goes out as "02:05:00 PM".
                date = (String) android.text.format.DateFormat.format("MM/dd/yyyy HH:mm:ss", dt);
                dueDate = (String) android.text.format.DateFormat.format("MM/dd/yyyy hh:mm:ss a", ddt);
                // The update stamp is the device's current time as MM/dd/yyyy HH:mm:ss, formatted
                // in the default locale.
                String updateDate = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(new Date());
                String updateTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
                updateDate+=" "+updateTime;
                Log.d("ETollFree ","Tkt_SoftwareUrl: "+tktSoftUrl);
                ApiService updateTicketRetrofitAPI = RetrofitClient.createRetrofit(SessionPrefs.getDomainUrl()).create(ApiService.class);
                retrofit2.Call<com.google.gson.JsonObject> call = updateTicketRetrofitAPI.updateTicketIssue(ticketId,ticketNo,mSourceId,
                        mProductId,date,mAssignTo,mCustomerID,mCustomerName,mPerDetId,
                        tktSoftUrl,title, descriptionInput.getText().toString(),mCmtStatusId,dueDate,"0",
                        SessionPrefs.getUserId(), updateDate);
                // UpdateTicketCallback toasts the outcome and runs the back-stack step when the
                // reply's message is success.
                call.enqueue(new UpdateTicketCallback(EditTicketFragment.this));
            }
            // Set on every edit press, so each press after the first takes the save branch.
            editButton.setText("" + "Save");
        } else if (view == removeImage) {
            // Clears only the preview bitmap.
            ticketImage.setImageBitmap(null);
        } else if (view == cancelButton) {
            view.startAnimation(clickAnimation);
            // Pop the back stack to return to the previous screen
            androidx.fragment.app.FragmentActivity host = getActivity();
            FragmentManager manager = host.getSupportFragmentManager();
            // UpdateTicketCallback makes this same back-stack call after a successful save, so
            // cancelling and saving both end the same way.
            manager.popBackStack();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 1 with result -1 (Activity.RESULT_OK) and a non-null URI. Any
        // other result is ignored.
        if (requestCode == 1 && resultCode == -1 && data != null && data.getData() != null) {
            Uri uri = data.getData();
            Bitmap bitmap;
            try {
                androidx.fragment.app.FragmentActivity host = getActivity();
                // The picked image is decoded in full through the content resolver and put in the
                // preview. An IOException is printed, and the preview stays as it was.
                bitmap = MediaStore.Images.Media.getBitmap(
                        host.getContentResolver(),
                        uri);
                ticketImage.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
