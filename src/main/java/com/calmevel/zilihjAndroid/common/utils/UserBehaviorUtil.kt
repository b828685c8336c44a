/*
 * Reports a user behavior event by passing the enums' type values, the item id and the extra param
 * to a lazily created CommonRepo.
 */
package com.calmevel.zilihjAndroid.common.utils

import com.calmevel.zilihjAndroid.common.cbean.EnumAdBhvType
import com.calmevel.zilihjAndroid.common.cbean.EnumAdItemType
import com.calmevel.zilihjAndroid.common.crepo.CommonRepo

object UserBehaviorUtil {
    private val mCommonRepo: CommonRepo by lazy {
        CommonRepo()
    }
    fun userBehaviorV3(itemType: EnumAdItemType,itemId: String,bhvType: EnumAdBhvType,param:String) {
        mCommonRepo.userBehaviorV3(itemType.type,itemId,bhvType.type,param)
    }
}
