/*
 * Lets an RxJava Disposable register itself with a view model for later disposal.
 */
@file:JvmName("RxViewModelKt")

package com.calmevel.zilihj.baseAppModule

import io.reactivex.rxjava3.disposables.Disposable

typealias RxViewModel = com.calmevel.zilihjAndroid.base.RxViewModel

fun Disposable.autoDispose(viewModel: RxViewModel) {
    viewModel.addDispose(this)
}
