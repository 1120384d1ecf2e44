/*
 * Maps a JSON reply into Gson-filled fields: a header of Id, message and statuscode, and a data
 * list of items, each holding an id, a name and a count under the Pro_ keys. The getters and
 * setters only store and return values.
 */
package com.syterio.etollfreeagent.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetListTicketIssueCountProductWise {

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
     * Non-static inner class, so code outside the class must build one as reply.new Datum().
     */
    public class Datum {

        @SerializedName("Pro_Count")
        private Integer proCount;
        @SerializedName("Pro_Id")
        private Integer proId;
        @SerializedName("Pro_Name")
        private String proName;

        public Integer getProCount() {
            return proCount;
        }

        public Integer getProId() {
            return proId;
        }

        public String getProName() {
            return proName;
        }

        public void setProCount(Integer proCount) {
            this.proCount = proCount;
        }

        public void setProId(Integer proId) {
            this.proId = proId;
        }

        public void setProName(String proName) {
            this.proName = proName;
        }

    }
}
