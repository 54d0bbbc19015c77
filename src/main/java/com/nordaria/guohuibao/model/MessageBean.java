/*
 * Holds one in-app notice as six strings, including its read flag and status, filled in by the
 * constructor and changeable through the setters; unlike the other models in this package, it has
 * no ErrorResponse parent.
 */
package com.nordaria.guohuibao.model;

public class MessageBean {

    // 站内信息Id
    private String noticeId;
    // 站内信息标题
    private String noticeTitle;
    // 站内信息内容
    private String noticeContent;
    //    站内信息发送时间
    private String noeTime;
    //    已读
    private String isRead;
    //    站内信息状态
    private String noticeStatus;

    /**
     * The only constructor, so every instance is built with all six values in this order; the
     * arguments are stored as given, so a null stays null.
     */
    public MessageBean(String noticeId, String noticeTitle, String noticeContent, String noeTime, String isRead, String noticeStatus) {
        this.noticeId = noticeId;
        this.noticeTitle = noticeTitle;
        this.noticeContent = noticeContent;
        this.noeTime = noeTime;
        this.isRead = isRead;
        this.noticeStatus = noticeStatus;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getNoeTime() {
        return noeTime;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getNoticeStatus() {
        return noticeStatus;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    /**
     * isRead is a String, so the read state is compared as text rather than as a boolean.
     */
    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public void setNoeTime(String noeTime) {
        this.noeTime = noeTime;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public void setNoticeStatus(String noticeStatus) {
        this.noticeStatus = noticeStatus;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }
}
