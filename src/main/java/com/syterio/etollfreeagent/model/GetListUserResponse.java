/*
 * Maps a JSON reply of Id, message, statuscode and a data list of Agt_ records, with Gson filling
 * each Datum through its @SerializedName annotations. toJson turns the whole object back into JSON
 * under the same keys, so a parsed reply can be re-serialized to a string. The getters and setters
 * do no checking.
 */
package com.syterio.etollfreeagent.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetListUserResponse {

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

    public String toJson() {
        return new Gson().toJson(this);
    }

    /**
     * Inner class: Gson fills it during parsing, and outside code needs reply.new Datum() to make
     * one.
     */
    public class Datum {

        @SerializedName("Agt_CreatedBy")
        private Double agtCreatedBy;
        @SerializedName("Agt_CreatedDate")
        private String agtCreatedDate;
        @SerializedName("Agt_Email")
        private String agtEmail;
        @SerializedName("Agt_Id")
        private Double agtId;
        @SerializedName("Agt_IsActiveInMobile")
        private Integer agtIsActiveInMobile;
        @SerializedName("Agt_Mobile")
        private String agtMobile;
        @SerializedName("Agt_Name")
        private String agtName;
        @SerializedName("Agt_Password")
        private String agtPassword;
        @SerializedName("Agt_Status")
        private Integer agtStatus;
        @SerializedName("Agt_UpdatedBy")
        private Double agtUpdatedBy;
        @SerializedName("Agt_UpdatedDate")
        private String agtUpdatedDate;
        @SerializedName("Agt_UserName")
        private String agtUserName;

        public Double getAgtCreatedBy() {
            return agtCreatedBy;
        }

        public String getAgtCreatedDate() {
            return agtCreatedDate;
        }

        public String getAgtEmail() {
            return agtEmail;
        }

        public Double getAgtId() {
            return agtId;
        }

        public Integer getAgtIsActiveInMobile() {
            return agtIsActiveInMobile;
        }

        public String getAgtMobile() {
            return agtMobile;
        }

        public String getAgtName() {
            return agtName;
        }

        public String getAgtPassword() {
            return agtPassword;
        }

        public Integer getAgtStatus() {
            return agtStatus;
        }

        public Double getAgtUpdatedBy() {
            return agtUpdatedBy;
        }

        public String getAgtUpdatedDate() {
            return agtUpdatedDate;
        }

        public String getAgtUserName() {
            return agtUserName;
        }

        public void setAgtCreatedBy(Double agtCreatedBy) {
            this.agtCreatedBy = agtCreatedBy;
        }

        public void setAgtCreatedDate(String agtCreatedDate) {
            this.agtCreatedDate = agtCreatedDate;
        }

        public void setAgtEmail(String agtEmail) {
            this.agtEmail = agtEmail;
        }

        public void setAgtId(Double agtId) {
            this.agtId = agtId;
        }

        public void setAgtIsActiveInMobile(Integer agtIsActiveInMobile) {
            this.agtIsActiveInMobile = agtIsActiveInMobile;
        }

        public void setAgtMobile(String agtMobile) {
            this.agtMobile = agtMobile;
        }

        public void setAgtName(String agtName) {
            this.agtName = agtName;
        }

        public void setAgtPassword(String agtPassword) {
            this.agtPassword = agtPassword;
        }

        public void setAgtStatus(Integer agtStatus) {
            this.agtStatus = agtStatus;
        }

        public void setAgtUpdatedBy(Double agtUpdatedBy) {
            this.agtUpdatedBy = agtUpdatedBy;
        }

        public void setAgtUpdatedDate(String agtUpdatedDate) {
            this.agtUpdatedDate = agtUpdatedDate;
        }

        public void setAgtUserName(String agtUserName) {
            this.agtUserName = agtUserName;
        }

    }
}
