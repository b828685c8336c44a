package com.calmevel.zilihjAndroid.base

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Holds the subscriptions that autoDispose adds and disposes them when the ViewModel is cleared.
 */
open class RxViewModel : ViewModel() {
    private val mCompositeDisposable = CompositeDisposable()

    fun addDispose(disposable: Disposable) {
        mCompositeDisposable.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes the held subscriptions but leaves the container usable, unlike
        // dispose().
        mCompositeDisposable.clear()
    }
}

/**
 * Ties this subscription's lifetime to the ViewModel it is added to.
 */
fun Disposable.autoDispose(viewModel: RxViewModel) {
    viewModel.addDispose(this)
}
