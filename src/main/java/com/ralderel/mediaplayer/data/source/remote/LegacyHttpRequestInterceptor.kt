/*
 * Adds the logged-in user's email and password as query parameters to non-GET requests and sets an
 * Accept header on every request. It then reads the JSON response body twice, first as a
 * StatusError and then as a CommentError, and throws IOException with the error's text when either
 * matches. getNetworkError reads a buffered copy of the body, so the caller still gets the whole
 * body.
 */
package com.ralderel.mediaplayer.data.source.remote

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ralderel.mediaplayer.encryption.SecurityService
import java.io.IOException
import java.nio.charset.Charset
import javax.inject.Inject
import kotlin.text.Charsets.UTF_8
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * Intercepts HTTP requests, adding parameters where required and turning error bodies into exceptions
 */
class LegacyHttpRequestInterceptor @Inject constructor(
    private val securityService: SecurityService
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val original = chain.request()
        val urlBuilder = original.url.newBuilder()

        // Only attach parameters to non-GET calls
        if (original.method != "GET") {

            // Only attach parameters if a user is logged in
            securityService.getUserCredentials()?.let {
                urlBuilder.addQueryParameter("username", it.user.email)
                        .addQueryParameter("password", it.password)
            }
        }

        // Generate the original request
        val response = chain.proceed(original.newBuilder()
            .addHeader("Accept", "application/json")
            .url(urlBuilder.build())
            .build())

        // A body carrying a status code is reported as a failure
        val statusError = getNetworkError(response.body, StatusError::class.java)
        // A body that parses but has no code passes this check, so ordinary JSON replies go on.
        if (statusError?.code != null) {
            throw IOException(statusError.message)
        }

        // A body carrying a comment error is reported as a failure
        val commentError = getNetworkError(response.body, CommentError::class.java)
        // Reached only when no status code was found. A non-null error string fails the call.
        commentError?.error?.let {
            throw IOException(it)
        }

        return response
    }
}

/**
 * Parse the body of a response into the given error type, or null if it cannot be parsed
 */
private inline fun <reified T> getNetworkError(
    responseBody: ResponseBody?,
    errorClass: Class<T>
): T? {
    return try {
        responseBody?.source()?.let {
            // Pulls the whole body into the source's buffer. The clone below reads a copy and
            // leaves these bytes for later readers.
            it.request(Long.MAX_VALUE)
            val buffer = it.buffer()
            // Falls back to UTF-8 when the content type is missing or names no charset.
            val charset: Charset = responseBody?.contentType()?.charset(UTF_8) ?: UTF_8
            val responseBodyString = buffer.clone().readString(charset)
            // An empty body gives null without calling Gson.
            if (!TextUtils.isEmpty(responseBodyString)) {
                val gson: Gson = GsonBuilder().create()
                return gson.fromJson(responseBodyString, errorClass)
            }
            return null
        }
        return null
    } catch (e: Exception) {
        println("")
        return null
    }
}
