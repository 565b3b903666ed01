/*
 * Lists the steps of the wrapped sequence in declaration order, each flagged with whether the logo
 * is docked; only START has it undocked.
 */
package com.ralderel.mediaplayer.ui.league.wrapped;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum Stage {
   START(false),
   EVENTS(true),
   GAMES(true),
   SCORES(true),
   FACTION_OVERALL(true),
   LEAGUE_OVERALL(true),
   SHARE(true);

   private final boolean isLogoDocked;

   /**
    * Built once from values(), so getEntries returns the same ordered list on each call.
    */
   private static final EnumEntries<Stage> $ENTRIES = EnumEntriesKt.enumEntries(values());

   private Stage(boolean isLogoDocked) {
      this.isLogoDocked = isLogoDocked;
   }

   public final boolean isLogoDocked() {
      return this.isLogoDocked;
   }

   public static EnumEntries<Stage> getEntries() {
      return $ENTRIES;
   }
}
