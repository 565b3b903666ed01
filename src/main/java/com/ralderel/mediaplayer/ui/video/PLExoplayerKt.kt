/*
 * Treats a context as usable unless it is an Activity that is finishing or destroyed.
 */
@file:JvmName("PLExoplayerKt")

package com.ralderel.mediaplayer.ui.video

import android.app.Activity
import android.content.Context

fun Context.isValidGlideContext(): Boolean {
    if (this is Activity) {
        if (isDestroyed || isFinishing) return false
    }
    return true
}
