/*
 * Holds a reply listing source rows and can serialize itself back to JSON. Gson fills the header
 * and each Datum by the key named on every field, and toJson() writes the same keys out. Callers
 * read the rows through getData().
 */
package com.syterio.etollfreeagent.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetListSource {

    @SerializedName("Id")
    private Integer id;
    @SerializedName("message")
    private String message;
    @SerializedName("statuscode")
    private Integer statuscode;
    /**
     * Null until a data array is read, while an empty array gives an empty list, so check for null
     * before looping.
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
     * Uses a fresh default Gson each call, so null fields are left out of the output.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }

    /**
     * A non-static inner class, so a row built by hand needs response.new Datum() and keeps a
     * reference to that response.
     */
    public class Datum {
        @SerializedName("Tsrc_CreatedBy")
        private Double tsrcCreatedBy;
        @SerializedName("Tsrc_CreatedDate")
        private String tsrcCreatedDate;
        @SerializedName("Tsrc_Description")
        private String tsrcDescription;
        /**
         * A Double id, so 4 reads as 4.0 and String.valueOf gives "4.0"; use intValue() when an
         * integer is needed.
         */
        @SerializedName("Tsrc_Id")
        private Double tsrcId;
        @SerializedName("Tsrc_Name")
        private String tsrcName;
        /**
         * An Integer, so a fractional or boolean JSON value here makes Gson throw during parsing.
         */
        @SerializedName("Tsrc_Status")
        private Integer tsrcStatus;
        @SerializedName("Tsrc_UpdatedBy")
        private Double tsrcUpdatedBy;
        /**
         * Raw text from the reply, with no date parsing in this class.
         */
        @SerializedName("Tsrc_UpdatedDate")
        private String tsrcUpdatedDate;

        public Double getTsrcCreatedBy() {
            return tsrcCreatedBy;
        }

        public String getTsrcCreatedDate() {
            return tsrcCreatedDate;
        }

        public String getTsrcDescription() {
            return tsrcDescription;
        }

        public Double getTsrcId() {
            return tsrcId;
        }

        public String getTsrcName() {
            return tsrcName;
        }

        public Integer getTsrcStatus() {
            return tsrcStatus;
        }

        public Double getTsrcUpdatedBy() {
            return tsrcUpdatedBy;
        }

        public String getTsrcUpdatedDate() {
            return tsrcUpdatedDate;
        }

        public void setTsrcCreatedBy(Double tsrcCreatedBy) {
            this.tsrcCreatedBy = tsrcCreatedBy;
        }

        public void setTsrcCreatedDate(String tsrcCreatedDate) {
            this.tsrcCreatedDate = tsrcCreatedDate;
        }

        public void setTsrcDescription(String tsrcDescription) {
            this.tsrcDescription = tsrcDescription;
        }

        /**
         * No check on the value: null is stored and later left out of toJson().
         */
        public void setTsrcId(Double tsrcId) {
            this.tsrcId = tsrcId;
        }

        public void setTsrcName(String tsrcName) {
            this.tsrcName = tsrcName;
        }

        public void setTsrcStatus(Integer tsrcStatus) {
            this.tsrcStatus = tsrcStatus;
        }

        public void setTsrcUpdatedBy(Double tsrcUpdatedBy) {
            this.tsrcUpdatedBy = tsrcUpdatedBy;
        }

        public void setTsrcUpdatedDate(String tsrcUpdatedDate) {
            this.tsrcUpdatedDate = tsrcUpdatedDate;
        }

    }

}
