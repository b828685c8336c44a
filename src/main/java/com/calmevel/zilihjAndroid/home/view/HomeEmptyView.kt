/*
 * Placeholder whose text and controls are chosen by the Entry passed in. The select-book row calls
 * selectBook and follows the bookName LiveData. Entry.Empty shows a fixed message and the
 * add-motto block. Entry.Error shows its own message and a refresh button that calls refresh.
 */
package com.calmevel.zilihjAndroid.home.view

import android.app.Activity
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.calmevel.zilihjAndroid.base.BaseFrameLayout
import com.calmevel.zilihjAndroid.databinding.ViewHomeEmptyListBinding
import com.calmevel.zilihjAndroid.home.bean.HomeIndexSelectNameBean

class HomeEmptyView @JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null,
    bookName: MutableLiveData<HomeIndexSelectNameBean>,
    entry: Entry,
    selectBook: () -> Unit,
    refresh: () -> Unit
) : BaseFrameLayout<ViewHomeEmptyListBinding>(context, attrs) {

    val entry: Entry

    init {
        this.entry = entry
        binding.viewSelectBook.setOnClickListener { selectBook.invoke() }
        // The observer follows the activity lifecycle, so the book name stays current while that
        // activity is alive.
        // The view itself, not binding: BindingFrameLayout drops binding when the list detaches this view.
        val selectBookView = binding.viewSelectBook
        // The context must be an AppCompatActivity, because any other Activity makes this cast
        // throw ClassCastException.
        bookName.observe(context as AppCompatActivity) {
            selectBookView.config(it)
        }

        // Empty is an object, so equality identifies it, while Error needs an is-check to reach
        // its message.
        if (entry == Entry.Empty) {
            binding.tvDesc.text = "当前格言集还没有添加格言～"
            binding.llAddMotto.visibility = View.VISIBLE
            binding.tvRefresh.visibility = View.GONE
        } else if (entry is Entry.Error) {
            binding.tvDesc.text = entry.error
            binding.llAddMotto.visibility = View.GONE
            binding.tvRefresh.visibility = View.VISIBLE
            binding.tvRefresh.setOnClickListener {
                refresh.invoke()
            }
        }
    }

    /**
     * Being sealed, Entry has only these two cases. Error's text goes straight into tvDesc.
     */
    sealed interface Entry {

        class Error(val error: String) : Entry

        object Empty : Entry
    }
}
