/*
 * Holds a reply whose list pairs a status name with a status id, both kept as text.
 */
package com.syterio.etollfreeagent.model;

import java.util.List;

public class CommentStatusBean {

    /**
     * A primitive int, so an unset value reads 0, not null.
     */
    public int Id;
    public Object data;
    public List<ListBean> list;
    public String message;
    public int statuscode;

    public static class ListBean {

        public String Status_Name;
        public String Status_Id;

        public ListBean(String status_Name, String status_Id) {
            Status_Name = status_Name;
            Status_Id = status_Id;
        }
    }
}
