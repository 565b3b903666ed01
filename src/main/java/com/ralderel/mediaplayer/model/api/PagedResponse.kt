/*
 * Holds one Gson-parsed page of results: its items plus paging counters.
 */
package com.ralderel.mediaplayer.model.api

import com.google.gson.annotations.SerializedName

data class PagedResponse<T>(
    @SerializedName("current_page")
    var currentPage: Int,
    var data: List<T>,
    var from: Int,
    var to: Int,
    var total: Int,
    var last_page: Int
)
