/*
 * Declares the agent app's HTTP endpoints as a Retrofit interface. Each method builds a Call that
 * sends nothing until it is executed or enqueued. GET methods send their arguments as URL query
 * parameters, and the @FormUrlEncoded POST methods send them as form fields. Replies are converted
 * into the declared types, so model and JsonObject replies need a Gson converter and String
 * replies need the scalars converter that createRetrofitSimple registers. A null argument leaves
 * its parameter or field out of the request.
 */
package api;

import com.syterio.etollfreeagent.model.AllTicketAgentWiseResponse;
import com.syterio.etollfreeagent.model.GetCommentsResponse;
import com.syterio.etollfreeagent.model.GetListCustomer;
import com.syterio.etollfreeagent.model.GetListPersonalDetails;
import com.syterio.etollfreeagent.model.GetListProduct;
import com.syterio.etollfreeagent.model.GetListSource;
import com.syterio.etollfreeagent.model.GetListTicketIssueCountProductWise;
import com.syterio.etollfreeagent.model.GetListUserResponse;
import com.syterio.etollfreeagent.model.GetLoginResponse;
import com.google.gson.JsonObject;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {


    /**
     * Username and password travel as query parameters of this GET. The reply maps to
     * GetLoginResponse, the same type that changePassword and updateAgent return.
     */
    @GET("UserApi/LoginAgent?")
    Call<GetLoginResponse> login(
            @Query("UserName") String username,
            @Query("Password") String password

    );

    @GET("TicketSourceApi/ListTicketSource?")
    Call<GetListSource> getTicketSources(
            @Query("Status") String status
    );

    @GET("ProductApi/ListProduct?")
    Call<GetListProduct> getProducts(
            @Query("Status") String status
    );

    /**
     * Both autocomplete lookups send the typed text as Prefix; this one also narrows the results
     * by Cust_Id.
     */
    @GET("CustomerApi/ListPersonalDetailsForAutoComplete")
    Call<GetListPersonalDetails> getPersonalDetails(
            @Query("Cust_Id") String custId,
            @Query("Status") String status,
            @Query("Prefix") String Prefix
    );

    @GET("CustomerApi/ListCustomerForAutoComplete")
    Call<GetListCustomer> getCustomers(
            @Query("Status") String status,
            @Query("Prefix") String Prefix
    );

    /**
     * The all-tickets and top-10 lists take the same AgentId and Status pair and map to the same
     * response type.
     */
    @GET("TicketIssueApi/ListAllTicketIssueAgentWise?")
    Call<AllTicketAgentWiseResponse> getAllAgentTickets(
            @Query("AgentId") String agentid,
            @Query("Status") String Status
    );

    @GET("TicketIssueApi/ListTop10TicketIssueAgentWise?")
    Call<AllTicketAgentWiseResponse> getTop10AgentTickets(
            @Query("AgentId") String agentid,
            @Query("Status") String Status
    );

    /**
     * url is resolved against the base URL, so a full address replaces it. The body comes back as
     * raw text instead of a parsed model.
     */
    @GET
    Call<String> fetchUrl(
            @Url String url, @Query("UserId") String userId, @Query("Status") String status);

    @GET
    Call<String> fetchUserUrl(
            @Url String url, @Query("UserId") String userId);

    @GET("TicketIssueApi/ListTicketIssueStatus")
    Call<JsonObject> getTicketStatuses();

    /**
     * Every ticket column, dates included, is sent as a text form field, so callers format the
     * values before the call.
     */
    @FormUrlEncoded
    @POST("TicketIssueApi/UpdateTicketIssue?")
    Call<JsonObject> updateTicketIssue(
            @Field("Tkt_Id") String tktId,
            @Field("Tkt_TicketNo") String tktTicketNo,
            @Field("Tkt_Tsrc_Id") String tktTsrcId,
            @Field("Tkt_Pro_Id") String tktProId,
            @Field("Tkt_Date") String tktDate,
            @Field("Tkt_Agt_Id") String tktAgtId,
            @Field("Tkt_Cust_Id") String tktCustId,
            @Field("Tkt_CustomerName") String tktCustomerName,
            @Field("Tkt_Per_Id") String tktPerId,
            @Field("Tkt_SoftwareUrl") String tktSoftwareUrl,
            @Field("Tkt_Title") String tktTitle,
            @Field("Tkt_Description") String tktDescription,
            @Field("Tkt_Status") String tktStatus,
            @Field("Tkt_DueDate") String tktDueDate,
            @Field("Tkt_ParentTicketId") String tktParentTicketId,
            @Field("Tkt_UpdatedBy") String tktUpdatedBy,
            @Field("Tkt_UpdatedDate") String tktUpdatedDate
    );


    /**
     * The first argument fills ProId and the second fills AgentId, whatever the parameter names
     * say.
     */
    @GET("TicketIssueApi/ListTicketIssueProductWise?")
    Call<AllTicketAgentWiseResponse> getProductTickets(
            @Query("ProId") String agentProId,
             @Query("AgentId") String Status
    );

    /**
     * The arguments fill AgentId, From and To, in that order.
     */
    @GET("TicketIssueApi/ListTicketIssueCountProductWise?")
    Call<GetListTicketIssueCountProductWise> getTicketCountProductWise(
            @Query("AgentId") String agentProId,
            @Query("From") String Status,
            @Query("To") String To
    );

    @GET("UserApi/ListAgent?")
    Call<GetListUserResponse> getAgents(
            @Query("Status") String status
    );

    @GET("CommentsApi/ListComments?")
    Call<GetCommentsResponse> getComments(
            @Query("Tkt_Id") String tktId
    );

    /**
     * Posts one comment on the ticket named by Cmt_Tkt_Id, with the creator, date and status
     * supplied by the caller.
     */
    @FormUrlEncoded
    @POST("CommentsApi/PostComment")
    Call<JsonObject> postComment(
            @Field("Cmt_Tkt_Id") String cmtTktId,
            @Field("Cmt_Comment") String cmtComment,
            @Field("Cmt_CreatedBy") String cmtCreatedBy,
            @Field("Cmt_CreatedDate") String cmtCreatedDate,
            @Field("Cmt_Status") String cmtStatus
    );

    /**
     * The agent is identified by Agt_Id in both agent updates; the new password is sent exactly as
     * given in Agt_Password.
     */
    @FormUrlEncoded
    @POST("UserApi/ChangePasswordAgent")
    Call<GetLoginResponse> changePassword(
            @Field("Agt_Id") String agentId,
            @Field("Agt_Password") String agentPassword
    );

    @FormUrlEncoded
    @POST("UserApi/UpdateAgent?")
    Call<GetLoginResponse> updateAgent(
            @Field("Agt_Id") String agentId,
            @Field("Agt_Name") String agentName,
            @Field("Agt_Email") String agentEmail
    );
}
