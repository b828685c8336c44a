/*
 * Writes each outgoing request to the debug log as a curl command of method, headers, body and
 * URL, then lets it proceed unchanged.
 */
package com.calmevel.httpmodule

import android.util.Log

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Logs each request as a curl command, split into chunks that fit a log line.
 */
class LargeCurl(private val prefix: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val curl = StringBuilder("curl -X ${request.method}")
        for ((name, value) in request.headers) curl.append(" -H '$name: $value'")
        val body = request.body
        // One-shot bodies can be written only once, so reading one here would leave nothing for
        // proceed to send; multipart bodies are also left out.
        if (body != null && !body.isOneShot() && body.contentType()?.type != "multipart") {
            val buffer = Buffer()
            body.writeTo(buffer)
            curl.append(" --data '${buffer.readUtf8()}'")
        }
        curl.append(" '${request.url}'")
        curl.chunked(3000).forEach { Log.d(RxSchedulers.TAG, "$prefix $it") }
        return chain.proceed(request)
    }
}
