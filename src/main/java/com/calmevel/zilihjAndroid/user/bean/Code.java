/*
 * Groups int request codes in one interface. The eight values run from 17 to 24 with no repeats,
 * so each request can be told apart by its value.
 */
package com.calmevel.zilihjAndroid.user.bean;

public interface Code {

    public static final int REQUEST_COMMENT_PUBLISH_CODE = 17;
    public static final int REQUEST_SYSTEM_CAMERA = 18;
    public static final int REQUEST_SYSTEM_CROP = 19;
    public static final int REQUEST_SYSTEM_GALLERY = 20;
    public static final int REQUEST_USER_INVITE = 21;
    public static final int REQUEST_USER_COMMENT = 23;
    public static final int REQUEST_USER_VIDEO = 24;
    public static final int USAGE_STATS_CODE = 22;
}
