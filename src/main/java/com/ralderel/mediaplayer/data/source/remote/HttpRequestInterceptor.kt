/*
 * Adds a JSON Accept header and, when credentials are stored, a bearer token to every request,
 * then posts a logout event when the reply is a 401.
 */
package com.ralderel.mediaplayer.data.source.remote

import com.ralderel.mediaplayer.encryption.SecurityService
import com.ralderel.mediaplayer.model.AppEvent
import com.ralderel.mediaplayer.model.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs each call to the main API with the stored token, and logs the user out once the API
 * no longer accepts it.
 */
class HttpRequestInterceptor(
    private val securityService: SecurityService,
    private val eventBus: EventBus,
    private val externalScope: CoroutineScope
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder().addHeader("Accept", "application/json")
        // With no stored credentials the request is sent without an Authorization header rather
        // than failing.
        securityService.getUserCredentials()?.let {
            builder.addHeader("Authorization", "Bearer ${it.token}")
        }
        val response = chain.proceed(builder.build())
        if (response.code == 401) {
            // Launched on the outer scope so the OkHttp thread is not held, and the 401 response
            // is still returned to the caller.
            externalScope.launch { eventBus.invokeEvent(AppEvent.LOGOUT) }
        }
        return response
    }
}
