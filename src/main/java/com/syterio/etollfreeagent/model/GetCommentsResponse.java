/*
 * Holds a reply listing comments: an id, a message and a status code, plus rows that Gson fills
 * from the key named on each field. Each row pairs the comment text with its author, its creation
 * time, its own id and the Cmt_Tkt_Id it points to, all read through getters.
 */
package com.syterio.etollfreeagent.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCommentsResponse {
    @SerializedName("Id")
    private Integer id;
    @SerializedName("message")
    private String message;
    @SerializedName("statuscode")
    private Integer statuscode;
    /**
     * Null until the reply carries a data array, while an empty array yields an empty list, so
     * check for null before looping.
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
     * A non-static inner class, so a row made by hand needs response.new Datum(); unlike the
     * ticket rows it is not Serializable.
     */
    public class Datum {
        @SerializedName("Cmt_Comment")
        private String cmtComment;
        @SerializedName("Cmt_CreatedBy")
        private Double cmtCreatedBy;
        @SerializedName("Cmt_CreatedByName")
        private String cmtCreatedByName;
        @SerializedName("Cmt_CreatedDate")
        private String cmtCreatedDate;
        @SerializedName("Cmt_Id")
        private Double cmtId;
        /**
         * Ids are Double, so 7 in JSON reads as 7.0; use intValue() before matching it against
         * another id held as an int.
         */
        @SerializedName("Cmt_Tkt_Id")
        private Double cmtTktId;

        public String getCmtComment() {
            return cmtComment;
        }

        public Double getCmtCreatedBy() {
            return cmtCreatedBy;
        }

        public String getCmtCreatedByName() {
            return cmtCreatedByName;
        }

        /**
         * The creation time is kept as the raw text from the reply.
         */
        public String getCmtCreatedDate() {
            return cmtCreatedDate;
        }

        public Double getCmtId() {
            return cmtId;
        }

        public Double getCmtTktId() {
            return cmtTktId;
        }

        public void setCmtComment(String cmtComment) {
            this.cmtComment = cmtComment;
        }

        public void setCmtCreatedBy(Double cmtCreatedBy) {
            this.cmtCreatedBy = cmtCreatedBy;
        }

        public void setCmtCreatedByName(String cmtCreatedByName) {
            this.cmtCreatedByName = cmtCreatedByName;
        }

        public void setCmtCreatedDate(String cmtCreatedDate) {
            this.cmtCreatedDate = cmtCreatedDate;
        }

        public void setCmtId(Double cmtId) {
            this.cmtId = cmtId;
        }

        public void setCmtTktId(Double cmtTktId) {
            this.cmtTktId = cmtTktId;
        }

    }
}
