/*
 * Loads three lists from MyMottoRepo into LiveData fields that screens observe: user themes, the
 * user's motto books and book categories. Each call subscribes to the repo once and hands the
 * subscription to autoDispose(this).
 */
package com.calmevel.zilihjAndroid.motto

import androidx.lifecycle.MutableLiveData
import com.calmevel.zilihj.baseWidgetModule.bean.MottoThemeInfo
import com.calmevel.zilihjAndroid.base.RxViewModel
import com.calmevel.zilihjAndroid.base.autoDispose
import com.calmevel.zilihjAndroid.home.bean.MottoBookCategoryBean
import com.calmevel.zilihjAndroid.store.bean.MottoBookDetailBean

class MyMottoViewModel : RxViewModel() {
    val repo = MyMottoRepo()
    val userThemeList = MutableLiveData<List<MottoThemeInfo>?>()
    val mUserBookListLD = MutableLiveData<List<MottoBookDetailBean>?>()
    val categoryList = MutableLiveData<List<MottoBookCategoryBean>>()

    fun getUserThemeList() {
        // On error, observers receive null here. The two loaders below instead leave their value
        // unchanged on error and skip onDone.
        repo.getUserThemeList().subscribe({ userThemeList.value = it.data }, { userThemeList.value = null }).autoDispose(this)
    }

    fun getUserMottoBooks(onDone: () -> Unit) {
        // Passes 1 to the repo. When the reply carries null data, observers get an empty list, and
        // onDone runs only after that value is set.
        repo.getUserMottoBookList(1).subscribe({
            mUserBookListLD.value = it.data ?: listOf()
            onDone()
        }, {}).autoDispose(this)
    }

    fun getCategoryList(onDone: (() -> Unit)? = null) {
        repo.getCategoryList().subscribe({
            categoryList.value = it.data ?: listOf()
            onDone?.invoke()
        }, {}).autoDispose(this)
    }
}
