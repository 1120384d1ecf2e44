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
import com.google.gson.p_2;

import p8.b_2;

import t8.c_2;
import t8.e_2;
import t8.f_2;
import t8.o_2;
import t8.t_2;
import t8.y_2;

public interface ApiService {


    @f_2("UserApi/LoginAgent?")
    b_2<GetLoginResponse> login(
            @t_2("UserName") String username,
            @t_2("Password") String password

    );

    @f_2("TicketSourceApi/ListTicketSource?")
    b_2<GetListSource> getTicketSources(
            @t_2("Status") String status
    );

    @f_2("ProductApi/ListProduct?")
    b_2<GetListProduct> getProducts(
            @t_2("Status") String status
    );

    @f_2("CustomerApi/ListPersonalDetailsForAutoComplete")
    b_2<GetListPersonalDetails> getPersonalDetails(
            @t_2("Cust_Id") String custId,
            @t_2("Status") String status,
            @t_2("Prefix") String Prefix
    );

    @f_2("CustomerApi/ListCustomerForAutoComplete")
    b_2<GetListCustomer> getCustomers(
            @t_2("Status") String status,
            @t_2("Prefix") String Prefix
    );

    @f_2("TicketIssueApi/ListAllTicketIssueAgentWise?")
    b_2<AllTicketAgentWiseResponse> getAllAgentTickets(
            @t_2("AgentId") String agentid,
            @t_2("Status") String Status
    );

    @f_2("TicketIssueApi/ListTop10TicketIssueAgentWise?")
    b_2<AllTicketAgentWiseResponse> getTop10AgentTickets(
            @t_2("AgentId") String agentid,
            @t_2("Status") String Status
    );

    @f_2
    b_2<String> fetchUrl(
            @y_2 String url, @t_2("UserId") String userId, @t_2("Status") String status);

    @f_2
    b_2<String> fetchUserUrl(
            @y_2 String url, @t_2("UserId") String userId);

    @f_2("TicketIssueApi/ListTicketIssueStatus")
    b_2<p_2> getTicketStatuses();

    @e_2
    @o_2("TicketIssueApi/UpdateTicketIssue?")
    b_2<p_2> updateTicketIssue(
            @c_2("Tkt_Id") String tktId,
            @c_2("Tkt_TicketNo") String tktTicketNo,
            @c_2("Tkt_Tsrc_Id") String tktTsrcId,
            @c_2("Tkt_Pro_Id") String tktProId,
            @c_2("Tkt_Date") String tktDate,
            @c_2("Tkt_Agt_Id") String tktAgtId,
            @c_2("Tkt_Cust_Id") String tktCustId,
            @c_2("Tkt_CustomerName") String tktCustomerName,
            @c_2("Tkt_Per_Id") String tktPerId,
            @c_2("Tkt_SoftwareUrl") String tktSoftwareUrl,
            @c_2("Tkt_Title") String tktTitle,
            @c_2("Tkt_Description") String tktDescription,
            @c_2("Tkt_Status") String tktStatus,
            @c_2("Tkt_DueDate") String tktDueDate,
            @c_2("Tkt_ParentTicketId") String tktParentTicketId,
            @c_2("Tkt_UpdatedBy") String tktUpdatedBy,
            @c_2("Tkt_UpdatedDate") String tktUpdatedDate
    );


    @f_2("TicketIssueApi/ListTicketIssueProductWise?")
    b_2<AllTicketAgentWiseResponse> getProductTickets(
            @t_2("ProId") String agentProId,
             @t_2("AgentId") String Status
    );

    @f_2("TicketIssueApi/ListTicketIssueCountProductWise?")
    b_2<GetListTicketIssueCountProductWise> getTicketCountProductWise(
            @t_2("AgentId") String agentProId,
            @t_2("From") String Status,
            @t_2("To") String To
    );

    @f_2("UserApi/ListAgent?")
    b_2<GetListUserResponse> getAgents(
            @t_2("Status") String status
    );

    @f_2("CommentsApi/ListComments?")
    b_2<GetCommentsResponse> getComments(
            @t_2("Tkt_Id") String tktId
    );

    @e_2
    @o_2("CommentsApi/PostComment")
    b_2<p_2> postComment(
            @c_2("Cmt_Tkt_Id") String cmtTktId,
            @c_2("Cmt_Comment") String cmtComment,
            @c_2("Cmt_CreatedBy") String cmtCreatedBy,
            @c_2("Cmt_CreatedDate") String cmtCreatedDate,
            @c_2("Cmt_Status") String cmtStatus
    );

    @e_2
    @o_2("UserApi/ChangePasswordAgent")
    b_2<GetLoginResponse> changePassword(
            @c_2("Agt_Id") String agentId,
            @c_2("Agt_Password") String agentPassword
    );

    @e_2
    @o_2("UserApi/UpdateAgent?")
    b_2<GetLoginResponse> updateAgent(
            @c_2("Agt_Id") String agentId,
            @c_2("Agt_Name") String agentName,
            @c_2("Agt_Email") String agentEmail
    );
}
