package com.calmevel.zilihjAndroid.home.bean

import android.os.Parcel

import kotlinx.android.parcel.Parceler

object CardContentLocationParceler : Parceler<CardContentLocation> {
    /**
     * An int outside the ordinal range throws an index exception. Reordering the constants changes
     * what stored values mean.
     */
    override fun create(parcel: Parcel): CardContentLocation {
        // The value is written as the ordinal, so it is read back the same way
        return CardContentLocation.values()[parcel.readInt()]
    }

    override fun CardContentLocation.write(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.ordinal)
    }
}
