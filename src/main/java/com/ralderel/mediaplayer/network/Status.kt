/*
 * The three states a Resource can report, each set by one of Resource's factories.
 */
package com.ralderel.mediaplayer.network

/**
 * Status of a resource that is provided to the UI.
 */
enum class Status {
    SUCCESS, //!< Successfully fetched the resource
    ERROR, //!< Failed to fetch the resource
    LOADING //!< Resource is currently being fetched
}
