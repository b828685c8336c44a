/*
 * Resumes a continuation only while it is active, and logs any failure instead of throwing.
 */
package com.vallario.expand

import kotlinx.coroutines.CancellableContinuation

/**
 * @Description: 协程扩展
 */

fun <T> CancellableContinuation<T>.safeResume(value: T) {
    if (isActive) {
        try {
            resumeWith(Result.success(value))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
