/*
 * Parcelable so it can travel in an Intent. New carries an optional detail bean, and Edit carries
 * the motto id.
 */
package com.calmevel.zilihjAndroid.motto

import android.os.Parcelable
import com.calmevel.zilihjAndroid.store.bean.MottoBookDetailBean
import kotlinx.parcelize.Parcelize

sealed interface CreateMottoType : Parcelable {
    @Parcelize
    data class New(val bean: MottoBookDetailBean?) : CreateMottoType
    @Parcelize
    data class Edit(val mottoId: String) : CreateMottoType
}
