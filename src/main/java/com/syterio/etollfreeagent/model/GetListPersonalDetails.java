/*
 * Holds a reply listing personal-detail rows and can serialize itself back to JSON. Gson fills the
 * header and each Datum by the key named on every field, and toJson() writes those same keys back
 * out. Each row carries Per_Cust_Id with a name and software URL under Per_Cust_ keys, alongside
 * its own contact fields and status.
 */
package com.syterio.etollfreeagent.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetListPersonalDetails {
    @SerializedName("Id")
    private Integer id;
    @SerializedName("message")
    private String message;
    @SerializedName("statuscode")
    private Integer statuscode;
    /**
     * Null when the reply has no data array, so check for null before iterating.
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
     * Uses a new default Gson per call, so null fields are omitted and perCustName is written back
     * as whatever type it was read as.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }

    /**
     * A non-static inner class holding a reference to its response, so one built by hand needs
     * response.new Datum().
     */
    public class Datum {
        @SerializedName("Per_CreatedBy")
        private Double perCreatedBy;
        @SerializedName("Per_CreatedDate")
        private String perCreatedDate;
        /**
         * A Double like the other ids, so 3 reads as 3.0; use intValue() to compare it with an
         * integer.
         */
        @SerializedName("Per_Cust_Id")
        private Double perCustId;
        /**
         * Declared as Object, so Gson picks the Java type from the JSON value: a string gives a
         * String, a number a Double, an object a Map, and null stays null; check the type before
         * casting.
         */
        @SerializedName("Per_Cust_Name")
        private Object perCustName;
        @SerializedName("Per_Cust_SoftwareUrl")
        private String perCustSoftwareUrl;
        @SerializedName("Per_Email")
        private String perEmail;
        @SerializedName("Per_Id")
        private Double perId;
        @SerializedName("Per_Location")
        private String perLocation;
        @SerializedName("Per_Mobile")
        private String perMobile;
        @SerializedName("Per_Name")
        private String perName;
        /**
         * An Integer, so a fractional or boolean JSON value here makes parsing throw.
         */
        @SerializedName("Per_Status")
        private Integer perStatus;
        @SerializedName("Per_UpdatedBy")
        private Double perUpdatedBy;
        @SerializedName("Per_UpdatedDate")
        private String perUpdatedDate;

        public Double getPerCreatedBy() {
            return perCreatedBy;
        }

        public String getPerCreatedDate() {
            return perCreatedDate;
        }

        public Double getPerCustId() {
            return perCustId;
        }

        /**
         * Returns the raw Object as parsed, so toString() on a Double value gives text such as
         * "12.0".
         */
        public Object getPerCustName() {
            return perCustName;
        }

        public String getPerCustSoftwareUrl() {
            return perCustSoftwareUrl;
        }

        public String getPerEmail() {
            return perEmail;
        }

        public Double getPerId() {
            return perId;
        }

        public String getPerLocation() {
            return perLocation;
        }

        public String getPerMobile() {
            return perMobile;
        }

        public String getPerName() {
            return perName;
        }

        public Integer getPerStatus() {
            return perStatus;
        }

        public Double getPerUpdatedBy() {
            return perUpdatedBy;
        }

        public String getPerUpdatedDate() {
            return perUpdatedDate;
        }

        public void setPerCreatedBy(Double perCreatedBy) {
            this.perCreatedBy = perCreatedBy;
        }

        public void setPerCreatedDate(String perCreatedDate) {
            this.perCreatedDate = perCreatedDate;
        }

        public void setPerCustId(Double perCustId) {
            this.perCustId = perCustId;
        }

        /**
         * Accepts any object, and whatever is stored here is what toJson() writes for
         * Per_Cust_Name.
         */
        public void setPerCustName(Object perCustName) {
            this.perCustName = perCustName;
        }

        public void setPerCustSoftwareUrl(String perCustSoftwareUrl) {
            this.perCustSoftwareUrl = perCustSoftwareUrl;
        }

        public void setPerEmail(String perEmail) {
            this.perEmail = perEmail;
        }

        public void setPerId(Double perId) {
            this.perId = perId;
        }

        public void setPerLocation(String perLocation) {
            this.perLocation = perLocation;
        }

        public void setPerMobile(String perMobile) {
            this.perMobile = perMobile;
        }

        public void setPerName(String perName) {
            this.perName = perName;
        }

        public void setPerStatus(Integer perStatus) {
            this.perStatus = perStatus;
        }

        public void setPerUpdatedBy(Double perUpdatedBy) {
            this.perUpdatedBy = perUpdatedBy;
        }

        public void setPerUpdatedDate(String perUpdatedDate) {
            this.perUpdatedDate = perUpdatedDate;
        }

    }

}
