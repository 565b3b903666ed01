package com.ralderel.mediaplayer.model.api

import a8.b_2

data class PagedResponse<T>(
    @b_2("current_page")
    var currentPage: Int,
    var data: List<T>,
    var from: Int,
    var to: Int,
    var total: Int,
    var last_page: Int
)
