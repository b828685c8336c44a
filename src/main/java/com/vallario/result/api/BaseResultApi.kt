/*
 * Wraps a launcher registered in the constructor, so an instance must be created before its
 * activity is started, and lets each launch supply its own callback. A launch stores the callback
 * and then starts the launcher; the result handler calls that callback once and clears it.
 */
package com.vallario.result.api

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat

open class BaseResultApi<I, O>(val activity: AppCompatActivity, contract: ActivityResultContract<I, O>) {
    private var callback: ActivityResultCallback<O>? = null

    // The pending callback is used once and then cleared
    private val launcher: ActivityResultLauncher<I> =
        activity.registerForActivityResult(contract) {
            callback?.onActivityResult(it)
            callback = null
        }

    fun launch(input: I?, callback: ActivityResultCallback<O>?) {
        // Set before launching so the result handler can find it.
        this.callback = callback
        launcher.launch(input, null)
    }

    fun launch(input: I, options: ActivityOptionsCompat?, callback: ActivityResultCallback<O>) {
        this.callback = callback
        if (options != null) {
            launcher.launch(input, options)
        } else {
            launcher.launch(input)
        }
    }
}
