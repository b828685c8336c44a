/*
 * Holds an identity record with a name, an idcard string and front and back image URL strings. Its
 * getters return the stored values with no defaults, so any of them may be null, unlike
 * CertifieStatusBean, whose name and idcard getters return "".
 */
package com.calmevel.zilihjAndroid.user.bean;

public class UserIdCardBean {

    private String cardBackImgUrl;
    private String idcard;
    private String cardFrontImgUrl;
    private String name;

    public String getCardBackImgUrl() {
        return cardBackImgUrl;
    }

    public void setCardBackImgUrl(String cardBackImgUrl) {
        this.cardBackImgUrl = cardBackImgUrl;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getCardFrontImgUrl() {
        return cardFrontImgUrl;
    }

    public void setCardFrontImgUrl(String cardFrontImgUrl) {
        this.cardFrontImgUrl = cardFrontImgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
