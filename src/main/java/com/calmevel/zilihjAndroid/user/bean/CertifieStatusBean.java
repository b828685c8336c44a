/*
 * Holds a certification state: agreement flag, auth status, name, ID card string, edit flag and
 * certifieStatus. It implements Serializable, and every field is a primitive or a String. The name
 * and idcard getters return "" for null or empty values.
 */
package com.calmevel.zilihjAndroid.user.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CertifieStatusBean implements Serializable {

    private int agree;
    private int authStatus;
    private String name;
    private String idcard;
    private int isEdit;
    private int certifieStatus;

    public int getAgree() {
        return agree;
    }

    public void setAgree(int agree) {
        this.agree = agree;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public String getName() {
        return TextUtils.isEmpty(name)?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcard() {
        return TextUtils.isEmpty(idcard)?"":idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public int getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(int isEdit) {
        this.isEdit = isEdit;
    }

    /**
     * True only when agree is exactly 1, so 0, 2 or any other value gives false.
     */
    public boolean isAgree() {
        return agree == 1;
    }

    /**
     * Follows the same rule as isAgree: only isEdit == 1 counts as editable.
     */
    public boolean isEditable() {
        return isEdit == 1;
    }

    public int getCertifieStatus() {
        return certifieStatus;
    }

    public void setCertifieStatus(int certifieStatus) {
        this.certifieStatus = certifieStatus;
    }
}
