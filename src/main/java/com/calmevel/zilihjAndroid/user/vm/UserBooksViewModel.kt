/*
 * Loads a paged list of motto books with their count into LiveData and deletes books by id,
 * reporting the outcome through a callback. Subscriptions are tied to this ViewModel through
 * autoDispose.
 */
package com.calmevel.zilihjAndroid.user.vm

import androidx.lifecycle.MutableLiveData
import com.calmevel.zilihjAndroid.base.RxViewModel
import com.calmevel.zilihjAndroid.base.autoDispose
import com.calmevel.zilihjAndroid.motto.MyMottoRepo
import com.calmevel.zilihjAndroid.store.bean.MottoBookDetailBean

class UserBooksViewModel : RxViewModel() {
    val repo = MyMottoRepo()
    var mUserBookListLD: MutableLiveData<List<MottoBookDetailBean>> = MutableLiveData()
    var mUserBooksCountLd: MutableLiveData<Int> = MutableLiveData()

    fun deleteBook(bookId: String?, finished: (Boolean) -> Unit) {
        // A null or empty id returns without invoking finished, so the caller gets no callback at
        // all.
        if (bookId.isNullOrEmpty()) {
            return
        }
        val subscribe = repo.deleteMottoBook(bookId)
            .subscribe({
                finished(true)
            }, {
                finished(false)
            })
        subscribe.autoDispose(this)
    }

    fun getUserMottoBooks(type: Int, pageNum: Int, pageSize: Int) {
        // The first argument is always 1; only type and paging come from the caller.
        val subscribe =
            repo.getUserMottoBookList(1, type, pageNum, pageSize)
                .subscribe({
                    mUserBookListLD.value = it.data ?: listOf()
                    // The count is posted as returned, with no fallback value, unlike the list.
                    mUserBooksCountLd.value = it.count
                }, {
                    // Failure posts null for the list but leaves the count at its last value.
                    mUserBookListLD.value = null
                })
        subscribe.autoDispose(this)
    }
}
