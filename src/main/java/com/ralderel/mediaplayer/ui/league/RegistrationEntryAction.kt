/*
 * Binds one tournament registration to entryTapped, giving each row a no-argument click handler
 * that reports that registration.
 */
package com.ralderel.mediaplayer.ui.league

import com.ralderel.mediaplayer.model.TournamentRegistration

internal class RegistrationEntryAction(
    private val entryTapped: Function1<TournamentRegistration, Unit>,
    private val registration: TournamentRegistration,
) : Function0<Unit> {
    override fun invoke() {
        entryTapped(registration)
    }
}
