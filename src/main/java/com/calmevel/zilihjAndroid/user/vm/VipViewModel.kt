/*
 * Loads the VIP price and rights configuration through StoreRepo and posts each result to its own
 * LiveData, which is set to null when the request fails. Both subscriptions are tied to this view
 * model's lifetime through autoDispose. Rights lists are also cached by id in rightConfigMap.
 */
package com.calmevel.zilihjAndroid.user.vm

import androidx.lifecycle.MutableLiveData
import com.calmevel.zilihjAndroid.base.RxViewModel
import com.calmevel.zilihjAndroid.base.autoDispose
import com.calmevel.zilihjAndroid.store.repo.StoreRepo
import com.calmevel.zilihjAndroid.user.bean.VipPriceConfigBean
import com.calmevel.zilihjAndroid.user.bean.VipRightConfigBean

class VipViewModel : RxViewModel() {
    val repo = StoreRepo()
    var rightConfigMap = mutableMapOf<String, List<VipRightConfigBean>>()
    var mVipPriceConfig = MutableLiveData<List<VipPriceConfigBean>>()
    var mVipRightConfig = MutableLiveData<List<VipRightConfigBean>>()

    fun getVipPriceConfig() {
        repo.getVipConfig().subscribe({
            mVipPriceConfig.value = it.data
        }, {
            mVipPriceConfig.value = null
        }).autoDispose(this)
    }

    fun getVipRightConfig(id: String?) {
        repo.getVipRights(id).subscribe({
            if (id != null) {
                // A null data list is cached as an empty list, but the LiveData still receives the
                // raw null. A null id skips the cache entirely.
                rightConfigMap[id] = it.data ?: emptyList()
            }
            mVipRightConfig.value = it.data
        }, {
            mVipRightConfig.value = null
        }).autoDispose(this)
    }


}
