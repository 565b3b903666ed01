/*
 * Holds only a report's numeric id, and that id can be changed after creation.
 */
package com.ralderel.mediaplayer.model

data class UserReport (
    var id : Int
)
