/*
 * Call-based Retrofit interface that fetches the section array from the same static categories
 * JSON read by TabletopService.fetchShowsList.
 */
package com.ralderel.mediaplayer.network

import com.ralderel.mediaplayer.model.Section

import retrofit2.Call
import retrofit2.http.GET

interface Webservice {
    @GET("wp-content/plugins/projectlambda/categories.json")
    fun getSections(): Call<Array<Section>>
}
