/*
 * Handles the two avatar-picker dialog choices for EditUserIconActivity. The first asks
 * PermissionUtil for camera and storage permissions with CameraPermissionCallback as the listener.
 * The second asks for storage only, with AlbumPermissionCallback. Both callbacks reach the
 * activity and its captureFile through the activity field.
 */
package com.calmevel.zilihjAndroid.user.activity;

import android.Manifest;

import com.calmevel.zilihjAndroid.user.widget.BottomSelectDialog;

import com.calmevel.zilihjAndroid.common.utils.PermissionUtil;

public class PickerClickListener implements BottomSelectDialog.OnParamClick {
    public final EditUserIconActivity activity;

    public PickerClickListener(EditUserIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParam1Click() {
        // The camera path also requests storage permissions, because the capture writes into
        // captureFile.
        PermissionUtil.requestPermission(activity.getContext(),
                new CameraPermissionCallback(this), Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onParam2Click() {
        PermissionUtil.requestPermission(activity.getContext(),
                new AlbumPermissionCallback(this),
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);

    }

}
