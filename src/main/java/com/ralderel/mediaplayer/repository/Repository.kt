/*
 * Declares an empty Repository marker interface without any members.
 */
package com.ralderel.mediaplayer.repository

interface Repository
