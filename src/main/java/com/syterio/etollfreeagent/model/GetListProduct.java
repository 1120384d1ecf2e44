/*
 * Holds a reply listing products and can serialize itself back to JSON with the same keys. Gson
 * fills the header and each Datum by the key named on each field, and callers walk getData() to
 * read the rows.
 */
package com.syterio.etollfreeagent.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetListProduct {
    @SerializedName("Id")
    private Integer id;
    @SerializedName("message")
    private String message;
    @SerializedName("statuscode")
    private Integer statuscode;
    /**
     * Null when the reply lacks a data array, while an empty array gives an empty list.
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
     * Uses a new default Gson per call, which drops null fields, so a row missing Pro_Description
     * is written without that key.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }

    /**
     * An inner class tied to an enclosing response, so one created by hand needs response.new
     * Datum().
     */
    public class Datum {
        @SerializedName("Pro_CreatedBy")
        private Double proCreatedBy;
        @SerializedName("Pro_CreatedDate")
        private String proCreatedDate;
        @SerializedName("Pro_Description")
        private String proDescription;
        /**
         * A Double, so 9 in JSON reads as 9.0 and prints as "9.0"; use intValue() for an integer
         * id.
         */
        @SerializedName("Pro_Id")
        private Double proId;
        @SerializedName("Pro_Name")
        private String proName;
        /**
         * An Integer, so a fractional value in the reply makes parsing throw rather than round.
         */
        @SerializedName("Pro_Status")
        private Integer proStatus;
        @SerializedName("Pro_UpdatedBy")
        private Double proUpdatedBy;
        /**
         * Kept as the server's text and never parsed.
         */
        @SerializedName("Pro_UpdatedDate")
        private String proUpdatedDate;

        public Double getProCreatedBy() {
            return proCreatedBy;
        }

        public String getProCreatedDate() {
            return proCreatedDate;
        }

        public String getProDescription() {
            return proDescription;
        }

        public Double getProId() {
            return proId;
        }

        public String getProName() {
            return proName;
        }

        public Integer getProStatus() {
            return proStatus;
        }

        public Double getProUpdatedBy() {
            return proUpdatedBy;
        }

        public String getProUpdatedDate() {
            return proUpdatedDate;
        }

        public void setProCreatedBy(Double proCreatedBy) {
            this.proCreatedBy = proCreatedBy;
        }

        public void setProCreatedDate(String proCreatedDate) {
            this.proCreatedDate = proCreatedDate;
        }

        public void setProDescription(String proDescription) {
            this.proDescription = proDescription;
        }

        public void setProId(Double proId) {
            this.proId = proId;
        }

        public void setProName(String proName) {
            this.proName = proName;
        }

        public void setProStatus(Integer proStatus) {
            this.proStatus = proStatus;
        }

        /**
         * Stores null as given, and toJson() then leaves Pro_UpdatedBy out.
         */
        public void setProUpdatedBy(Double proUpdatedBy) {
            this.proUpdatedBy = proUpdatedBy;
        }

        /**
         * Accepts any string, with no date format check.
         */
        public void setProUpdatedDate(String proUpdatedDate) {
            this.proUpdatedDate = proUpdatedDate;
        }

    }

}
