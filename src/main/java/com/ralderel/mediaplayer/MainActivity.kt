package com.ralderel.mediaplayer

import android.content.Context
import androidx.compose.runtime.compositionLocalOf
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.ralderel.mediaplayer.extensions.NetworkStatusMonitor
import com.ralderel.mediaplayer.persistence.AppSettingsSerializer
import com.ralderel.mediaplayer.ui.WindowSizeClass
import com.ralderel.mediaplayer.ui.onboarding.AccountViewModel
import com.ralderel.mediaplayer.ui.player.ExoPlayerViewModel
import com.ralderel.mediaplayer.ui.player.YoutubePlayerViewModel
import com.ralderel.mediaplayer.ui.shop.viewmodels.CheckoutViewModel

/**
 * Declared at top level so the process holds one DataStore for this file; DataStore fails when two
 * active instances share the same file.
 */
val Context.dataStore: DataStore<AppSettings> by dataStore(
    fileName = "app_settings.json",
    serializer = AppSettingsSerializer
)

/**
 * This and each local below has no usable default: reading it outside a CompositionLocalProvider
 * that supplies a value throws at once.
 */
val LocalWindowSizeClass = compositionLocalOf<WindowSizeClass> {
    error("No WindowSizeClass Found!")
}

val LocalExoPlayerViewModel = compositionLocalOf<ExoPlayerViewModel> {
    error("No ExoPlayerViewModel Found!")
}

val LocalYoutubePlayerViewModel = compositionLocalOf<YoutubePlayerViewModel> {
    error("No YoutubePlayerViewModel Found!")
}

val LocalNetworkStatusMonitor = compositionLocalOf<NetworkStatusMonitor> {
    error("No NetworkStatusMonitor Found!")
}

val LocalAccountViewModel = compositionLocalOf<AccountViewModel> {
    error("No AccountViewModel Found!")
}

val LocalCheckoutViewModel = compositionLocalOf<CheckoutViewModel> {
    error("No CheckoutViewModel Found!")
}
