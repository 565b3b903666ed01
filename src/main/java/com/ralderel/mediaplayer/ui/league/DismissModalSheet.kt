package com.ralderel.mediaplayer.ui.league

import W1.i_2
import com.ralderel.mediaplayer.persistence.AppSettings

/**
 * Dismisses the modal sheet by updating the stored [AppSettings], setting its first flag to true.
 */
internal suspend fun dismissModalSheet(appSettingsDataStore: i_2<AppSettings>) {
    // copy(true) sets the first constructor parameter by position; reordering AppSettings fields
    // changes which flag this sets.
    appSettingsDataStore.a { settings ->
        settings.copy(true)
    }
}
