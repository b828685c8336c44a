package com.calmevel.zilihjAndroid.home.bean

import android.os.Parcel

import kotlinx.android.parcel.Parceler

object CardTextAlignmentParceler : Parceler<CardTextAlignment> {
    /**
     * Reordering the constants changes what stored ordinals mean. An out-of-range int throws an
     * index exception.
     */
    override fun create(parcel: Parcel): CardTextAlignment {
        // The value is written as the ordinal, so it is read back the same way
        return CardTextAlignment.values()[parcel.readInt()]
    }

    override fun CardTextAlignment.write(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }
}
