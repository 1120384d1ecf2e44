/*
 * Holds a reply listing customers and can turn itself back into JSON. Gson fills the header fields
 * and each Datum row by the key named on every field. toJson() writes the same keys out again, so
 * a parsed reply keeps its original key names in a round trip. The allow-email and allow-SMS flags
 * arrive as integers rather than booleans and pass through unchanged.
 */
package com.syterio.etollfreeagent.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetListCustomer {
    @SerializedName("Id")
    private Integer id;
    @SerializedName("message")
    private String message;
    @SerializedName("statuscode")
    private Integer statuscode;
    /**
     * Null when the reply has no data array; getData() hands back this same list, so changes made
     * through it show up in later toJson() output.
     */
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
     * Builds a fresh Gson with default settings on each call, which leaves null fields out: a
     * reply with no data gives JSON with no data key, and each Datum is written with its Cust_
     * keys.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }

    /**
     * An inner class with an implicit reference to the enclosing response, so rows are created by
     * hand with response.new Datum().
     */
    public class Datum {
        @SerializedName("Cust_CreatedBy")
        private Double custCreatedBy;
        @SerializedName("Cust_CreatedDate")
        private String custCreatedDate;
        @SerializedName("Cust_Email")
        private String custEmail;
        /**
         * A Double, so id 15 reads as 15.0; use intValue() when it must be an integer.
         */
        @SerializedName("Cust_Id")
        private Double custId;
        /**
         * An Integer, not a Boolean, so a JSON true or false here makes parsing fail, and callers
         * must compare it as a number.
         */
        @SerializedName("Cust_IsAllowEmail")
        private Integer custIsAllowEmail;
        @SerializedName("Cust_IsAllowSMS")
        private Integer custIsAllowSMS;
        @SerializedName("Cust_Mobile")
        private String custMobile;
        @SerializedName("Cust_Name")
        private String custName;
        @SerializedName("Cust_SoftwareURL")
        private String custSoftwareURL;
        @SerializedName("Cust_Status")
        private Integer custStatus;
        @SerializedName("Cust_UpdatedBy")
        private Double custUpdatedBy;
        /**
         * Dates stay as server text and are never parsed here.
         */
        @SerializedName("Cust_UpdatedDate")
        private String custUpdatedDate;

        public Double getCustCreatedBy() {
            return custCreatedBy;
        }

        public String getCustCreatedDate() {
            return custCreatedDate;
        }

        public String getCustEmail() {
            return custEmail;
        }

        public Double getCustId() {
            return custId;
        }

        public Integer getCustIsAllowEmail() {
            return custIsAllowEmail;
        }

        public Integer getCustIsAllowSMS() {
            return custIsAllowSMS;
        }

        public String getCustMobile() {
            return custMobile;
        }

        public String getCustName() {
            return custName;
        }

        public String getCustSoftwareURL() {
            return custSoftwareURL;
        }

        public Integer getCustStatus() {
            return custStatus;
        }

        public Double getCustUpdatedBy() {
            return custUpdatedBy;
        }

        public String getCustUpdatedDate() {
            return custUpdatedDate;
        }

        public void setCustCreatedBy(Double custCreatedBy) {
            this.custCreatedBy = custCreatedBy;
        }

        public void setCustCreatedDate(String custCreatedDate) {
            this.custCreatedDate = custCreatedDate;
        }

        public void setCustEmail(String custEmail) {
            this.custEmail = custEmail;
        }

        public void setCustId(Double custId) {
            this.custId = custId;
        }

        /**
         * No range check: any Integer, null included, is stored as given.
         */
        public void setCustIsAllowEmail(Integer custIsAllowEmail) {
            this.custIsAllowEmail = custIsAllowEmail;
        }

        public void setCustIsAllowSMS(Integer custIsAllowSMS) {
            this.custIsAllowSMS = custIsAllowSMS;
        }

        public void setCustMobile(String custMobile) {
            this.custMobile = custMobile;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public void setCustSoftwareURL(String custSoftwareURL) {
            this.custSoftwareURL = custSoftwareURL;
        }

        public void setCustStatus(Integer custStatus) {
            this.custStatus = custStatus;
        }

        public void setCustUpdatedBy(Double custUpdatedBy) {
            this.custUpdatedBy = custUpdatedBy;
        }

        public void setCustUpdatedDate(String custUpdatedDate) {
            this.custUpdatedDate = custUpdatedDate;
        }

    }
}
