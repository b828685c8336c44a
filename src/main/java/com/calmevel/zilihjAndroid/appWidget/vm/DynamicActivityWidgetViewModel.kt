/*
 * Hands widget activity data to callers. Detail requests pass straight through to
 * DynamicActivityRepo as a suspend call. List requests first check login state, then push the
 * result into both a LiveData and the caller's callbacks. Each list subscription is tied to this
 * view model through autoDispose.
 */
package com.calmevel.zilihjAndroid.appWidget.vm

import androidx.lifecycle.MutableLiveData
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.zilihj.baseAppModule.UserDao
import com.calmevel.zilihj.originappwidget.bean.DynamicActivityBean
import com.calmevel.zilihjAndroid.appWidget.repo.DynamicActivityRepo
import com.calmevel.zilihjAndroid.base.RxViewModel
import com.calmevel.zilihjAndroid.base.autoDispose
import retrofit2.Response

class DynamicActivityWidgetViewModel : RxViewModel() {

    private val repo = DynamicActivityRepo()

    val mActivityListLD = MutableLiveData<List<DynamicActivityBean>>()

    suspend fun getActivityDetail(
        widgetId: String,
        recordId: String,
    ): Response<ResponseBean<DynamicActivityBean>>? {
        return repo.getActivityDetail(widgetId, recordId)
    }

    fun getActivityList(
        kindId: String,
        finish: (List<DynamicActivityBean>) -> Unit,
        failure: (String) -> Unit,
    ) {
        // Without an identity no request is sent, and failure receives a fixed login prompt
        // instead.
        if (!UserDao.isIdentity()) {
            failure("请先登录")
            return
        }
        repo.getActivityList(kindId).subscribe({
            // A null data field becomes an empty list, so observers and finish never see null on
            // success. Only the error path sets the LiveData to null.
            mActivityListLD.value = it.data ?: emptyList()
            finish(it.data ?: emptyList())
        }, {
            mActivityListLD.value = null
            // A throwable without a message is reported as an empty string.
            failure(it.message ?: "")
        }).autoDispose(this)
    }
}
