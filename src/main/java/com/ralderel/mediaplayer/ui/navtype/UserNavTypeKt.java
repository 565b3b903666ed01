/*
 * Keeps a single UserNavType, built on a ClassNavTypeHelper for TournamentLeaderboardEntry.User
 * when the class loads, and returns it to every caller.
 */
package com.ralderel.mediaplayer.ui.navtype;

import app.version.ClassNavTypeHelper;

import com.ralderel.mediaplayer.model.league.TournamentLeaderboardEntry;

public final class UserNavTypeKt {
   private static final UserNavType userNavType = new UserNavType(new ClassNavTypeHelper(TournamentLeaderboardEntry.User.class));

   public static final UserNavType getUserNavType() {
      return userNavType;
   }
}
