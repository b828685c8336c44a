/*
 * Holds seven Strings of content, title, reward text and a qrcode value. Each getter returns its
 * field as stored, so any of them can be null.
 */
package com.calmevel.zilihjAndroid.user.bean;

import androidx.annotation.Keep;

/**
 * @Describe 企业微信二维码信息
 */

@Keep
public class WeComBean {

    /**
     * newContent and newRewardContent are separate fields beside content and rewardContent, and
     * nothing here chooses between them, so the caller decides which pair to show.
     */
    private String newContent;
    private String addContent;
    private String content;
    private String title;
    private String newRewardContent;
    private String rewardContent;
    private String qrcode;

    public String getNewContent() {
        return newContent;
    }

    public void setNewContent(String newContent) {
        this.newContent = newContent;
    }

    public String getAddContent() {
        return addContent;
    }

    public void setAddContent(String addContent) {
        this.addContent = addContent;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNewRewardContent() {
        return newRewardContent;
    }

    public void setNewRewardContent(String newRewardContent) {
        this.newRewardContent = newRewardContent;
    }

    public String getRewardContent() {
        return rewardContent;
    }

    public void setRewardContent(String rewardContent) {
        this.rewardContent = rewardContent;
    }

    /**
     * qrcode is only a String here, and this class does not check or decode it.
     */
    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

}
