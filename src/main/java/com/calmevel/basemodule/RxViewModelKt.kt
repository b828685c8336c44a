package com.calmevel.basemodule

import w6.b

/**
 * Passes this receiver to viewModel.addDispose and returns that call's result.
 */
fun b.autoDispose(viewModel: RxViewModel) = viewModel.addDispose(this)
