/*
 * Holds a list of comment entries next to the ErrorResponse fields. Each CommentListBean keeps
 * text, a rate, a time string and a user name exactly as set.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

public class ProductCommentInfo extends ErrorResponse{

    /**
     * Null until setCommentList runs, and getCommentList returns that same list, so callers must
     * guard against null before iterating.
     */
    private List<CommentListBean> commentList;

    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentListBean> commentList) {
        this.commentList = commentList;
    }

    public static class CommentListBean {
        /**
         * context : jk
         * rate : 3
         * commentTime : 2018-03-24 02:04
         * userName : uu
         */

        private String context;
        /**
         * An int, so an entry with no rate reads 0, which is indistinguishable from an explicit
         * zero rating.
         */
        private int rate;
        private String commentTime;
        private String userName;

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
