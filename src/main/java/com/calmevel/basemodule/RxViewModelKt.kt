/*
 * Hands the receiver Disposable to the given RxViewModel's addDispose and returns whatever that
 * call returns.
 */
package com.calmevel.basemodule

import io.reactivex.rxjava3.disposables.Disposable

fun Disposable.autoDispose(viewModel: RxViewModel) = viewModel.addDispose(this)
