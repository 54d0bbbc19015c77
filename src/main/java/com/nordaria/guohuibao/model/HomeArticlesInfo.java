/*
 * Models a response listing articles on top of the ErrorResponse fields. Each PkecArticlesBean
 * holds one article's id, title, author, image and link URLs, upload time and several loosely
 * typed extras. The list and every field are only stored and returned, with null or 0 as Java's
 * defaults when never set.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

public class HomeArticlesInfo extends ErrorResponse {
    /**
     * Null until setPkecArticles is called. The getter returns the stored list itself, not a copy.
     */
    private List<PkecArticlesBean> pkecArticles;

    public List<PkecArticlesBean> getPkecArticles() {
        return pkecArticles;
    }

    public void setPkecArticles(List<PkecArticlesBean> pkecArticles) {
        this.pkecArticles = pkecArticles;
    }

    /**
     * Static nested class, so article beans can be built without an enclosing HomeArticlesInfo.
     */
    public static class PkecArticlesBean {
        /**
         * articleAmount, articleContent, articleDiscussion, articleRemark and articleSort are
         * declared Object, so they take any value and need a check or cast when read.
         */
        private Object articleAmount;
        private String articleAuthor;
        private Object articleContent;
        /**
         * An int that reads 0 when unset. No method here filters the list on this value.
         */
        private int articleDeleted;
        private Object articleDiscussion;
        private int articleId;
        private String articleImgUrl;
        private Object articleRemark;
        /**
         * Despite its name, nothing here orders pkecArticles. The list keeps whatever order it was
         * set with.
         */
        private Object articleSort;
        private String articleTitle;
        /**
         * Kept as raw text, with no parsing, time zone or format handling, so any comparison by
         * time must be done by the caller.
         */
        private String articleUploadTime;
        private String articleUrl;

        public Object getArticleAmount() {
            return articleAmount;
        }

        public void setArticleAmount(Object articleAmount) {
            this.articleAmount = articleAmount;
        }

        public String getArticleAuthor() {
            return articleAuthor;
        }

        public void setArticleAuthor(String articleAuthor) {
            this.articleAuthor = articleAuthor;
        }

        public Object getArticleContent() {
            return articleContent;
        }

        public void setArticleContent(Object articleContent) {
            this.articleContent = articleContent;
        }

        public int getArticleDeleted() {
            return articleDeleted;
        }

        public void setArticleDeleted(int articleDeleted) {
            this.articleDeleted = articleDeleted;
        }

        public Object getArticleDiscussion() {
            return articleDiscussion;
        }

        public void setArticleDiscussion(Object articleDiscussion) {
            this.articleDiscussion = articleDiscussion;
        }

        public int getArticleId() {
            return articleId;
        }

        public void setArticleId(int articleId) {
            this.articleId = articleId;
        }

        public String getArticleImgUrl() {
            return articleImgUrl;
        }

        public void setArticleImgUrl(String articleImgUrl) {
            this.articleImgUrl = articleImgUrl;
        }

        public Object getArticleRemark() {
            return articleRemark;
        }

        public void setArticleRemark(Object articleRemark) {
            this.articleRemark = articleRemark;
        }

        public Object getArticleSort() {
            return articleSort;
        }

        public void setArticleSort(Object articleSort) {
            this.articleSort = articleSort;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public String getArticleUploadTime() {
            return articleUploadTime;
        }

        public void setArticleUploadTime(String articleUploadTime) {
            this.articleUploadTime = articleUploadTime;
        }

        public String getArticleUrl() {
            return articleUrl;
        }

        public void setArticleUrl(String articleUrl) {
            this.articleUrl = articleUrl;
        }
    }
}
