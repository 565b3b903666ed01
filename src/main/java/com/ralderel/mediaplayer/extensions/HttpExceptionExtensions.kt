/*
 * Turns a Retrofit HttpException's error body into a LaravelValidationException by parsing it with
 * Gson's JsonParser.
 */
package com.ralderel.mediaplayer.extensions

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.ralderel.mediaplayer.model.login.LaravelValidationException
import retrofit2.HttpException

/**
 * Reads the API's validation error body, {"message": ..., "errors": {field: [messages]}}; null
 * when the body is not one.
 */
fun HttpException.toLaravelValidationException(): LaravelValidationException? {
    // string() reads and closes the body, so it cannot be read again elsewhere.
    val body = response()?.errorBody()?.string() ?: return null
    return try {
        val json = JsonParser.parseString(body).asJsonObject
        // A body without a message is not in the validation format.
        val message = json.get("message")?.asString ?: return null
        val errors: Map<String, List<String>>? = json.getAsJsonObject("errors")?.let {
            Gson().fromJson(it, object : TypeToken<Map<String, List<String>>>() {}.type)
        }
        LaravelValidationException(message, errors)
    } catch (e: Exception) {
        null
    }
}
