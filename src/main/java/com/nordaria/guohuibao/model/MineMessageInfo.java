/*
 * Holds a list of notices on top of the ErrorResponse fields, together with a total count and a
 * newTime string. The three values are set independently, so total need not equal
 * noticeList.size(), and newTime is not computed from the entries. Each NoticeList entry carries
 * its notice fields without checks or conversions.
 */
package com.nordaria.guohuibao.model;

import java.util.ArrayList;

public class MineMessageInfo extends ErrorResponse {

    private String newTime;
    /**
     * Stored as received rather than counted, so it can differ from the list, for example a total
     * of 25 while noticeList holds 10 entries.
     */
    private int total;
    /**
     * Null until set; getNoticeList returns this same list, so callers share it rather than
     * getting a copy.
     */
    private ArrayList<NoticeList> noticeList;

    public String getNewTime() {
        return newTime;
    }

    public ArrayList<NoticeList> getNoticeList() {
        return noticeList;
    }

    public int getTotal() {
        return total;
    }

    public void setNewTime(String newTime) {
        this.newTime = newTime;
    }

    public void setNoticeList(ArrayList<NoticeList> noticeList) {
        this.noticeList = noticeList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * An inner class, so each NoticeList instance needs an enclosing MineMessageInfo.
     */
    public class NoticeList{

        private String noticeContent;
        private String noticeCreateTime;
        /**
         * noticeDelete, noticeStatus and noticeType are unchecked ints, and an unset one reads 0.
         */
        private int noticeDelete;
        /**
         * noticeId is an int here, while MessageBean keeps its noticeId as a String, so moving ids
         * between the two needs a conversion.
         */
        private int noticeId;
        private int noticeStatus;
        private String noticeTaskId;
        private String noticeTime;
        /**
         * A numeric timestamp kept next to the string times noticeTime, noticeCreateTime and
         * noticeUpdateTime; nothing keeps them consistent, and sorting by this long avoids parsing
         * text.
         */
        private long noticeTimestamp;
        private String noticeTitle;
        private int noticeType;
        private String noticeUpdateTime;

        public String getNoticeContent() {
            return noticeContent;
        }

        public String getNoticeCreateTime() {
            return noticeCreateTime;
        }

        public int getNoticeDelete() {
            return noticeDelete;
        }

        public int getNoticeId() {
            return noticeId;
        }

        public int getNoticeStatus() {
            return noticeStatus;
        }

        public String getNoticeTaskId() {
            return noticeTaskId;
        }

        public String getNoticeTime() {
            return noticeTime;
        }

        public long getNoticeTimestamp() {
            return noticeTimestamp;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public int getNoticeType() {
            return noticeType;
        }

        public String getNoticeUpdateTime() {
            return noticeUpdateTime;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }

        public void setNoticeCreateTime(String noticeCreateTime) {
            this.noticeCreateTime = noticeCreateTime;
        }

        public void setNoticeDelete(int noticeDelete) {
            this.noticeDelete = noticeDelete;
        }

        public void setNoticeId(int noticeId) {
            this.noticeId = noticeId;
        }

        public void setNoticeStatus(int noticeStatus) {
            this.noticeStatus = noticeStatus;
        }

        public void setNoticeTaskId(String noticeTaskId) {
            this.noticeTaskId = noticeTaskId;
        }

        public void setNoticeTime(String noticeTime) {
            this.noticeTime = noticeTime;
        }

        public void setNoticeTimestamp(long noticeTimestamp) {
            this.noticeTimestamp = noticeTimestamp;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public void setNoticeType(int noticeType) {
            this.noticeType = noticeType;
        }

        public void setNoticeUpdateTime(String noticeUpdateTime) {
            this.noticeUpdateTime = noticeUpdateTime;
        }
    }
}
