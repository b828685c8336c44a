/*
 * Parceler that stores a CardWritingDirection as one int: write puts 0 for HORIZONTAL and 1
 * otherwise, and create reads it back through fromInt.
 */
package com.calmevel.zilihjAndroid.home.bean

import android.os.Parcel
import kotlinx.android.parcel.Parceler

object CardWritingDirectionParceler : Parceler<CardWritingDirection> {
    override fun create(parcel: Parcel): CardWritingDirection {
        // 使用Parcel的readInt()方法读取整数并转换为CardWritingDirection
        val value = parcel.readInt()
        // An int other than 0 or 1 makes this throw IllegalArgumentException.
        return CardWritingDirection.fromInt(value)
    }

    override fun CardWritingDirection.write(parcel: Parcel, flags: Int) {
        // 使用Parcel的writeInt()方法写入整数，编码与fromInt()一致
        parcel.writeInt(if (this == CardWritingDirection.HORIZONTAL) 0 else 1)
    }
}
