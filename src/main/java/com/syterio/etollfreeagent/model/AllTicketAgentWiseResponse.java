/*
 * Carries one server reply listing tickets: a header of id, message and status code, plus a list
 * of ticket rows. Gson fills both levels by matching each JSON key to the @SerializedName on a
 * field. A key spelled differently in the reply is ignored and leaves its field null rather than
 * failing. Callers read the header and then walk getData() through each Datum's getters. The
 * setters let an instance be built or altered by hand, and both classes implement Serializable so
 * a reply can go through Java serialization.
 */
package com.syterio.etollfreeagent.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AllTicketAgentWiseResponse implements Serializable {
    /**
     * Header fields are boxed Integers, so a key missing from the reply stays null, and unboxing
     * it into an int throws NullPointerException.
     */
    @SerializedName("Id")
    private Integer id;
    @SerializedName("message")
    private String message;
    @SerializedName("statuscode")
    private Integer statuscode;
    /**
     * Stays null when the reply has no data key or sends data as null, while an empty JSON array
     * gives an empty list, so callers must check for null before iterating.
     */
    @SerializedName("data")
    private List<Datum> data = null;

    /**
     * Returns the field's own list, so a change made through this reference is seen by every later
     * reader of this response.
     */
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

    /**
     * Stores the caller's list by reference with no null check, so passing null puts the response
     * back in the no-data state.
     */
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
     * A non-static inner class, so each row holds a reference to its enclosing response and one
     * built by hand needs response.new Datum(). Serializing a single row also writes out the
     * enclosing response, which is why both classes must stay Serializable.
     */
    public class Datum implements Serializable {
        @SerializedName("Tkt_Agt_Id")
        private Double tktAgtId;
        @SerializedName("Tkt_Agt_Name")
        private String tktAgtName;
        @SerializedName("Tkt_CreatedBy")
        private Double tktCreatedBy;
        @SerializedName("Tkt_CreatedByName")
        private String tktCreatedByName;
        /**
         * Dates are kept exactly as the server text and never parsed here, so formatting or
         * comparing them needs parsing first.
         */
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
        private String tktMobile;
        @SerializedName("Tkt_ParentTicketId")
        private Double tktParentTicketId;
        @SerializedName("Tkt_Per_Id")
        private Double tktPerId;
        @SerializedName("Tkt_Per_Name")
        private String tktPerName;
        @SerializedName("Tkt_Pro_Id")
        private Double tktProId;
        @SerializedName("Tkt_Pro_Name")
        private String tktProName;
        /**
         * Kept as plain text with no checks, so it may be empty or null.
         */
        @SerializedName("Tkt_SoftwareUrl")
        private String tktSoftwareUrl;
        /**
         * Status is the only Integer in the row, so a fractional or boolean JSON value here makes
         * Gson throw during parsing instead of rounding.
         */
        @SerializedName("Tkt_Status")
        private Integer tktStatus;
        /**
         * The ticket number is a Double as well: 1005 in JSON becomes 1005.0, and values above
         * 2^53 lose exact digits, so display code should format it as a whole number.
         */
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

        /**
         * Getters return stored values as they are, including null for any key absent from the
         * reply, and apply no defaults.
         */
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

        public String getTktMobile() {
            return tktMobile;
        }

        public Double getTktParentTicketId() {
            return tktParentTicketId;
        }

        public Double getTktPerId() {
            return tktPerId;
        }

        public String getTktPerName() {
            return tktPerName;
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

        /**
         * Setters replace one field each with no checks and never touch the enclosing response.
         */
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

        public void setTktMobile(String tktMobile) {
            this.tktMobile = tktMobile;
        }

        public void setTktParentTicketId(Double tktParentTicketId) {
            this.tktParentTicketId = tktParentTicketId;
        }

        public void setTktPerId(Double tktPerId) {
            this.tktPerId = tktPerId;
        }

        public void setTktPerName(String tktPerName) {
            this.tktPerName = tktPerName;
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

        /**
         * Takes a boxed Integer, so null clears the status rather than setting 0.
         */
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
            this.tktUpdatedDate = tktUpdatedDate;
        }

    }
}
