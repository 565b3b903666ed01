/*
 * Keeps a single TournamentNavType, built on a ClassNavTypeHelper for Tournament when the class
 * loads, and returns that same instance to every caller.
 */
package com.ralderel.mediaplayer.ui.navtype;

import app.version.ClassNavTypeHelper;

import com.ralderel.mediaplayer.model.league.Tournament;

public final class TournamentNavTypeKt {
   private static final TournamentNavType tournamentNavType = new TournamentNavType(new ClassNavTypeHelper(Tournament.class));

   public static final TournamentNavType getTournamentNavType() {
      return tournamentNavType;
   }
}
