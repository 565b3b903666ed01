/*
 * Opens one fixed page through presentChromeActivity, so it has the same behaviour and the same
 * failure when no browser is available.
 */
package com.ralderel.mediaplayer.extensions

import android.content.Context

/**
 * The league's information page. No address is known for it, so this is a placeholder in the
 * style of the app's other example addresses.
 */
private const val LEAGUE_WEBSITE_URL = "https://media-channel.example/league/"

/**
 * Opens the league's information page in a Chrome Custom Tab. Throws ActivityNotFoundException when
 * no browser can show it; LeagueHomePage catches it and shows it as the page's error.
 */
fun Context.presentLeagueWebsite() {
    presentChromeActivity(LEAGUE_WEBSITE_URL)
}
