package com.ralderel.mediaplayer.data.source.remote

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.ralderel.mediaplayer.encryption.SecurityService
import java.io.IOException
import java.nio.charset.Charset
import javax.inject.Inject
import kotlin.text.Charsets.UTF_8
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

/**
 * Intercepts HTTP requests, adding parameters where required and turning error bodies into exceptions
 */
class LegacyHttpRequestInterceptor @Inject constructor(
    private val securityService: SecurityService
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val original = chain.request()
        var body = original.body

        // Only attach parameters to non-GET calls
        if (original.method != "GET") {

            // Only attach parameters if a user is logged in; they go in the body, never the URL
            securityService.getUserCredentials()?.let {
                body = withLogin(original.body, it.user.email, it.password)
            }
        }

        // Generate the original request
        val response = chain.proceed(original.newBuilder()
            .addHeader("Accept", "application/json")
            .method(original.method, body)
            .build())

        // A body carrying a status code is reported as a failure
        val statusError = getNetworkError(response.body, StatusError::class.java)
        if (statusError?.code != null) {
            throw IOException(statusError.message)
        }

        // A body carrying a comment error is reported as a failure
        val commentError = getNetworkError(response.body, CommentError::class.java)
        commentError?.error?.let {
            throw IOException(it)
        }

        return response
    }
}

/**
 * The request body with the login added: as members of a JSON body, else as form fields after
 * those of a form (or empty) body
 */
private fun withLogin(body: RequestBody?, username: String, password: String): RequestBody {
    if (body?.contentType()?.subtype == "json") {
        val json = JsonParser.parseString(Buffer().also { body.writeTo(it) }.readUtf8()).asJsonObject
        json.addProperty("username", username)
        json.addProperty("password", password)
        return json.toString().toRequestBody(body.contentType())
    }
    val form = FormBody.Builder()
    (body as? FormBody)?.let { (0 until it.size).forEach { i -> form.addEncoded(it.encodedName(i), it.encodedValue(i)) } }
    return form.add("username", username).add("password", password).build()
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
            it.request(Long.MAX_VALUE)
            val buffer = it.buffer()
            val charset: Charset = responseBody?.contentType()?.charset(UTF_8) ?: UTF_8
            val responseBodyString = buffer.clone().readString(charset)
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
