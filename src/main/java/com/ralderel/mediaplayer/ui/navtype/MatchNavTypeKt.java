/*
 * Keeps a single MatchNavType, built on a ClassNavTypeHelper for Match when the class loads, and
 * returns it to every caller.
 */
package com.ralderel.mediaplayer.ui.navtype;

import app.version.ClassNavTypeHelper;

import com.ralderel.mediaplayer.model.league.Match;

public final class MatchNavTypeKt {
   private static final MatchNavType matchNavType = new MatchNavType(new ClassNavTypeHelper(Match.class));

   public static final MatchNavType getMatchNavType() {
      return matchNavType;
   }
}
