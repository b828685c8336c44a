/*
 * Loads a motto's remarks into mMottoList and deletes remarks, reporting each delete's result
 * through a handler. It registers with the default EventBus when created and unregisters in
 * onCleared. While registered, any remark edit event reloads that motto's list on the main thread.
 */
package com.calmevel.zilihjAndroid.home.vm

import androidx.lifecycle.MutableLiveData
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import com.calmevel.zilihjAndroid.base.RxViewModel
import com.calmevel.zilihjAndroid.base.autoDispose
import com.calmevel.zilihjAndroid.common.bus.UserRemarkEditEvent
import com.calmevel.zilihjAndroid.home.repo.HomeRepo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RemarkListViewModel : RxViewModel() {
    init {
        EventBus.getDefault().register(this)
    }

    private var repo: HomeRepo = HomeRepo()
    val mMottoList = MutableLiveData<List<MottoDetailBean>>()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userRemarkChanged(event: UserRemarkEditEvent) {
        // The reload uses the event's motto id, which can differ from the list currently shown.
        getMottoRemarkList(event.motto.mottoId)
    }

    fun delete(remarkId: String, handler: (isSuccess: Boolean) -> Unit) {
        // Deleting does not reload the list, so the caller must update or refetch it.
        repo.deleteRemark(remarkId).subscribe({
            handler(true)
        }, {
            handler(false)
        }).autoDispose(this)
    }

    fun getMottoRemarkList(mottoId: String) {
        // first page with a large page size, so the whole list comes back at once
        repo.getMottoRemarkList(mottoId, 1, 999)
            .subscribe({
                // Null data becomes an empty list, so null in mMottoList means only that the
                // request failed.
                mMottoList.value = it.data ?: emptyList()
            }, {
                mMottoList.value = null
            })
            .autoDispose(this)
    }

    override fun onCleared() {
        super.onCleared()
        // Unregistering stops the bus from keeping a reference to the cleared view model and
        // sending it further events.
        EventBus.getDefault().unregister(this)
    }

}
