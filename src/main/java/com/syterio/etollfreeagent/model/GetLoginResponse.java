/*
 * Maps a JSON reply into Id, message, statuscode and a data list of Agt_ records, binding each
 * field to its key through @SerializedName for Gson. The record layout matches GetListUserResponse
 * field for field. The two Datum types are still separate classes, so a record of one cannot be
 * passed where the other is expected without copying each field. There is no toJson here, and the
 * getters and setters carry no logic.
 */
package com.syterio.etollfreeagent.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetLoginResponse {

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
     * Inner class, so building one by hand needs an outer instance: reply.new Datum().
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
            // Returns null when the key was absent, so a test that unboxes it needs a null check
            // first.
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
            // Like the other setters, it stores the value with no trimming or checks.
            this.agtUserName = agtUserName;
        }

    }
}
