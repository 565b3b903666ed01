/*
 * Holds a single immutable list_content string value for a request.
 */
package com.ralderel.mediaplayer.model.api

data class UpdateUserArmyBody(val list_content: String)
