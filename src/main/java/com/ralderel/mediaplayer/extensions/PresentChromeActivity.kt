/*
 * Opens web pages in a Custom Tab.
 */
package com.ralderel.mediaplayer.extensions

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.ralderel.mediaplayer.R

/**
 * Opens the url in a Chrome Custom Tab. Throws ActivityNotFoundException when no browser can show
 * it; callers catch it.
 */
fun Context.presentChromeActivity(url: String) {
    // The tab uses the default CustomTabsIntent settings.
    CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(url))
}

/**
 * Opens the privacy policy page in a Chrome Custom Tab.
 */
fun Context.presentPrivacyPolicy() {
    // privacy_url comes from the app's string resources, so it follows the app's resource
    // configuration.
    presentChromeActivity(getString(R.string.privacy_url))
}
