/*
 * Maps a JSON reply of Id, message, statuscode and a data list of ticket rows keyed Tkt_, with
 * Gson filling each field from its @SerializedName key. Both the reply and its Datum rows
 * implement Serializable, so a parsed reply can be written whole with Java object serialization.
 * The row fields match those of GetListTicketIssueProductWise except that there is no Tkt_Mobile
 * field. A Tkt_Mobile key in the JSON is therefore ignored here.
 */
package com.syterio.etollfreeagent.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Serializing the whole object works only because Datum also implements Serializable. The List
 * that Gson creates is an ArrayList, which is serializable too.
 */
public class TopTenTicketAgentWiseResponse implements Serializable {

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
     * As a non-static inner class, it holds a hidden reference to its enclosing reply. Serializing
     * a single Datum therefore also writes that whole reply and its full data list.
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

        /**
         * Returns the boxed value, so double d = getTktId() throws NullPointerException when the
         * id is null.
         */
        public Double getTktId() {
            return tktId;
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
            // Null when absent, so unbox or switch on it only after a null check; a switch on a
            // null Integer throws NullPointerException.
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

        /**
         * Like the other setters, it stores the value as given, with no format check.
         */
        public void setTktUpdatedDate(String tktUpdatedDate) {
            this.tktUpdatedDate = tktUpdatedDate;
        }

    }
}
