/*
 * Maps one JSON reply into a header of Id, message and statuscode, plus a data list of ticket
 * rows. Each row is a Datum whose fields Gson fills by matching the @SerializedName keys. Values
 * stay as Gson parsed them: identifiers as Double, dates as raw strings, and the mobile field as
 * whatever JSON type was sent. No method here validates, converts or derives anything, so
 * formatting and null handling fall to the code that reads the getters.
 */
package com.syterio.etollfreeagent.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson normally builds instances by reflection. The setters let code fill one by hand.
 */
public class GetListTicketIssueProductWise {

    @SerializedName("Id")
    private Integer id;
    @SerializedName("message")
    private String message;
    @SerializedName("statuscode")
    private Integer statuscode;
    @SerializedName("data")
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

    public Integer getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatuscode() {
        return statuscode;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatuscode(Integer statuscode) {
        this.statuscode = statuscode;
    }

    /**
     * Inner, not static, so outside code that builds one by hand writes reply.new Datum().
     */
    public class Datum {

        @SerializedName("Tkt_Agt_Id")
        private Double tktAgtId;
        @SerializedName("Tkt_Agt_Name")
        private String tktAgtName;
        @SerializedName("Tkt_CreatedBy")
        private Double tktCreatedBy;
        @SerializedName("Tkt_CreatedByName")
        private String tktCreatedByName;
        @SerializedName("Tkt_CreatedDate")
        private String tktCreatedDate;
        @SerializedName("Tkt_Cust_Id")
        private Double tktCustId;
        @SerializedName("Tkt_CustomerName")
        private String tktCustomerName;
        @SerializedName("Tkt_Date")
        private String tktDate;
        @SerializedName("Tkt_Description")
        private String tktDescription;
        @SerializedName("Tkt_DueDate")
        private String tktDueDate;
        @SerializedName("Tkt_Id")
        private Double tktId;
        @SerializedName("Tkt_Mobile")
        private Object tktMobile;
        @SerializedName("Tkt_ParentTicketId")
        private Double tktParentTicketId;
        @SerializedName("Tkt_Per_Id")
        private Double tktPerId;
        @SerializedName("Tkt_Pro_Id")
        private Double tktProId;
        @SerializedName("Tkt_Pro_Name")
        private String tktProName;
        @SerializedName("Tkt_SoftwareUrl")
        private String tktSoftwareUrl;
        @SerializedName("Tkt_Status")
        private Integer tktStatus;
        @SerializedName("Tkt_TicketNo")
        private Double tktTicketNo;
        @SerializedName("Tkt_Title")
        private String tktTitle;
        @SerializedName("Tkt_Tsrc_Id")
        private Double tktTsrcId;
        @SerializedName("Tkt_UpdatedBy")
        private Double tktUpdatedBy;
        @SerializedName("Tkt_UpdatedByName")
        private String tktUpdatedByName;
        @SerializedName("Tkt_UpdatedDate")
        private String tktUpdatedDate;

        public Double getTktAgtId() {
            return tktAgtId;
        }

        public String getTktAgtName() {
            return tktAgtName;
        }

        public Double getTktCreatedBy() {
            return tktCreatedBy;
        }

        public String getTktCreatedByName() {
            return tktCreatedByName;
        }

        public String getTktCreatedDate() {
            return tktCreatedDate;
        }

        public Double getTktCustId() {
            return tktCustId;
        }

        public String getTktCustomerName() {
            return tktCustomerName;
        }

        public String getTktDate() {
            return tktDate;
        }

        public String getTktDescription() {
            return tktDescription;
        }

        public String getTktDueDate() {
            return tktDueDate;
        }

        public Double getTktId() {
            return tktId;
        }

        /**
         * Returns the raw Object that Gson chose; see the field for the possible runtime types.
         */
        public Object getTktMobile() {
            return tktMobile;
        }

        public Double getTktParentTicketId() {
            return tktParentTicketId;
        }

        public Double getTktPerId() {
            return tktPerId;
        }

        public Double getTktProId() {
            return tktProId;
        }

        public String getTktProName() {
            return tktProName;
        }

        public String getTktSoftwareUrl() {
            return tktSoftwareUrl;
        }

        public Integer getTktStatus() {
            // May be null, so unboxing into an int without a check throws NullPointerException.
            return tktStatus;
        }

        public Double getTktTicketNo() {
            return tktTicketNo;
        }

        public String getTktTitle() {
            return tktTitle;
        }

        public Double getTktTsrcId() {
            return tktTsrcId;
        }

        public Double getTktUpdatedBy() {
            return tktUpdatedBy;
        }

        public String getTktUpdatedByName() {
            return tktUpdatedByName;
        }

        public String getTktUpdatedDate() {
            return tktUpdatedDate;
        }

        public void setTktAgtId(Double tktAgtId) {
            this.tktAgtId = tktAgtId;
        }

        public void setTktAgtName(String tktAgtName) {
            this.tktAgtName = tktAgtName;
        }

        public void setTktCreatedBy(Double tktCreatedBy) {
            this.tktCreatedBy = tktCreatedBy;
        }

        public void setTktCreatedByName(String tktCreatedByName) {
            this.tktCreatedByName = tktCreatedByName;
        }

        public void setTktCreatedDate(String tktCreatedDate) {
            this.tktCreatedDate = tktCreatedDate;
        }

        public void setTktCustId(Double tktCustId) {
            this.tktCustId = tktCustId;
        }

        public void setTktCustomerName(String tktCustomerName) {
            this.tktCustomerName = tktCustomerName;
        }

        public void setTktDate(String tktDate) {
            this.tktDate = tktDate;
        }

        public void setTktDescription(String tktDescription) {
            this.tktDescription = tktDescription;
        }

        public void setTktDueDate(String tktDueDate) {
            this.tktDueDate = tktDueDate;
        }

        public void setTktId(Double tktId) {
            this.tktId = tktId;
        }

        public void setTktMobile(Object tktMobile) {
            // Accepts any value, so a reader may get a type other than the String, Double, Map or
            // List that Gson itself would produce.
            this.tktMobile = tktMobile;
        }

        public void setTktParentTicketId(Double tktParentTicketId) {
            this.tktParentTicketId = tktParentTicketId;
        }

        public void setTktPerId(Double tktPerId) {
            this.tktPerId = tktPerId;
        }

        public void setTktProId(Double tktProId) {
            this.tktProId = tktProId;
        }

        public void setTktProName(String tktProName) {
            this.tktProName = tktProName;
        }

        public void setTktSoftwareUrl(String tktSoftwareUrl) {
            this.tktSoftwareUrl = tktSoftwareUrl;
        }

        public void setTktStatus(Integer tktStatus) {
            this.tktStatus = tktStatus;
        }

        public void setTktTicketNo(Double tktTicketNo) {
            this.tktTicketNo = tktTicketNo;
        }

        public void setTktTitle(String tktTitle) {
            this.tktTitle = tktTitle;
        }

        public void setTktTsrcId(Double tktTsrcId) {
            this.tktTsrcId = tktTsrcId;
        }

        public void setTktUpdatedBy(Double tktUpdatedBy) {
            this.tktUpdatedBy = tktUpdatedBy;
        }

        public void setTktUpdatedByName(String tktUpdatedByName) {
            this.tktUpdatedByName = tktUpdatedByName;
        }

        public void setTktUpdatedDate(String tktUpdatedDate) {
            // Stores the text as given; nothing checks it against the format of the other date
            // fields.
            this.tktUpdatedDate = tktUpdatedDate;
        }

    }
}
