/*
 * Keeps a single LeagueNavType, built on a ClassNavTypeHelper for League when the class loads, and
 * returns it to every caller.
 */
package com.ralderel.mediaplayer.ui.navtype;

import app.version.ClassNavTypeHelper;

import com.ralderel.mediaplayer.model.league.League;

public final class LeagueNavTypeKt {
   private static final LeagueNavType leagueNavType = new LeagueNavType(new ClassNavTypeHelper(League.class));

   public static final LeagueNavType getLeagueNavType() {
      return leagueNavType;
   }
}
