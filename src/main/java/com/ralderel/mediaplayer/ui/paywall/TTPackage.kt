/*
 * Maps the known store product ids to paywall artwork and display names. Each getter is an
 * exhaustive when over the entries, so adding an entry means adding a branch to each getter. The
 * paywall card uses from to turn a product id into an entry, and a null result there means no
 * artwork is known.
 */
package com.ralderel.mediaplayer.ui.paywall

import androidx.annotation.DrawableRes
import com.ralderel.mediaplayer.R

/***
 * List of packages available so they can be used for displaying a paywall
 * @property value the string reference to the package from revenuecat
 */
enum class TTPackage(val value: String) {
    BackstageMonth("tt.backstage:tt-backstage-monthly"),
    BackstageYear("tt.backstage:tt-backstage-yearly");

    @get:DrawableRes
    val image: Int
        get() {
            return when (this) {
                BackstageMonth -> R.drawable.backstage_paywall_ondemand_monthly
                BackstageYear -> R.drawable.backstage_paywall_ondemand_yearly
            }
        }

    /**
     * Returns the same drawables as image for both entries.
     */
    @get:DrawableRes
    val darkImage: Int
        get() {
            return when (this) {
                BackstageMonth -> R.drawable.backstage_paywall_ondemand_monthly
                BackstageYear -> R.drawable.backstage_paywall_ondemand_yearly
            }
        }

    @get:DrawableRes
    val bannerImage: Int
        get() {
            return when (this) {
                BackstageMonth -> R.drawable.backstage_paywall_header_portrait
                BackstageYear -> R.drawable.backstage_paywall_header_landscape
            }
        }

    @get:DrawableRes
    val bannerImageDark: Int
        get() {
            return when (this) {
                BackstageMonth -> R.drawable.backstage_paywall_header_portrait_dark
                BackstageYear -> R.drawable.backstage_paywall_header_landscape_dark
            }
        }

    val niceName
        get() = when (this) {
            BackstageMonth -> "On Demand Monthly"
            BackstageYear -> "On Demand Yearly"
        }

    companion object {
        /**
         * Uses exact, case-sensitive string equality, returns the first match, and gives null for
         * any unlisted id.
         */
        fun from(findValue: String): TTPackage? = entries.firstOrNull { it.value == findValue }
    }
}
