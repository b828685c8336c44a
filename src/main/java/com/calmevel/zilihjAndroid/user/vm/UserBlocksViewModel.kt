/*
 * Fetches a paged list of blocked mottos and their total count into LiveData, and cancels single
 * blocks. Each subscription is tied to this ViewModel through autoDispose.
 */
package com.calmevel.zilihjAndroid.user.vm

import androidx.lifecycle.MutableLiveData
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import com.calmevel.zilihjAndroid.base.RxViewModel
import com.calmevel.zilihjAndroid.base.autoDispose
import com.calmevel.zilihjAndroid.motto.MyMottoRepo

class UserBlocksViewModel : RxViewModel() {

    val repo = MyMottoRepo()
    var mUserBlockListLD: MutableLiveData<List<MottoDetailBean>> = MutableLiveData()
    var mUserBlockCountLd: MutableLiveData<Int> = MutableLiveData()
    fun delete(mottoId: String, handler: (success: Boolean) -> Unit) {

        val subscribe = repo.userMottoCancelBlock(mottoId).subscribe({
            // The handler runs before the count is updated.
            handler(true);
            // Decrements the count locally instead of refetching: 3 becomes 2, and an unset or
            // zero count stays 0 because of maxOf.
            mUserBlockCountLd.value = maxOf((mUserBlockCountLd.value ?: 0) - 1, 0)
        }, {
            handler(false)
        })
        subscribe.autoDispose(this)
    }

    fun getUserMottoBlockList(pageNum: Int, pageSize: Int) {
        val subscribe = repo.getUserMottoBlockList(pageNum, pageSize).subscribe({
            mUserBlockListLD.value = it.data ?: listOf()
            mUserBlockCountLd.value = it.count?: 0

        }, {
            // Failure posts null, unlike the empty list posted for a success with no data, and
            // resets the count to 0.
            mUserBlockListLD.value = null
            mUserBlockCountLd.value = 0
        })
        subscribe.autoDispose(this)
    }
}
