/*
 * Carries a login configuration of one flag and twelve strings (URLs, script strings and success
 * prefixes) so it can pass between Android components as a Parcelable. Fields are filled either
 * through setters or by reading back a Parcel. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, because a Parcel holds values by position and not by name.
 * CREATOR is the static entry Android uses to rebuild instances. No field is checked or defaulted,
 * so any string may be null.
 */
package com.calmevel.zilihjAndroid.common.basegame;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class QQLoginConfigBean implements Parcelable {
    private boolean useOfficial;
    private String wzryLoginUrl;
    private String jsUser;
    private String jsPass;
    private String jsWzyd;
    private String jsDelCookie;
    private String wzrySuccPre;
    private String wzydSuccPre;
    private String cookieUrl;
    private String wzydLoginUrl;
    private String certInitUrl;
    private String certInitSuccUrl;
    private String certResultUrl;


    public String getCertInitSuccUrl() {
        return certInitSuccUrl;
    }

    public String getCertInitUrl() {
        return certInitUrl;
    }

    public String getCertResultUrl() {
        return certResultUrl;
    }

    public String getCookieUrl() {
        return cookieUrl;
    }

    public String getJsDelCookie() {
        return jsDelCookie;
    }

    public String getJsPass() {
        return jsPass;
    }

    public String getJsUser() {
        return jsUser;
    }

    public String getJsWzyd() {
        return jsWzyd;
    }

    public String getWzryLoginUrl() {
        return wzryLoginUrl;
    }

    public String getWzrySuccPre() {
        return wzrySuccPre;
    }

    public String getWzydLoginUrl() {
        return wzydLoginUrl;
    }

    public String getWzydSuccPre() {
        return wzydSuccPre;
    }

    public boolean isUseOfficial() {
        return useOfficial;
    }

    public void setCertInitSuccUrl(String certInitSuccUrl) {
        this.certInitSuccUrl = certInitSuccUrl;
    }

    public void setCertInitUrl(String certInitUrl) {
        this.certInitUrl = certInitUrl;
    }

    public void setCertResultUrl(String certResultUrl) {
        this.certResultUrl = certResultUrl;
    }

    public void setCookieUrl(String cookieUrl) {
        this.cookieUrl = cookieUrl;
    }

    public void setJsDelCookie(String jsDelCookie) {
        this.jsDelCookie = jsDelCookie;
    }

    public void setJsPass(String jsPass) {
        this.jsPass = jsPass;
    }

    public void setJsUser(String jsUser) {
        this.jsUser = jsUser;
    }

    public void setJsWzyd(String jsWzyd) {
        this.jsWzyd = jsWzyd;
    }

    public void setUseOfficial(boolean useOfficial) {
        this.useOfficial = useOfficial;
    }

    public void setWzryLoginUrl(String wzryLoginUrl) {
        this.wzryLoginUrl = wzryLoginUrl;
    }

    public void setWzrySuccPre(String wzrySuccPre) {
        this.wzrySuccPre = wzrySuccPre;
    }

    public void setWzydLoginUrl(String wzydLoginUrl) {
        this.wzydLoginUrl = wzydLoginUrl;
    }

    public void setWzydSuccPre(String wzydSuccPre) {
        this.wzydSuccPre = wzydSuccPre;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor that would need the
        // CONTENTS_FILE_DESCRIPTOR bit.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The boolean is written as a byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        parcel.writeByte(this.useOfficial ? (byte) 1 : (byte) 0);
        // The strings follow in a fixed order that the Parcel constructor repeats exactly. A new
        // field must go at the same position in both, or every later string is read into the wrong
        // field.
        parcel.writeString(this.wzryLoginUrl);
        parcel.writeString(this.jsUser);
        parcel.writeString(this.jsPass);
        parcel.writeString(this.jsWzyd);
        parcel.writeString(this.jsDelCookie);
        parcel.writeString(this.wzrySuccPre);
        parcel.writeString(this.wzydSuccPre);
        parcel.writeString(this.cookieUrl);
        parcel.writeString(this.wzydLoginUrl);
        parcel.writeString(this.certInitUrl);
        parcel.writeString(this.certInitSuccUrl);
        parcel.writeString(this.certResultUrl);
    }

    /**
     * Leaves the flag false and every string null, to be filled by the setters.
     */
    public QQLoginConfigBean() {
    }

    /**
     * Rebuilds an instance by reading the byte and then the twelve strings, in the order
     * writeToParcel wrote them.
     */
    public QQLoginConfigBean(Parcel parcel) {
        this.useOfficial = parcel.readByte() != 0;
        this.wzryLoginUrl = parcel.readString();
        this.jsUser = parcel.readString();
        this.jsPass = parcel.readString();
        this.jsWzyd = parcel.readString();
        this.jsDelCookie = parcel.readString();
        this.wzrySuccPre = parcel.readString();
        this.wzydSuccPre = parcel.readString();
        this.cookieUrl = parcel.readString();
        this.wzydLoginUrl = parcel.readString();
        this.certInitUrl = parcel.readString();
        this.certInitSuccUrl = parcel.readString();
        this.certResultUrl = parcel.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to unparcel the class; newArray
     * only allocates an array of nulls of the requested size.
     */
    public static final Creator<QQLoginConfigBean> CREATOR = new Creator<QQLoginConfigBean>() {
        @Override
        public QQLoginConfigBean createFromParcel(Parcel in) {
            return new QQLoginConfigBean(in);
        }

        @Override
        public QQLoginConfigBean[] newArray(int size) {
            return new QQLoginConfigBean[size];
        }
    };
}
