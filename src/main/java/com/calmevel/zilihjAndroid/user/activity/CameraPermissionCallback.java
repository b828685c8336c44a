/*
 * A permission listener for the camera choice. onGranted starts an image capture that writes into
 * the activity's captureFile under request code 0x12, and the activity answers that result by
 * cropping the file. onAlwaysDeniedData supplies the text for a permanent camera-permission
 * denial.
 */
package com.calmevel.zilihjAndroid.user.activity;

import android.content.Intent;
import android.provider.MediaStore;

import com.blankj.utilcode.util.UriUtils;

import com.calmevel.zilihjAndroid.common.utils.PermissionUtil;

public class CameraPermissionCallback implements PermissionUtil.PermissionQuestListener {
    public final PickerClickListener picker;

    public CameraPermissionCallback(PickerClickListener picker) {
        this.picker = picker;
    }


    @Override
    public void onGranted() {
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera write the full photo to captureFile rather than return it,
        // so captureFile must already be set by createTempFiles.
        camera.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.file2Uri(picker.activity.captureFile));
        picker.activity.startActivityForResult(camera, 0x12);
    }

    @Override
    public String onAlwaysDeniedData() {
        return "你还没有开启相机权限，开启后即可拍照设置头像";
    }
}
