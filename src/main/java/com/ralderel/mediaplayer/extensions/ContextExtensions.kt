package com.ralderel.mediaplayer.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The activity this context belongs to, found by unwrapping ContextWrappers (Compose's
 * LocalContext may be one); null for the application context or a service.
 */
fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}
