/*
 * createIntent and parseResult share the output field, so both must run on the same contract
 * instance. The first call stores the Uri of a freshly inserted MediaStore image and sends it to
 * the crop app. The second call returns that Uri or null.
 */
package com.vallario.result.api.custom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;

import com.vallario.result.api.bean.CropPictureRequest;

/**
 * The system crop (com.android.camera.action.CROP) writing into a new MediaStore image; the result is
 * that image's Uri, or null when the crop was cancelled.
 */
public class CropPictureContract extends ActivityResultContract<CropPictureRequest, Uri> {
    private Uri output;

    @Override
    public Intent createIntent(Context context, CropPictureRequest input) {
        // The target row is created before the crop app runs, so that its Uri can be passed as
        // EXTRA_OUTPUT.
        output = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, input.getContentValues());
        Intent intent = new Intent("com.android.camera.action.CROP")
                .setDataAndType(input.getUri(), "image/*")
                .putExtra("crop", "true")
                .putExtra("aspectX", input.getAspectX())
                .putExtra("aspectY", input.getAspectY())
                .putExtra("outputX", input.getOutputX())
                .putExtra("outputY", input.getOutputY())
                .putExtra("scale", true)
                .putExtra("return-data", false)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // Grants the receiving app read and write access to the intent's data Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        // The returned Intent is ignored. With return-data false, the image is expected at output
        // rather than in the result.
        return resultCode == Activity.RESULT_OK ? output : null;
    }
}
