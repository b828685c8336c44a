/*
 * Holds the home screen's motto list and selected book in LiveData, filled from HomeRepo calls
 * whose subscriptions are tied to this view model through autoDispose. Actions such as blocking,
 * collecting or marking read report success through caller callbacks, and their errors are
 * ignored. initialize shows one motto first, then makes its book the selected one and reloads the
 * list with that motto at the head.
 */
package com.calmevel.zilihjAndroid.home.vm

import androidx.lifecycle.MutableLiveData
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import com.calmevel.zilihjAndroid.appWidget.helper.WidgetManagerImpl
import com.calmevel.zilihjAndroid.base.RxViewModel
import com.calmevel.zilihjAndroid.base.autoDispose
import com.calmevel.zilihjAndroid.home.bean.HomeIndexSelectNameBean
import com.calmevel.zilihjAndroid.home.repo.HomeRepo

class HomeViewModel : RxViewModel() {

    private val repo = HomeRepo()
    val mMottoList = MutableLiveData<List<MottoDetailBean>>()
    var selectBookName = MutableLiveData<HomeIndexSelectNameBean>()

    fun mottoBlock(mottoId: String, finished: () -> Unit) {
        repo.mottoBlock(mottoId).subscribe({
            if (it.isSuccess()) {
                finished.invoke()
            }
        }, {}).autoDispose(this)
    }


    fun updateMottoRead(bean: MottoDetailBean) {
        // A dataType of 1 marks a motto read and 2 marks a notice read; any other value sends
        // nothing.
        when (bean.dataType) {
            1 -> {
                repo.updateMottoRead(bean.mottoId).subscribe({

                }, {}).autoDispose(this)
            }
            2 -> {
                repo.updateNoticeRead(bean.mottoId).subscribe({

                }, {

                }).autoDispose(this)
            }
            else -> {

            }
        }
    }

    fun getSelectBook() {
        repo.getHomeCurrentBook().subscribe({
            selectBookName.value = it.data

        }, {
            // On error observers get null, while a successful empty response in getMottoList gives
            // an empty list.
            selectBookName.value = null
        }).autoDispose(this)
    }

    fun getMottoList() {
        repo.getHomeMottoList().subscribe({
            mMottoList.value = it.data ?: emptyList()
        }, {
            mMottoList.value = null
        }).autoDispose(this)
    }

    fun initialize(mottoId: String) {
        repo.getMottoDetail(mottoId).subscribe({
            it.data?.let { motto ->
                mMottoList.postValue(listOf(motto))
                // A null book id is sent as an empty string.
                repo.updateSelectedBook(motto.mottoBookId ?: "").subscribe({
                    // The selected book and the list are only reloaded after the book update
                    // succeeds.
                    getSelectBook()
                    loadMottoList(this, motto)
                }, {

                }).autoDispose(this)

            }
        }, {}).autoDispose(this)
    }

    private fun loadMottoList(model: HomeViewModel, bean: MottoDetailBean) {
        model.repo.getHomeMottoList().subscribe({
            // A motto A and a fetched list [B, C] give [A, B, C]; A is kept even if the fetched
            // list also holds it.
            model.mMottoList.value = mutableListOf(bean).apply {
                addAll(it.data ?: emptyList())
            }
        }, {
            model.mMottoList.value = listOf(bean)
        }).autoDispose(model)
    }

    fun collect(mottoId: String, success: () -> Unit) {
        repo.userMottoCollect(mottoId).subscribe({
            success.invoke()
            // Only collecting refreshes the widgets; cancelCollect does not.
            WidgetManagerImpl.refreshAllWidgets()
        }, {

        }).autoDispose(this)
    }

    fun cancelCollect(mottoId: String, success: () -> Unit) {
        repo.userMottoCancelCollect(mottoId).subscribe({
            success.invoke()

        }, {

        }).autoDispose(this)
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun updateSelectedBook(mottoBookId: String, complete: () -> Unit) {
        repo.updateSelectedBook(mottoBookId).subscribe({
            complete.invoke()
        }, {

        }).autoDispose(this)

    }

    fun getMottoRemarkCount(mottoId: String, finished: (Int) -> Unit) {
        repo.getMottoRemarkCount(mottoId).subscribe({
            // A response without data reports 0, and an error never calls finished.
            finished.invoke(it.data?.insightCount ?: 0)
        }, {

        }).autoDispose(this)
    }
}
