package com.calmevel.zilihjAndroid.base

import io.reactivex.rxjava3.disposables.Disposable

fun Disposable.autoDispose(viewModel: RxViewModel) {
    viewModel.addDispose(this)
}
