/*
 * A permission listener for the album choice. onGranted opens the system image picker from
 * picker's activity with request code 0x14, which EditUserIconActivity handles as a gallery pick.
 * onAlwaysDeniedData supplies the text for a permanent storage-permission denial.
 */
package com.calmevel.zilihjAndroid.user.activity;

import android.content.Intent;
import android.provider.MediaStore;

import com.calmevel.zilihjAndroid.common.utils.PermissionUtil;

public class AlbumPermissionCallback implements PermissionUtil.PermissionQuestListener {
    public final PickerClickListener picker;

    public AlbumPermissionCallback(PickerClickListener picker) {
        this.picker = picker;
    }

    @Override
    public void onGranted() {
        Intent pickImage = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // 0x14 must match the activity's REQUEST_CODE_PICK_IMAGE, or the result is ignored.
        picker.activity.startActivityForResult(pickImage, 0x14);
    }

    @Override
    public String onAlwaysDeniedData() {
        return "你还没有开启存储权限，开启后即可使用相册图片设置头像";
    }
}
