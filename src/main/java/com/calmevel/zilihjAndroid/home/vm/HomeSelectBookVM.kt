/*
 * Holds the selectable motto book list in booksLD and runs book changes through the repo, tying
 * each subscription to the view model's lifecycle with autoDispose. Adding a shared book or
 * deleting one refetches the list on success before the callback runs, so observers get the
 * updated list.
 */
package com.calmevel.zilihjAndroid.home.vm

import androidx.lifecycle.MutableLiveData
import com.calmevel.zilihjAndroid.base.RxViewModel
import com.calmevel.zilihjAndroid.base.autoDispose
import com.calmevel.zilihjAndroid.home.bean.MottoBookSelectListBean
import com.calmevel.zilihjAndroid.home.repo.HomeRepo

class HomeSelectBookVM : RxViewModel() {
    private val repo = HomeRepo()
    val booksLD = MutableLiveData<MottoBookSelectListBean>()

    fun fetchBooks() {
        repo.getHomeSelectBooks().subscribe({
            booksLD.postValue(it.data)

        }, {
            // A failed load posts null, so observers must treat null as an error rather than an
            // empty list.
            booksLD.postValue(null)
        })
            .autoDispose(this)
    }


    fun fetchShareBookInfo(code: String?, finished: () -> Unit, failure: () -> Unit) {
        // A null or empty code fails at once without a request.
        if (code.isNullOrEmpty()) {
            failure.invoke()
            return
        }
        repo.addShareMottoBook(code)
            .subscribe({
                fetchBooks()
                finished.invoke()
            }, {
                failure.invoke()
            }).autoDispose(this)
    }

    fun deleteBook(bookId: String?, finished: () -> Unit) {
        // A null or empty id returns silently, so finished is never called in that case.
        if (bookId.isNullOrEmpty()) {
            return
        }
        repo.deleteMottoBook(bookId)
            .subscribe({
                fetchBooks()
                finished()
            }, {
                // finished runs on both outcomes, but only success refreshes the list.
                finished()
            })
            .autoDispose(this)
    }

    /**
     * A null or empty id returns without calling success.
     */
    fun updateSelectedBook(mottoBookId: String?, success: () -> Unit) {
        if (mottoBookId.isNullOrEmpty()) {
            return
        }
        repo.updateSelectedBook(mottoBookId)
            .subscribe({
                success.invoke()
            }, {})
            .autoDispose(this)
    }


}
