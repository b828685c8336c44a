/*
 * Loads one page of collected mottos for a category into the collectList LiveData, and runs
 * collect and uncollect requests that call a success callback when they finish. Each subscription
 * is tied to this ViewModel through autoDispose. Errors from collect and uncollect are ignored.
 */
package com.calmevel.zilihjAndroid.collect

import androidx.lifecycle.MutableLiveData
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import com.calmevel.zilihjAndroid.base.RxViewModel
import com.calmevel.zilihjAndroid.base.autoDispose

class CollectChildViewModel : RxViewModel() {
    private val repo = CollectRepo()

    var collectList: MutableLiveData<List<MottoDetailBean>> = MutableLiveData()
    fun getCollectList(
        pageNum: Int,
        pageSize: Int,
        category: String,
    ) {
        // The 全部 (all) category goes to the repo as null instead of its name.
        val categoryParam =
            if (category == "全部") null else category
        // A success with no data posts an empty list. A failure posts null, so observers must
        // handle both cases.
        repo.getCollectList(pageNum, pageSize, categoryParam)
            .subscribe(
                {
                    collectList.value = it.data ?: emptyList()
                },
                { collectList.value = null }
            ).autoDispose(this)
    }

    //取消收藏
    fun cancelCollect(mottoId: String, success: () -> Unit) {
        // The current collectList is left unchanged here. Only the callback reacts to the result.
        repo.userMottoCancelCollect(mottoId)
            .subscribe(
                { success() },
                { }
            ).autoDispose(this)
    }

    //收藏
    fun collect(mottoId: String, success: () -> Unit) {
        repo.userMottoCollect(mottoId)
            .subscribe(
                {
                    // This edits the items already held in collectList without posting a new
                    // value, so observers are not notified. The success callback must refresh any
                    // views that depend on isCollect.
                    collectList.value?.forEach {
                        if (it.mottoId == mottoId) it.isCollect = true
                    }
                    success()
                },
                { }
            ).autoDispose(this)
    }

}
