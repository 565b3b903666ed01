/*
 * Keeps a single TournamentRegistrationNavType, built on a ClassNavTypeHelper for
 * TournamentRegistration when the class loads, and returns that same instance to every caller of
 * its getter.
 */
package com.ralderel.mediaplayer.ui.navtype;

import app.version.ClassNavTypeHelper;

import com.ralderel.mediaplayer.model.TournamentRegistration;

public final class TournamentRegistrationNavTypeKt {
   private static final TournamentRegistrationNavType tournamentRegistrationNavType = new TournamentRegistrationNavType(new ClassNavTypeHelper(TournamentRegistration.class));

   public static final TournamentRegistrationNavType getTournamentRegistrationNavType() {
      return tournamentRegistrationNavType;
   }
}
