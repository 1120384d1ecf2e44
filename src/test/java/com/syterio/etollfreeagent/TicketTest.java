/*
 * Drives the agent's ticket screens end to end under Robolectric: the Home lists and
 * pull-to-refresh, the per-product and full ticket lists, the ticket tabs with the edit form and
 * the comments, and back navigation with the title each screen sets. Tests change server.db before
 * or during a flow to shape what the app sees, or put null or empty replies in server.replies to
 * force failures and empty answers, then check toasts, dialogs and the stored JSON. Views are laid
 * out at a fixed screen size so RecyclerView and ViewPager create their rows and pages. settle
 * waits until the app's Retrofit client has no call in flight, so late replies cannot land after
 * an assertion.
 */
package com.syterio.etollfreeagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import okhttp3.OkHttpClient;

import app.agent.CommentsFragment;
import app.agent.EditTicketFragment;
import app.agent.HomeFragment;
import app.agent.TicketDetailsFragment;
import app.agent.TicketTabsFragment;
import api.RetrofitClient;
import com.syterio.etollfreeagent.activity.DashboardActivity;

public class TicketTest extends AppTest {

    /**
     * Set by home() or by a direct login; shown and the back-press steps read it, so one of those
     * must run first in each test.
     */
    private DashboardActivity dashboard;

    private HomeFragment home() throws Exception {
        dashboard = login("asha", "secret1");
        HomeFragment home = (HomeFragment) dashboard.getSupportFragmentManager().findFragmentByTag("home");
        // Each Home list gets its adapter only when its reply arrives, so both are awaited before
        // any row is read.
        waitFor(() -> home.topList.getAdapter() != null && home.bottomList.getAdapter() != null);
        return home;
    }

    private <T extends Fragment> T shown(Class<T> type) throws InterruptedException {
        // Polling the looper lets a pending fragment transaction, and any reply it triggers,
        // finish before the frame is checked.
        waitFor(() -> type.isInstance(dashboard.getSupportFragmentManager().findFragmentById(R.id.frame)));
        return type.cast(dashboard.getSupportFragmentManager().findFragmentById(R.id.frame));
    }

    /** Pulls to refresh: the gesture hands over to the listener that HomeFragment registered. */
    private static void refresh(HomeFragment home) throws ReflectiveOperationException {
        // SwipeRefreshLayout keeps its listener in the private field mListener; calling it runs
        // the same reload a pull would, without simulating the touch gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.swipeRefresh)).onRefresh();
    }

