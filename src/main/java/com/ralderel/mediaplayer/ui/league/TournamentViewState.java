/*
 * Lists two views, Leaderboard and Rounds, each with a display title and a fixed integer value.
 * getEntries exposes the constants as a list built once from values().
 */
package com.ralderel.mediaplayer.ui.league;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TournamentViewState {
   Leaderboard(0),
   Rounds(1);

   private static final EnumEntries<TournamentViewState> $ENTRIES = EnumEntriesKt.enumEntries(values());

   private final int value;

   private TournamentViewState(int value) {
      this.value = value;
   }

   public final String getTitle() {
      switch (this) {
         case Rounds:
            return "Rounds";
         case Leaderboard:
            return "Leaderboard";
         // Unreachable while both constants are handled; a constant added without a case would
         // throw here.
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   public final int getValue() {
      return this.value;
   }

   public static EnumEntries<TournamentViewState> getEntries() {
      return $ENTRIES;
   }
}
