/*
 * Keeps a user's remark list and total count as LiveData for observers. A paged load from
 * MyMottoRepo replaces both values, a delete through HomeRepo lowers only the count, and an
 * EventBus edit event swaps the matching remark in the list. The instance registers with EventBus
 * when built and unregisters in onCleared.
 */
package com.calmevel.zilihjAndroid.user.vm

import androidx.lifecycle.MutableLiveData
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import com.calmevel.zilihjAndroid.base.RxViewModel
import com.calmevel.zilihjAndroid.base.autoDispose
import com.calmevel.zilihjAndroid.common.bus.UserRemarkEditEvent
import com.calmevel.zilihjAndroid.home.repo.HomeRepo
import com.calmevel.zilihjAndroid.motto.MyMottoRepo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.max

class UserRemarkViewModel : RxViewModel() {

    private val repo = MyMottoRepo()
    private var homeRepo: HomeRepo = HomeRepo()
    var mUserRemarkListLD: MutableLiveData<List<MottoDetailBean>>
    var mUserRemarkCountLd: MutableLiveData<Int>

    init {
        EventBus.getDefault().register(this)
        mUserRemarkListLD = MutableLiveData()
        mUserRemarkCountLd = MutableLiveData()
    }


    fun delete(remarkId: String, handler: (Boolean) -> Unit) {
        homeRepo.deleteRemark(remarkId).subscribe({
            handler.invoke(true)
            // The count is clamped at zero, so an unset count becomes 0 rather than -1; the list
            // itself keeps the deleted remark.
            mUserRemarkCountLd.value = max((mUserRemarkCountLd.value ?: 0) - 1, 0)
        }, {
            handler.invoke(false)
        }).autoDispose(this)
    }

    fun getRepo(): MyMottoRepo {
        return repo
    }

    fun getUserMottoRemarkList(pageNum: Int, pageSize: Int) {
        repo.getUserMottoRemarkList(pageNum, pageSize).subscribe({
            // Each page replaces the list instead of appending to it.
            mUserRemarkListLD.value = it.data ?: emptyList()
            mUserRemarkCountLd.value = it.count ?: 0
        }, {
            // On failure observers receive a null list, not an empty one.
            mUserRemarkListLD.value = null
            mUserRemarkCountLd.value = 0
        }).autoDispose(this)
    }


    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userRemarkChanged(event: UserRemarkEditEvent) {
        // Edits go to a copy, so observers get a new list instance.
        val copyTarget = (mUserRemarkListLD.value ?: arrayListOf()).toMutableList()

        // Replace the first remark with the edited one's id, if present
        val targetIndex = copyTarget.indexOfFirst { it.insightId == event.motto.insightId }

        // With no matching id, nothing is posted.
        if (targetIndex != -1) {
            copyTarget[targetIndex] = event.motto
            mUserRemarkListLD.postValue(copyTarget)
        }

    }

}