    /** The row at a position, laid out as the screen would. */
    private static View row(RecyclerView list, int position) {
        // RecyclerView creates holders only during layout and only for visible positions; without
        // scrolling and laying out, findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void homeListsTopTicketsAndThisMonthsCountsAndRefreshes() throws Exception {
        HomeFragment home = home();
        // The logged-in agent owns two of the seeded tickets, and the newest, 1002, is on the top
        // row.
        assertEquals(2, home.topList.getAdapter().getItemCount());
        assertEquals("1002", text(row(home.topList, 0), R.id.tv_ticno));
        assertEquals("Billing", text(row(home.bottomList, 0), R.id.tv_productname));
        assertEquals("1", text(row(home.bottomList, 0), R.id.tv_totalticket));

        // Reassigns the seeded ticket at index 2 to agent 5, the one logged in, so the refresh
        // counts it: the top list grows from 2 to 3 rows and the Billing count from 1 to 2.
        server.db.getAsJsonArray("tickets").get(2).getAsJsonObject().addProperty("Tkt_Agt_Id", 5);
        // Refresh installs a new adapter, so the old one is kept to tell the new list apart from
        // the one already showing.
        RecyclerView.Adapter<?> before = home.topList.getAdapter();
        refresh(home);
        waitFor(() -> home.topList.getAdapter() != before && home.topList.getAdapter().getItemCount() == 3);
        waitFor(() -> "2".equals(text(row(home.bottomList, 0), R.id.tv_totalticket)));

        // A null reply for the top list must end in the no-data toast with the loading dialog
        // closed as well.
        server.replies.put("TicketIssueApi/ListTop10TicketIssueAgentWise", null);
        refresh(home);
        waitForToast("No Data found!");
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void viewAllListsAllTheAgentsTickets() throws Exception {
        HomeFragment home = home();
        home.viewAllText.performClick();
        TicketDetailsFragment all = shown(TicketDetailsFragment.class);
        waitFor(() -> all.detailsRecycler.getAdapter() != null);
        // Only this agent's two tickets are listed, and the title changes from Dashboard to
        // Tickets.
        assertEquals(2, all.detailsRecycler.getAdapter().getItemCount());
        assertEquals("Tickets", DashboardActivity.titleView.getText().toString());
    }

    @Test
    public void tappingAProductListsItsTickets() throws Exception {
        HomeFragment home = home();
        assertEquals("Dashboard", DashboardActivity.titleView.getText().toString());
        // Row 1 of the product counts opens the ticket list filtered by product id 2.
        row(home.bottomList, 1).findViewById(R.id.img_details).performClick();
        TicketDetailsFragment payroll = shown(TicketDetailsFragment.class);
        assertEquals("2", payroll.proid);
        assertEquals("Tickets", DashboardActivity.titleView.getText().toString());
        waitFor(() -> payroll.detailsRecycler.getAdapter() != null);
        assertEquals(1, payroll.detailsRecycler.getAdapter().getItemCount());
        row(payroll.detailsRecycler, 0).findViewById(R.id.ll_detail).performClick();
        // The filtered list has one ticket, so tapping its only row opens the tabs for it.
        assertEquals("Salary slip missing", shown(TicketTabsFragment.class).ticket.getTktTitle());
        assertEquals("Ticket", DashboardActivity.titleView.getText().toString());
        // Each back press pops one fragment and restores the title of the screen it returns to.
        dashboard.onBackPressed();
        shown(TicketDetailsFragment.class);
        assertEquals("Tickets", DashboardActivity.titleView.getText().toString());
        dashboard.onBackPressed();
        shown(HomeFragment.class);
        assertEquals("Dashboard", DashboardActivity.titleView.getText().toString());
    }

    /** Opens the newest ticket (1002: Email, Payroll, Asha, status 2) from Home and waits for its lists. */
    private EditTicketFragment openTicket() throws Exception {
        EditTicketFragment edit = (EditTicketFragment) openTab(0, 0);
        // Each of the four lists loads from its own request, so all adapters are awaited before
        // selected values are read.
        waitFor(() -> edit.sourceSpinner.getAdapter() != null && edit.productSpinner.getAdapter() != null
                && edit.assignToSpinner.getAdapter() != null && edit.statusSpinner.getAdapter() != null);
        return edit;
    }

    /** Taps a Home row and returns a tab of the opened ticket: 0 details, 1 comments. */
    private Fragment openTab(int row, int tab) throws Exception {
        HomeFragment home = home();
        row(home.topList, row).findViewById(R.id.ll_detail).performClick();
        TicketTabsFragment tabs = shown(TicketTabsFragment.class);
        // ViewPager adds its page fragments only when laid out, so the child fragment list stays
        // empty until this runs.
        layout(tabs.viewPager);
        // Relies on the pager adding pages in tab order, so index 0 is the edit form and index 1
        // the comments.
        return tabs.getChildFragmentManager().getFragments().get(tab);
    }

    private static void layout(View view) {
        // Exact 1080 by 1920 specs give the view a definite phone-sized area whatever its own
        // layout params say.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Types into an auto-complete field, waits for the server's suggestions and picks the first, as a
     * tap does. Every search in flight answers first, so a late reply to an earlier text can't clear
     * the lists after the pick.
     */
    private void pick(AutoCompleteTextView field, String typed) throws InterruptedException {
        field.setText(typed);
        // Typing starts a suggestion request; settling lets it and any earlier search answer
        // before the adapter is read.
        settle();
        // Each prefix used in these tests matches one seeded record, so exactly one suggestion is
        // expected.
        waitFor(() -> field.getAdapter() != null && field.getAdapter().getCount() == 1);
        String suggestion = (String) field.getAdapter().getItem(0);
        field.setText(suggestion);
        // The listener is called with null parent and view, so it may rely only on the position
        // and on the text set just before.
        field.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // Setting the suggestion's text can start another search; settling keeps its reply from
        // arriving after the caller's next step.
        settle();
    }

    /** Runs the main looper until no request of the app's cached Retrofit client is in flight. */
    private static void settle() throws InterruptedException {
        // RetrofitClient.retrofit is the app's cached instance; its call factory is the
        // OkHttpClient whose dispatcher counts the calls in flight.
        OkHttpClient client = (OkHttpClient) RetrofitClient.retrofit.callFactory();
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // A zero count means no enqueued call remains; the second idle then delivers callbacks
            // that the last reply posted to the main thread.
            if (client.dispatcher().runningCallsCount() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            Thread.sleep(10);
        }
        // 500 rounds of about 10 ms give roughly five seconds before the test fails.
        throw new AssertionError("timed out");
    }

    @Test
    public void editTicketLoadsItsValuesSuggestsAndSavesTheChange() throws Exception {
        EditTicketFragment edit = openTicket();
        // Spinner entries pair a label with an id after #, so the ticket's stored ids select
        // source 2, product 2 and agent 5.
        assertEquals("Email#2", edit.sourceSpinner.getSelectedItem());
        assertEquals("Payroll#2", edit.productSpinner.getSelectedItem());
        assertEquals("Asha Rao#5", edit.assignToSpinner.getSelectedItem());
        assertEquals("Assigned", edit.statusSpinner.getSelectedItem());
        assertEquals("1002", edit.ticketNoInput.getText().toString());
        assertEquals("Bright Foods", edit.customerNameInput.getText().toString());
        assertEquals("Meera Shah", edit.personalDetailsInput.getText().toString());

        // The first tap unlocks the form and relabels the button Save; the second tap, further
        // down, submits.
        edit.editButton.performClick();
        assertEquals("Save", edit.editButton.getText().toString());
        pick(edit.customerNameInput, "Ac");
        pick(edit.personalDetailsInput, "Mo");
        edit.titleInput.setText("Salary slip missing for May");
        edit.descriptionInput.setText("May's slip is not in the portal");
        edit.dueDateInput.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 0 is January.
        date.updateDate(2030, 0, 31);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the date opens a time picker, found second from the end of the shown dialogs.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 2);
        time.updateTime(9, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // 31 January 2030 at 9:05 shows as day/month/year and 24-hour time with zero seconds.
        assertEquals("31/01/2030 09:05:00", edit.dueDateInput.getText().toString());

        edit.editButton.performClick();
        waitForToast("Ticket update successfully");
        // Ticket 1002 is stored at index 1; customer and person id 1 come from the two picked
        // suggestions.
        JsonObject ticket = server.db.getAsJsonArray("tickets").get(1).getAsJsonObject();
        assertEquals(1, ticket.get("Tkt_Cust_Id").getAsInt());
        assertEquals(1, ticket.get("Tkt_Per_Id").getAsInt());
        // The displayed 31/01/2030 09:05:00 reaches the store as 2030-01-31T09:05:00.
        assertEquals("2030-01-31T09:05:00", ticket.get("Tkt_DueDate").getAsString());
        assertEquals("May's slip is not in the portal", ticket.get("Tkt_Description").getAsString());
        // A successful save returns to Home, whose top row reloads with the new title.
        HomeFragment home = shown(HomeFragment.class);
        waitFor(() -> home.topList.getAdapter() != null
                && "Salary slip missing for May".equals(text(row(home.topList, 0), R.id.tv_title)));
    }

    @Test
    public void saveChecksTheChoicesAndShowsARefusal() throws Exception {
        EditTicketFragment edit = openTicket();
        edit.editButton.performClick();
        // Typed text that was not picked from the suggestions leaves no customer chosen, so saving
        // is refused.
        edit.customerNameInput.setText("Acme");
        edit.editButton.performClick();
        waitForToast("Please Select Customer Name");

        pick(edit.customerNameInput, "Ac");
        edit.editButton.performClick();
        waitForToast("Please Select Personal Details");

        pick(edit.personalDetailsInput, "Mo");
        // Product position 0 is refused as no product; position 1 is restored before the next
        // save.
        edit.productSpinner.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        edit.editButton.performClick();
        waitForToast("Please Select Product");

        edit.productSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // With ticket 1002 removed from the store, the save ends in the Ticket not found toast.
        server.db.getAsJsonArray("tickets").remove(1);
        edit.editButton.performClick();
        waitForToast("Ticket not found");
        // A null reply, and then an empty object, each end in Ticket Not Updated.
        server.replies.put("TicketIssueApi/UpdateTicketIssue", null);
        edit.editButton.performClick();
        waitForToast("Ticket Not Updated");
        // Clears the toast history so the next wait cannot pass on the toast already showing with
        // the same text.
        ShadowToast.reset();
        server.replies.put("TicketIssueApi/UpdateTicketIssue", new JsonObject());
        edit.editButton.performClick();
        waitForToast("Ticket Not Updated");
        // After each refused or failed save, the edit tab is still the one on screen.
        assertEquals(edit, ((TicketTabsFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.frame))
                .getChildFragmentManager().getFragments().get(0));
    }

    @Test
    public void failedListsAreToldAndCloseTheirDialogsAndEmptyAnswersClearTheSuggestions() throws Exception {
        for (String list : new String[] {"UserApi/ListAgent", "ProductApi/ListProduct", "TicketSourceApi/ListTicketSource", "CommentsApi/ListComments"}) {
            // Null replies for these endpoints make each of the edit form's three lists report its
            // own no-data toast.
            server.replies.put(list, null);
        }
        EditTicketFragment edit = (EditTicketFragment) openTab(0, 0);
        waitFor(() -> ShadowToast.showedToast("No agent found!") && ShadowToast.showedToast("No product found!")
                && ShadowToast.showedToast("No source found!"));
        // Every loading dialog opened for these requests must also close on the failure path.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));

        edit.editButton.performClick();
        // The picks run before the empty answers are set up, so each field already holds
        // suggestions that the empty answer must clear.
        pick(edit.customerNameInput, "Ac");
        pick(edit.personalDetailsInput, "Mo");
        JsonElement noData = JsonParser.parseString("{\"message\":\"data not found\",\"data\":null}");
        // A reply with a message and null data is an empty answer: it must hide the progress
        // indicator and leave no suggestions.
        server.replies.put("CustomerApi/ListPersonalDetailsForAutoComplete", noData);
        edit.personalDetailsInput.setText("o");
        waitFor(() -> edit.personalProgress.getVisibility() == View.GONE && edit.personalDetailsInput.getAdapter().getCount() == 0);
        server.replies.put("CustomerApi/ListCustomerForAutoComplete", noData);
        edit.customerNameInput.setText("me");
        waitFor(() -> edit.customerProgress.getVisibility() == View.GONE && edit.customerNameInput.getAdapter().getCount() == 0);
    }

    @Test
    public void commentsLoadOwnAndOthersApartAndPostWithAStatus() throws Exception {
        // A comment by user 6 on ticket 101 gives the list one comment not written by the
        // logged-in agent.
        JsonObject fromRavi = new JsonObject();
        fromRavi.addProperty("Cmt_Id", 2);
        fromRavi.addProperty("Cmt_Tkt_Id", 101);
        fromRavi.addProperty("Cmt_Comment", "Please send the invoice");
        fromRavi.addProperty("Cmt_CreatedBy", 6);
        fromRavi.addProperty("Cmt_CreatedDate", "2026-12-01T09:00:00");
        server.db.getAsJsonArray("comments").add(fromRavi);
        CommentsFragment comments = (CommentsFragment) openTab(1, 1);
        waitFor(() -> comments.commentsRecycler.getAdapter() != null && comments.statusSpinner.getAdapter() != null);
        // Own comments use the sent layout; others hide it and show the author's name instead.
        View own = row(comments.commentsRecycler, 0), other = row(comments.commentsRecycler, 1);
        assertEquals(View.VISIBLE, own.findViewById(R.id.ll_send).getVisibility());
        assertEquals("Looking into it", text(own, R.id.tv_send));
        assertEquals(View.GONE, other.findViewById(R.id.ll_send).getVisibility());
        assertEquals("Ravi Kumar", text(other, R.id.tv_namereceive));

        comments.commentEdit.setText("Total corrected");
        // Status position 5 is expected to end as Tkt_Status 5 on the ticket once sent.
        comments.statusSpinner.setSelection(5);
        shadowOf(Looper.getMainLooper()).idle();
        comments.sendButton.performClick();
        waitForToast("success");
        // Home row 1 opened the ticket stored at index 0, so its status is read there.
        JsonObject ticket = server.db.getAsJsonArray("tickets").get(0).getAsJsonObject();
        assertEquals(5, ticket.get("Tkt_Status").getAsInt());
        // One seeded comment, the one added above and the one just posted make 3.
        assertEquals(3, server.db.getAsJsonArray("comments").size());
        shown(HomeFragment.class);
    }

    @Test
    public void commentNeedsTextAndAStatus() throws Exception {
        CommentsFragment comments = (CommentsFragment) openTab(1, 1);
        waitFor(() -> comments.statusSpinner.getAdapter() != null);
        comments.sendButton.performClick();
        waitForToast("Please enter comment!");
        comments.commentEdit.setText("Total corrected");
        comments.sendButton.performClick();
        // Text without a status is refused as well.
        waitForToast("Please select status!");
        // Neither refusal posts anything, so only the seeded comment remains.
        assertEquals(1, server.db.getAsJsonArray("comments").size());
    }

    @Test
    public void anAgentWithoutTicketsGetsEmptyListsAndAFailedRefreshClosesItsDialog() throws Exception {
        // Removing the seeded ticket at index 2 leaves the second agent with no tickets.
        server.db.getAsJsonArray("tickets").remove(2);
        dashboard = login("ravi", "secret2");
        HomeFragment home = (HomeFragment) dashboard.getSupportFragmentManager().findFragmentByTag("home");
        waitFor(() -> home.topList.getAdapter() != null && home.bottomList.getAdapter() != null);
        assertEquals(0, home.topList.getAdapter().getItemCount());
        // The product counts still show a row, with a count of 0, rather than an empty list.
        assertEquals("0", text(row(home.bottomList, 0), R.id.tv_totalticket));

        // With the server stopped the refresh request fails, and the loading dialog it opened must
        // close on that failure.
        server.stop();
        refresh(home);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        waitFor(() -> !loading.isShowing());
    }
}
