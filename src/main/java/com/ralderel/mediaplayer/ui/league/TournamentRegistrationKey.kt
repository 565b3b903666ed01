package com.ralderel.mediaplayer.ui.league

import com.ralderel.mediaplayer.model.TournamentRegistration

// Lazy list key of a tournament registration row.
internal object TournamentRegistrationKey : Function1<TournamentRegistration, Any?> {
    /**
     * The key is the raw ID, so IDs must not repeat within one list.
     */
    override fun invoke(registration: TournamentRegistration): Any? = registration.id
}
