/*
 * Wraps a payload of any type with the item type that the MultiItemEntity interface exposes
 * through getItemType, and adds a span size and an ad flag.
 */
package com.calmevel.zilihjAndroid.common.cbean;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

@Keep
public class MultiItemEntityBean<T> implements MultiItemEntity {

    /**
     * ITEM_TYPE0 to ITEM_TYPE9 are just the ints 0 to 9; nothing here ties a type to a layout.
     */
    public static final int ITEM_TYPE0 = 0;
    public static final int ITEM_TYPE1 = 1;
    public static final int ITEM_TYPE2 = 2;
    public static final int ITEM_TYPE3 = 3;
    public static final int ITEM_TYPE4 = 4;
    public static final int ITEM_TYPE5 = 5;
    public static final int ITEM_TYPE6 = 6;
    public static final int ITEM_TYPE7 = 7;
    public static final int ITEM_TYPE8 = 8;
    public static final int ITEM_TYPE9 = 9;

    private T t;
    private int itemType;
    private int spanSize;
    private boolean hasAd;

    /**
     * Leaves spanSize at 0, so getSpanSize returns 0 unless setSpanSize is called later.
     */
    public MultiItemEntityBean(int itemType, T t) {
        this.t = t;
        this.itemType = itemType;
    }

    public MultiItemEntityBean(int itemType, int spanSize, T t) {
        this.t = t;
        this.spanSize = spanSize;
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    /**
     * The payload has no setter and is fixed at construction, while the type and span can still
     * change.
     */
    public T getT() {
        return t;
    }

    public boolean isHasAd() {
        return hasAd;
    }

    public void setHasAd(boolean hasAd) {
        this.hasAd = hasAd;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }
}
