/*
 * Holds one ranking entry for a game: id, icon, name, score, open times, comment permission, jump
 * route, package, download details and customize fields. Public fields can be read and written
 * directly as well as through the matching accessors, and every accessor returns the stored value
 * with no null handling. @Keep stops shrinking from renaming members, and the class implements
 * Serializable, with every field a primitive or a String.
 */
package com.calmevel.zilihjAndroid.user.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * @Describe
 *  游戏播报榜单
 */

@Keep
public class GamePlayRankBean implements Serializable{

    public String gameId;
    public String appIcon;
    public String appName;
    /**
     * Holds a float score that is read and written as is; nothing here enforces a range.
     */
    public float appScore;
    public String openTime;
    public String permissionCommentDesc;
    public String jumpRoute;
    /**
     * permissionComment is an int stored separately from permissionCommentDesc, and nothing in
     * this class keeps the two consistent.
     */
    public int permissionComment;
    public String appPackage;
    /**
     * These three download fields are private, so unlike the public fields above they can be
     * reached only through their getters and setters.
     */
    private String appDownloadUrl; // 应用下载链接
    private String apkMd5; // apk包的md5
    private String appVersion; // 应用版本号
    /**
     * lastOpenTime is a String, while allOpenTime below is a long, so the two cannot be compared
     * without a conversion.
     */
    public String lastOpenTime;

    public long getAllOpenTime() {
        return allOpenTime;
    }

    public void setAllOpenTime(long allOpenTime) {
        this.allOpenTime = allOpenTime;
    }

    /**
     * This field is declared after its accessors, which has no effect on how the class behaves.
     */
    private long allOpenTime;

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    /**
     * showType is an int, and this class checks it against no fixed set of values.
     */
    private int showType;

    public String getLastOpenTime() {
        return lastOpenTime;
    }

    public void setLastOpenTime(String lastOpenTime) {
        this.lastOpenTime = lastOpenTime;
    }


    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }


    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public float getAppScore() {
        return appScore;
    }

    public void setAppScore(float appScore) {
        this.appScore = appScore;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getPermissionCommentDesc() {
        return permissionCommentDesc;
    }

    public void setPermissionCommentDesc(String permissionCommentDesc) {
        this.permissionCommentDesc = permissionCommentDesc;
    }

    public int getPermissionComment() {
        return permissionComment;
    }

    public void setPermissionComment(int permissionComment) {
        this.permissionComment = permissionComment;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public void setAppDownloadUrl(String appDownloadUrl) {
        this.appDownloadUrl = appDownloadUrl;
    }

    public String getApkMd5() {
        return apkMd5;
    }

    public void setApkMd5(String apkMd5) {
        this.apkMd5 = apkMd5;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getCustomizeIcon() {
        return customizeIcon;
    }

    public void setCustomizeIcon(String customizeIcon) {
        this.customizeIcon = customizeIcon;
    }

    public String getCustomizeName() {
        return customizeName;
    }

    public void setCustomizeName(String customizeName) {
        this.customizeName = customizeName;
    }

    public int getCustomizeStatus() {
        return customizeStatus;
    }

    public void setCustomizeStatus(int customizeStatus) {
        this.customizeStatus = customizeStatus;
    }

    /**
     * Like the download fields, the customize fields are private and can be changed only through
     * their setters.
     */
    private String customizeIcon;// 定制游戏配置图标
    private String customizeName;// 定制游戏配置名称
    private int customizeStatus; // 游戏定制配置状态

    public String getJumpRoute() {
        return jumpRoute;
    }

    public void setJumpRoute(String jumpRoute) {
        this.jumpRoute = jumpRoute;
    }
}
