package com.vallario.result.api.bean

import android.content.ContentValues
import android.net.Uri

/**
 * What to crop (uri), the aspect ratio, the output size, and the MediaStore values of the output.
 */
data class CropPictureRequest(
    val uri: Uri,
    val aspectX: Int,
    val aspectY: Int,
    val outputX: Int,
    val outputY: Int,
    val contentValues: ContentValues
)
