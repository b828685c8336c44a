/*
 * Loads motto categories through CollectRepo and publishes them in categoryList, with the
 * allCategory entry always placed first.
 */
package com.calmevel.zilihjAndroid.collect

import androidx.lifecycle.MutableLiveData
import com.calmevel.zilihjAndroid.base.RxViewModel
import com.calmevel.zilihjAndroid.base.autoDispose
import com.calmevel.zilihjAndroid.home.bean.MottoBookCategoryBean

class CollectViewModel : RxViewModel() {
    private val repo = CollectRepo()

    val allCategory = MottoBookCategoryBean("全部")

    var categoryList = MutableLiveData<List<MottoBookCategoryBean>>()

    // JVM name differs so it does not clash with the categoryList getter
    @JvmName("fetchCategoryList")
    fun getCategoryList() {
        // On success, a null data list counts as empty, which leaves just allCategory. On error,
        // categoryList still gets a one-item list, so observers always get a value. Setting value
        // directly requires these callbacks to run on the main thread.
        repo.getCategoryList()
            .subscribe({
                val list: MutableList<MottoBookCategoryBean> = mutableListOf(allCategory)
                list.addAll(it.data ?: emptyList())
                categoryList.value = list
            }, {

                categoryList.value = listOf(allCategory)
            })
            .autoDispose(this)
    }
}
