/*
 * Keeps a single ScorecardNavType, built on a ClassNavTypeHelper for Scorecard when the class
 * loads, and returns it to every caller.
 */
package com.ralderel.mediaplayer.ui.navtype;

import app.version.ClassNavTypeHelper;

import com.ralderel.mediaplayer.model.league.Scorecard;

public final class ScorecardNavTypeKt {
   private static final ScorecardNavType scorecardNavType = new ScorecardNavType(new ClassNavTypeHelper(Scorecard.class));

   public static final ScorecardNavType getScorecardNavType() {
      return scorecardNavType;
   }
}
