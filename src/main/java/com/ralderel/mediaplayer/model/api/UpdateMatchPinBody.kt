/*
 * Holds a single immutable match_pin string value for a request.
 */
package com.ralderel.mediaplayer.model.api

data class UpdateMatchPinBody(val match_pin: String)
